// Part of the backend stand-in (see ApiServer): settings, SMS, collections, follows, feedback, messages, Q&A.
package com.welrozo.app.android.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.welrozo.app.android.server.Store.num;
import static com.welrozo.app.android.server.Store.obj;
import static com.welrozo.app.android.server.Store.ok;
import static com.welrozo.app.android.server.Store.str;

/**
 * setting2017 actions, plus the calls of the missing TeamDetailActivity (setting2017 follow_team)
 * and AboutUsActivity (setting2017 config).
 */
final class SettingActions {

    private final Store store;

    private SettingActions(Store store) {
        this.store = store;
    }

    static void register(Map<String, ApiServer.Action> into, Store store) {
        SettingActions a = new SettingActions(store);
        into.put("setting2017/send_sms", r -> UserActions.sendSms(store, r));
        into.put("setting2017/flash_screen", r -> ok(obj("pic", str(store.settings, "flash_pic"))));
        into.put("setting2017/privacy", r -> ok(obj("content", str(store.settings, "privacy"))));
        into.put("setting2017/collect_content", a::collectContent);
        into.put("setting2017/follow_teams", a::followTeams);
        into.put("setting2017/follow_team", a::followTeam);
        into.put("setting2017/feedback", a::feedback);
        into.put("setting2017/check_version", r -> ok(obj("android", store.settings.get("version").deepCopy(),
                "ios", store.settings.get("version_ios").deepCopy())));
        into.put("setting2017/message_reminder", a::messageReminder);
        into.put("setting2017/more_info", a::moreInfo);
        into.put("setting2017/online_answer_list", a::onlineAnswerList);
        into.put("setting2017/online_answer_submit", a::onlineAnswerSubmit);
        into.put("setting2017/online_answer_polling", a::onlineAnswerPolling);
        into.put("setting2017/iframe_info", a::iframeInfo);
        into.put("setting2017/config", a::config);
    }

    private JsonObject collectContent(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        int uid = num(u, "uid");
        int id = r.i("id");
        JsonObject content = store.content(id);
        if (content == null || (!r.s("type").isEmpty() && !r.s("type").equals(str(content, "cont_type")))) {
            throw new ApiServer.ApiError("内容不存在");
        }
        JsonObject row = store.collection(uid, id);
        boolean collected;
        if (row != null) {
            store.table("collections").remove(row);
            collected = false;
        } else {
            store.table("collections").add(obj("cid", store.nextId("collections", "cid"), "uid", uid,
                    "type", str(content, "cont_type"), "id", id, "time", Store.now()));
            store.completeDaily(u, "collect");
            collected = true;
        }
        JsonObject out = ok(collected ? "收藏成功" : "已取消收藏");
        out.add("data", obj("collected", collected, "collect_num", store.collectNum(id)));
        return out;
    }

    private JsonObject followTeams(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        JsonArray ids = new JsonArray();
        for (String part : r.s("team_ids").split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            int id;
            try {
                id = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                throw new ApiServer.ApiError("球队参数有误");
            }
            if (store.team(id) == null) {
                throw new ApiServer.ApiError("球队不存在");
            }
            if (!Store.hasInt(ids, id)) {
                ids.add(id);
            }
        }
        u.add("follow_teams", ids);
        return ok("关注成功");
    }

    /** Team header follow toggle (TeamDetailActivity): params uid, team_id. */
    private JsonObject followTeam(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        int id = r.i("team_id");
        if (store.team(id) == null) {
            throw new ApiServer.ApiError("球队不存在");
        }
        JsonArray follows = u.getAsJsonArray("follow_teams");
        boolean followed = !Store.hasInt(follows, id);
        if (followed) {
            follows.add(id);
        } else {
            Store.removeInt(follows, id);
        }
        JsonObject out = ok(followed ? "关注成功" : "已取消关注");
        out.add("data", obj("followed", followed));
        return out;
    }

    private JsonObject feedback(ApiServer.Req r) {
        String content = r.s("content");
        if (content.length() < 6) {
            throw new ApiServer.ApiError("反馈内容至少6个字");
        }
        String email = r.s("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiServer.ApiError("邮箱格式有误");
        }
        store.table("feedback").add(obj("id", store.nextId("feedback", "id"), "uid", r.uid(),
                "username", r.s("username"), "content", content, "email", email, "time", Store.now()));
        return ok("感谢您的反馈");
    }

