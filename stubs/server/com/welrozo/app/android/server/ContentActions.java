// Part of the backend stand-in (see ApiServer): feeds, albums, videos, search and comments.
package com.welrozo.app.android.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.welrozo.app.android.server.Store.num;
import static com.welrozo.app.android.server.Store.obj;
import static com.welrozo.app.android.server.Store.ok;
import static com.welrozo.app.android.server.Store.str;

/**
 * newest2017, video2017, search2017 and comment2017 actions. Lists are newest first and page by
 * last_id (and last_time where the app sends it).
 */
final class ContentActions {

    private final Store store;

    private ContentActions(Store store) {
        this.store = store;
    }

    static void register(Map<String, ApiServer.Action> into, Store store) {
        ContentActions a = new ContentActions(store);
        into.put("newest2017/information", a::information);
        into.put("newest2017/follow_information", a::followInformation);
        into.put("newest2017/column", r -> ok(obj("list", a.page(r, c -> "column".equals(str(c, "channel"))))));
        into.put("newest2017/album", a::albumTypes);
        into.put("newest2017/album_list", r -> ok(obj("list", a.page(r,
                c -> "album".equals(str(c, "cont_type")) && str(c, "album_type").equals(r.s("type"))))));
        into.put("newest2017/album_detail", a::albumDetail);
        into.put("newest2017/class101", a::class101);
        into.put("video2017/list", a::videoList);
        into.put("video2017/follow_list", a::videoFollowList);
        into.put("video2017/detail", a::videoDetail);
        into.put("search2017/news", r -> a.search(r, "news"));
        into.put("search2017/video", r -> a.search(r, "video"));
        into.put("search2017/album", r -> a.search(r, "album"));
        into.put("comment2017/list", a::commentList);
        into.put("comment2017/store", a::commentStore);
        into.put("comment2017/light", a::commentLight);
    }

    private JsonArray page(ApiServer.Req r, Predicate<JsonObject> keep) {
        List<JsonObject> rows = store.rows("contents", keep);
        rows.sort(Store.NEWEST);
        return store.items(Store.after(rows, r.i("last_id"), r.l("last_time")), r.uid());
    }

    private JsonArray followTeams(JsonObject u) {
        JsonArray out = new JsonArray();
        if (u != null) {
            for (JsonElement e : u.getAsJsonArray("follow_teams")) {
                out.add(store.teamRef(e.getAsInt(), "cname"));
            }
        }
        return out;
    }

    private static boolean aboutTeams(JsonObject c, JsonObject u) {
        if (u == null) {
            return false;
        }
        for (JsonElement t : c.getAsJsonArray("team_ids")) {
            if (Store.hasInt(u.getAsJsonArray("follow_teams"), t.getAsInt())) {
                return true;
            }
        }
        return false;
    }

    private JsonObject information(ApiServer.Req r) {
        JsonArray cover = new JsonArray();
        if (r.i("last_id") <= 0 && r.l("last_time") <= 0) {
            List<JsonObject> covers = store.rows("contents", c -> Store.flag(c, "cover"));
            covers.sort(Store.NEWEST);
            for (JsonObject c : covers) {
                JsonObject item = store.item(c, r.uid());
                cover.add(obj("cont_type", str(item, "cont_type"), "id", num(item, "id"), "title", str(item, "title"),
                        "pic", str(item, "pic"), "app_iframe", str(item, "app_iframe"), "share_link", str(item, "share_link")));
            }
        }
        return ok(obj("cover", cover, "list", page(r, c -> "news".equals(str(c, "channel")))));
    }

    private JsonObject followInformation(ApiServer.Req r) {
        JsonObject u = store.user(r.uid());
        return ok(obj("follow_teams", followTeams(u),
                "list", page(r, c -> "news".equals(str(c, "cont_type")) && aboutTeams(c, u))));
    }

