// Part of the backend stand-in (see ApiServer): points, sign-in, tasks, prizes and the ranking.
package com.welrozo.app.android.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.welrozo.app.android.server.Store.num;
import static com.welrozo.app.android.server.Store.obj;
import static com.welrozo.app.android.server.Store.ok;
import static com.welrozo.app.android.server.Store.str;

/**
 * exp2017 actions. The level is 1 + score_total / 100; the rank orders users by season points.
 */
final class ExpActions {

    private final Store store;

    private ExpActions(Store store) {
        this.store = store;
    }

    static void register(Map<String, ApiServer.Action> into, Store store) {
        ExpActions a = new ExpActions(store);
        into.put("exp2017/get_info", a::getInfo);
        into.put("exp2017/complete_task", a::completeTask);
        into.put("exp2017/ww_complete_task", a::wwCompleteTask);
        into.put("exp2017/exp_awards", a::awards);
        into.put("exp2017/exp_award_exchange", a::exchange);
        into.put("exp2017/exp_ax_log", a::exchangeLog);
        into.put("exp2017/rank", a::rank);
    }

    private static int level(JsonObject u) {
        return 1 + num(u, "score_total") / 100;
    }

    /** Consecutive sign-in days, 0 once a day was missed. */
    private static int signDays(JsonObject u) {
        String last = str(u, "last_sign");
        boolean current = last.equals(Store.today().toString()) || last.equals(Store.today().minusDays(1).toString());
        return current ? num(u, "sign_continu_days") : 0;
    }

    private JsonObject getInfo(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        int rank = 1;
        for (JsonObject o : store.rows("users")) {
            if (num(o, "score_season") > num(u, "score_season")) {
                rank++;
            }
        }
        JsonArray doneToday = store.dailyDone(u);
        JsonArray newbieDone = u.getAsJsonArray("newbie_done");
        JsonObject tasks = new JsonObject();
        for (String group : new String[] {"daily", "newbie"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.data.getAsJsonObject("tasks").getAsJsonArray(group)) {
                JsonObject t = e.getAsJsonObject();
                String code = str(t, "code");
                boolean completed = Store.hasString("daily".equals(group) ? doneToday : newbieDone, code);
                list.add(obj("code", code, "title", str(t, "title"), "sub_title", str(t, "sub_title"),
                        "exp", num(t, "exp"), "completed", completed));
            }
            tasks.add(group, list);
        }
        return ok(obj("uid", num(u, "uid"), "lv", level(u), "rank", String.valueOf(rank),
                "score_total", num(u, "score_total"), "score_available", num(u, "score_available"),
                "score_season", num(u, "score_season"), "sign_continu_days", signDays(u), "tasks", tasks));
    }

    private JsonObject completeTask(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        String task = r.s("task");
        if (!"sign".equals(task) && !"share".equals(task)) {
            throw new ApiServer.ApiError("任务不存在");
        }
        int days = signDays(u);
        if (!store.completeDaily(u, task)) {
            throw new ApiServer.ApiError("sign".equals(task) ? "今天已经签到过了" : "今日任务已完成");
        }
        if ("sign".equals(task)) {
            u.addProperty("sign_continu_days", days + 1);
            u.addProperty("last_sign", Store.today().toString());
            return ok("签到成功");
        }
        return ok("任务完成");
    }

    private JsonObject wwCompleteTask(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        String task = r.s("task");
        JsonObject codes = store.settings.getAsJsonObject("follow_codes");
        if (!codes.has(task)) {
            throw new ApiServer.ApiError("任务不存在");
        }
        if (!str(codes, task).equalsIgnoreCase(r.s("code"))) {
            throw new ApiServer.ApiError("验证码错误");
        }
        if (!store.completeNewbie(u, task)) {
            throw new ApiServer.ApiError("该任务已完成");
        }
        return ok("验证成功");
    }

    private JsonObject awards(ApiServer.Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject a : store.rows("awards")) {
            data.add(obj("id", num(a, "id"), "title", str(a, "title"), "pic", str(a, "pic"), "cost", num(a, "cost"),
                    "exchanged", num(a, "stock") <= 0));
        }
        return ok(data);
    }

    private JsonObject exchange(ApiServer.Req r) {
        JsonObject u = store.loggedIn(r);
        JsonObject award = store.find("awards", "id", r.i("aid"));
        if (award == null) {
            throw new ApiServer.ApiError("奖品不存在");
        }
        if (r.s("name").isEmpty() || r.s("mobile").isEmpty() || r.s("address").isEmpty()) {
            throw new ApiServer.ApiError("请填写完整的收货信息");
        }
        if (!r.s("mobile").matches("1\\d{10}")) {
            throw new ApiServer.ApiError("请输入正确的手机号");
        }
        if (num(award, "stock") <= 0) {
            throw new ApiServer.ApiError("奖品已兑完");
        }
        int cost = num(award, "cost");
        if (num(u, "score_available") < cost) {
            throw new ApiServer.ApiError("积分不足");
        }
        u.addProperty("score_available", num(u, "score_available") - cost);
        award.addProperty("stock", num(award, "stock") - 1);
        store.table("exchanges").add(obj("id", store.nextId("exchanges", "id"), "uid", num(u, "uid"), "aid", num(award, "id"),
                "title", str(award, "title"), "pic", str(award, "pic"), "cost", cost, "time", Store.now(),
                "name", r.s("name"), "mobile", r.s("mobile"), "address", r.s("address"), "delived", 0, "d_time", 0, "d_info", ""));
        return ok("兑换成功");
    }

    private JsonObject exchangeLog(ApiServer.Req r) {
        int uid = num(store.loggedIn(r), "uid");
        List<JsonObject> rows = store.rows("exchanges", e -> num(e, "uid") == uid);
        rows.sort((a, b) -> num(b, "id") - num(a, "id"));
        JsonArray data = new JsonArray();
        for (JsonObject e : rows) {
            JsonObject row = e.deepCopy();
            row.remove("uid");
            row.remove("aid");
            data.add(row);
        }
        return ok(data);
    }

    private JsonObject rank(ApiServer.Req r) {
        List<JsonObject> users = store.rows("users", u -> !str(u, "username").isEmpty());
        users.sort((a, b) -> num(b, "score_season") != num(a, "score_season")
                ? num(b, "score_season") - num(a, "score_season") : num(a, "uid") - num(b, "uid"));
        JsonArray data = new JsonArray();
        int rank = 1;
        for (JsonObject u : users) {
            data.add(obj("rank", rank++, "username", str(u, "username"), "avatar", str(u, "avatar"),
                    "score", num(u, "score_season"), "level", level(u)));
        }
        return ok(data);
    }
}