    /** Unread Q&A answers, and the replies to the user's comments that more_info hasn't shown yet. */
    private JsonObject messageReminder(ApiServer.Req r) {
        int uid = r.uid();
        int unread = store.rows("questions",
                q -> num(q, "uid") == uid && Store.flag(q, "is_admin") && !Store.flag(q, "read")).size();
        JsonObject u = store.user(uid);
        int seen = u == null ? 0 : num(u, "replies_seen");
        int unreadReplies = (int) replies(uid).stream().filter(c -> num(c, "id") > seen).count();
        return ok(obj("online_answer", unread, "unread_num", unreadReplies));
    }

    private List<JsonObject> replies(int uid) {
        List<JsonObject> replies = new ArrayList<>();
        if (store.user(uid) != null) {
            for (JsonObject c : store.rows("comments")) {
                JsonObject quoted = store.find("comments", "id", num(c, "rid"));
                if (num(c, "rid") > 0 && quoted != null && num(quoted, "uid") == uid && num(c, "uid") != uid) {
                    replies.add(c);
                }
            }
        }
        return replies;
    }

    /** Replies to the user's comments, newest first, in the CommentListResponse row shape; marks them shown. */
    private JsonObject moreInfo(ApiServer.Req r) {
        int uid = r.uid();
        List<JsonObject> replies = replies(uid);
        replies.sort((a, b) -> num(b, "id") - num(a, "id"));
        if (!replies.isEmpty()) {
            store.user(uid).addProperty("replies_seen", num(replies.get(0), "id"));
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : replies) {
            JsonObject row = store.comment(c, uid);
            JsonObject content = store.content(num(c, "cid"));
            row.addProperty("pic", content == null ? "" : str(content, "pic"));
            row.addProperty("title", content == null ? "" : str(content, "title"));
            row.addProperty("detail_content", content == null ? "" : str(content, "content"));
            data.add(row);
        }
        return ok(data);
    }

    private JsonObject question(JsonObject q) {
        JsonObject u = store.user(num(q, "uid"));
        String avatar = Store.flag(q, "is_admin") ? store.base + "/img/avatar/staff.png" : (u == null ? "" : str(u, "avatar"));
        return obj("id", num(q, "id"), "content", str(q, "content"), "time", num(q, "time"),
                "avatar", avatar, "is_admin", Store.flag(q, "is_admin"));
    }

    /** Latest messages (or those before oldest_id), oldest first; staff answers are marked read. */
    private JsonObject onlineAnswerList(ApiServer.Req r) {
        int uid = num(store.loggedIn(r), "uid");
        int oldest = r.i("oldest_id");
        List<JsonObject> mine = store.rows("questions", q -> num(q, "uid") == uid && (oldest <= 0 || num(q, "id") < oldest));
        mine.sort((a, b) -> num(a, "id") - num(b, "id"));
        List<JsonObject> page = mine.subList(Math.max(0, mine.size() - Store.PAGE), mine.size());
        JsonArray data = new JsonArray();
        for (JsonObject q : page) {
            q.addProperty("read", true);
            data.add(question(q));
        }
        return ok(data);
    }

    private JsonObject onlineAnswerSubmit(ApiServer.Req r) {
        int uid = num(store.loggedIn(r), "uid");
        String content = r.s("content");
        if (content.isEmpty()) {
            throw new ApiServer.ApiError("请输入内容");
        }
        JsonObject q = store.addQuestion(uid, content, false);
        return ok(obj("id", num(q, "id")));
    }

    /** Staff answers newer than last_id. */
    private JsonObject onlineAnswerPolling(ApiServer.Req r) {
        int uid = num(store.loggedIn(r), "uid");
        int last = r.i("last_id");
        JsonArray data = new JsonArray();
        for (JsonObject q : store.rows("questions")) {
            if (num(q, "uid") == uid && Store.flag(q, "is_admin") && num(q, "id") > last) {
                q.addProperty("read", true);
                data.add(question(q));
            }
        }
        return ok(data);
    }

    private JsonObject iframeInfo(ApiServer.Req r) {
        JsonElement page = store.settings.getAsJsonObject("iframes").get(r.s("page"));
        if (page == null) {
            throw new ApiServer.ApiError("页面不存在");
        }
        return ok(page.deepCopy());
    }

    /** About-us texts (AboutUsActivity): data.gzh/web/sina/email each {"text": ...}. */
    private JsonObject config(ApiServer.Req r) {
        JsonObject about = store.settings.getAsJsonObject("about");
        JsonObject data = new JsonObject();
        for (String k : about.keySet()) {
            data.add(k, obj("text", str(about, k)));
        }
        return ok(data);
    }
}