    /** Album categories: data.album_list[{type, title, image_url}]. */
    private JsonObject albumTypes(ApiServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.settings.getAsJsonArray("album_types")) {
            JsonObject t = e.getAsJsonObject();
            list.add(obj("type", str(t, "type"), "title", str(t, "title"), "image_url", str(t, "pic")));
        }
        return ok(obj("album_list", list));
    }

    private JsonObject albumDetail(ApiServer.Req r) {
        JsonObject c = store.content(r.i("id"));
        if (c == null || !"album".equals(str(c, "cont_type"))) {
            throw new ApiServer.ApiError("图集不存在");
        }
        JsonObject item = store.item(c, r.uid());
        return ok(obj("album_id", num(c, "id"), "album_title", str(c, "title"), "share_link", str(item, "share_link"),
                "collect_num", num(item, "collect_num"), "collected", Store.flag(item, "collected"),
                "list", c.getAsJsonArray("photos").deepCopy()));
    }

    private JsonObject class101(ApiServer.Req r) {
        String type = r.s("type");
        JsonArray types = store.settings.getAsJsonArray("class101_types").deepCopy();
        JsonArray list = new JsonArray();
        if (!type.isEmpty()) {
            List<JsonObject> rows = store.rows("contents", c -> type.equals(str(c, "class_type")));
            rows.sort(Store.NEWEST);
            list = store.items(rows, r.uid());
        }
        return ok(obj("type", type, "type_list", types, "list", list));
    }

    private JsonObject videoList(ApiServer.Req r) {
        String type = r.s("type");
        return ok(obj("list", page(r, c -> "video".equals(str(c, "cont_type"))
                && ("hottest".equals(type) ? Store.flag(c, "hot") : type.equals(str(c, "video_type"))))));
    }

    private JsonObject videoFollowList(ApiServer.Req r) {
        JsonObject u = store.user(r.uid());
        return ok(obj("follow_teams", followTeams(u),
                "list", page(r, c -> "video".equals(str(c, "cont_type")) && aboutTeams(c, u))));
    }

    private JsonObject videoDetail(ApiServer.Req r) {
        JsonObject c = store.content(r.i("id"));
        if (c == null || !"video".equals(str(c, "cont_type"))) {
            throw new ApiServer.ApiError("视频不存在");
        }
        int uid = r.uid();
        JsonObject item = store.item(c, uid);
        List<JsonObject> related = store.rows("contents", o -> "video".equals(str(o, "cont_type"))
                && num(o, "id") != num(c, "id") && str(o, "video_type").equals(str(c, "video_type")));
        related.sort(Store.NEWEST);
        JsonArray recommend = store.items(related.subList(0, Math.min(4, related.size())), uid);
        List<JsonObject> comments = store.rows("comments", o -> "video".equals(str(o, "type")) && num(o, "cid") == num(c, "id"));
        comments.sort((a, b) -> num(b, "id") - num(a, "id"));
        JsonArray commentRows = new JsonArray();
        for (JsonObject o : comments.subList(0, Math.min(20, comments.size()))) {
            commentRows.add(store.comment(o, uid));
        }
        return ok(obj("id", num(c, "id"), "title", str(c, "title"), "content", str(c, "content"), "pic", str(c, "pic"),
                "src", str(c, "src"), "time", str(item, "time"), "time_stamp", num(c, "time_stamp"),
                "collected", Store.flag(item, "collected"), "collect_num", num(item, "collect_num"),
                "share_link", str(item, "share_link"), "recommend_list", recommend, "comment", commentRows));
    }

    private JsonObject search(ApiServer.Req r, String type) {
        String key = r.s("key_word").toLowerCase();
        int page = Math.max(1, r.i("page"));
        JsonObject count = new JsonObject();
        List<JsonObject> hits = new ArrayList<>();
        for (String t : new String[] {"news", "video", "album"}) {
            List<JsonObject> rows = store.rows("contents",
                    c -> t.equals(str(c, "cont_type")) && str(c, "title").toLowerCase().contains(key));
            count.addProperty(t, rows.size());
            if (t.equals(type)) {
                hits = rows;
            }
        }
        hits.sort(Store.NEWEST);
        int from = Math.min(hits.size(), (page - 1) * Store.PAGE);
        JsonArray list = store.items(hits.subList(from, Math.min(hits.size(), from + Store.PAGE)), r.uid());
        return ok(obj("type", type, "page", page, "key_word", r.s("key_word"), "count", count, "list", list));
    }

    private JsonObject commentList(ApiServer.Req r) {
        String type = r.s("type").isEmpty() ? "news" : r.s("type");
        int cid = r.i("cid");
        int last = r.i("last_id");
        List<JsonObject> rows = store.rows("comments", c -> type.equals(str(c, "type")) && num(c, "cid") == cid
                && (last <= 0 || num(c, "id") < last));
        rows.sort((a, b) -> num(b, "id") - num(a, "id"));
        if (rows.isEmpty()) {
            return ok(JsonNull.INSTANCE);
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : rows.subList(0, Math.min(Store.PAGE, rows.size()))) {
            data.add(store.comment(c, r.uid()));
        }
        return ok(data);
    }

    private JsonObject commentStore(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        String type = r.s("type");
        int cid = r.i("cid");
        JsonObject content = store.content(cid);
        if (content == null || !type.equals(str(content, "cont_type"))) {
            throw new ApiServer.ApiError("评论的内容不存在");
        }
        String text = r.s("content");
        if (text.isEmpty()) {
            throw new ApiServer.ApiError("请输入评论内容");
        }
        if (text.length() > 500) {
            throw new ApiServer.ApiError("评论不能超过500字");
        }
        int rid = r.i("rid");
        if (rid > 0) {
            JsonObject quoted = store.find("comments", "id", rid);
            if (quoted == null || num(quoted, "cid") != cid || !type.equals(str(quoted, "type"))) {
                throw new ApiServer.ApiError("回复的评论不存在");
            }
        }
        int id = store.nextId("comments", "id");
        store.table("comments").add(obj("id", id, "type", type, "cid", cid, "uid", num(u, "uid"), "content", text,
                "time", Store.now(), "rid", Math.max(0, rid), "lights", new JsonArray()));
        store.completeDaily(u, "comment");
        JsonObject out = ok("评论成功");
        out.add("data", obj("id", id));
        return out;
    }

    private JsonObject commentLight(ApiServer.Req r) {
        int uid = num(store.loggedIn(r), "uid");
        JsonObject c = store.find("comments", "id", r.i("id"));
        if (c == null) {
            throw new ApiServer.ApiError("评论不存在");
        }
        JsonArray lights = c.getAsJsonArray("lights");
        boolean add = !Store.hasInt(lights, uid);
        if (add) {
            lights.add(uid);
        } else {
            Store.removeInt(lights, uid);
        }
        JsonObject out = ok(add ? "点赞成功" : "已取消点赞");
        out.add("data", obj("light_way", add ? "add" : "del", "gooded", lights.size()));
        return out;
    }
}
