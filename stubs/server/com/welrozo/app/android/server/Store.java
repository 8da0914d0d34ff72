// Part of the backend stand-in (see ApiServer): the in-memory data and the row shapes the app's beans read.
package com.welrozo.app.android.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The seeded data (one JSON tree, changed in place by the actions) plus lookups and the JSON rows
 * shared by several actions. Callers hold the store's lock.
 */
final class Store {

    static final int PAGE = 10;
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    final JsonObject data;
    final String base;
    final JsonObject settings;
    /** Last SMS code per mobile number. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded avatars by URL path. */
    final Map<String, byte[]> uploads = new HashMap<>();

    Store(JsonObject seed, String base) {
        this.base = base;
        this.data = (JsonObject) absolute(seed);
        this.settings = data.getAsJsonObject("settings");
        for (String t : new String[] {"users", "teams", "players", "weeks", "matches", "contents", "comments",
                "collections", "questions", "feedback", "awards", "exchanges"}) {
            if (!data.has(t)) {
                data.add(t, new JsonArray());
            }
        }
    }

    /** Seed strings that start with "/" are paths on this server: make them full URLs. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                o.add(k, absolute(o.get(k)));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/") && s.length() > 1 && !s.contains(" ")) {
                return new JsonPrimitive(base + s);
            }
        }
        return e;
    }

    // ---- tables and lookups ----

    JsonArray table(String name) {
        JsonArray a = data.getAsJsonArray(name);
        if (a == null) {
            throw new IllegalArgumentException("no table " + name);
        }
        return a;
    }

    List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String table, String key, int value) {
        for (JsonObject o : rows(table)) {
            if (o.has(key) && o.get(key).getAsInt() == value) {
                return o;
            }
        }
        return null;
    }

    int nextId(String table, String key) {
        int max = 0;
        for (JsonObject o : rows(table)) {
            max = Math.max(max, o.get(key).getAsInt());
        }
        return max + 1;
    }

    JsonObject user(int uid) {
        return uid <= 0 ? null : find("users", "uid", uid);
    }

    /** The user named by "uid", or an error asking to log in. */
    JsonObject loggedIn(ApiServer.Req r) {
        JsonObject u = user(r.uid());
        if (u == null) {
            throw new ApiServer.ApiError("请先登录");
        }
        return u;
    }

    JsonObject userByName(String name) {
        for (JsonObject u : rows("users")) {
            if (str(u, "username").equals(name)) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : rows("users")) {
            if (str(u, "mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    JsonObject team(int id) {
        return find("teams", "team_id", id);
    }

    JsonObject content(int id) {
        return find("contents", "id", id);
    }

    JsonObject match(int gameId) {
        return find("matches", "gameId", gameId);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean hasInt(JsonArray a, int v) {
        for (JsonElement e : a) {
            if (e.getAsInt() == v) {
                return true;
            }
        }
        return false;
    }

    static void removeInt(JsonArray a, int v) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsInt() == v) {
                a.remove(i);
            }
        }
    }

    static boolean hasString(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    // ---- envelopes ----

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = ok("");
        o.add("data", data);
        return o;
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v == null ? "" : v.toString());
            }
        }
        return o;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    // ---- time ----

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static String fmt(long epochSeconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withZone(ZONE).format(Instant.ofEpochSecond(epochSeconds));
    }

    static String ago(long epochSeconds) {
        long d = now() - epochSeconds;
        if (d < 60) {
            return "刚刚";
        } else if (d < 3600) {
            return d / 60 + "分钟前";
        } else if (d < 86400) {
            return d / 3600 + "小时前";
        } else if (d < 86400 * 30) {
            return d / 86400 + "天前";
        }
        return fmt(epochSeconds, "yyyy-MM-dd");
    }

    // ---- paging ----

    /** Newest first (time_stamp, then id). */
    static final Comparator<JsonObject> NEWEST = Comparator
            .comparingLong((JsonObject o) -> o.get("time_stamp").getAsLong())
            .thenComparingInt(o -> o.get("id").getAsInt()).reversed();

    /**
     * One page of a sorted list, after the cursor the app sends: the row with id last_id when it
     * is in the list, else rows older than last_time.
     */
    static List<JsonObject> after(List<JsonObject> sorted, int lastId, long lastTime) {
        int from = 0;
        if (lastId > 0 || lastTime > 0) {
            from = sorted.size();
            for (int i = 0; i < sorted.size(); i++) {
                if (lastId > 0 && sorted.get(i).get("id").getAsInt() == lastId) {
                    from = i + 1;
                    break;
                }
            }
            if (from == sorted.size() && lastTime > 0) {
                for (int i = 0; i < sorted.size(); i++) {
                    if (sorted.get(i).get("time_stamp").getAsLong() < lastTime) {
                        from = i;
                        break;
                    }
                }
            }
        }
        return new ArrayList<>(sorted.subList(from, Math.min(sorted.size(), from + PAGE)));
    }

    // ---- rows ----

    int collectNum(int contentId) {
        return rows("collections", c -> num(c, "id") == contentId).size();
    }

    JsonObject collection(int uid, int contentId) {
        for (JsonObject c : rows("collections")) {
            if (num(c, "uid") == uid && num(c, "id") == contentId) {
                return c;
            }
        }
        return null;
    }

    /** The common content row (news, video or album) as the feeds, lists and searches read it. */
    JsonObject item(JsonObject c, int uid) {
        int id = num(c, "id");
        String type = str(c, "cont_type");
        JsonObject o = obj("id", id, "cont_type", type, "title", str(c, "title"), "pic", str(c, "pic"),
                "pic_thumbnail", str(c, "pic_thumbnail"), "time", fmt(num(c, "time_stamp"), "MM-dd HH:mm"),
                "time_stamp", num(c, "time_stamp"), "collect_num", collectNum(id),
                "collected", uid > 0 && collection(uid, id) != null,
                "app_iframe", base + "/pages/news/detail/" + id + "?app=1",
                "share_link", base + "/pages/share/" + type + "/" + id);
        if ("video".equals(type)) {
            o.addProperty("src", str(c, "src"));
        }
        if ("album".equals(type)) {
            o.addProperty("num", c.has("photos") ? c.getAsJsonArray("photos").size() : 0);
        }
        return o;
    }

    JsonArray items(List<JsonObject> contents, int uid) {
        JsonArray a = new JsonArray();
        for (JsonObject c : contents) {
            a.add(item(c, uid));
        }
        return a;
    }

    JsonObject teamRef(int teamId, String nameKey) {
        JsonObject t = team(teamId);
        return obj("team_id", teamId, nameKey, t == null ? "" : str(t, "name"));
    }

    /** The User shape of UserInfoResponse.data. */
    JsonObject userJson(JsonObject u) {
        int uid = num(u, "uid");
        JsonArray follows = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("follow_teams")) {
            follows.add(teamRef(e.getAsInt(), "team_name"));
        }
        return obj("uid", uid, "username", str(u, "username"), "mobile", str(u, "mobile"),
                "avatar", str(u, "avatar"), "gender", str(u, "gender"), "birthday", str(u, "birthday"),
                "province", str(u, "province"), "city", str(u, "city"),
                "callback_verify", str(u, "callback_verify"), "callback_verify_ttnfl", str(u, "callback_verify"),
                "ttnfl_game_link", str(settings, "game_link") + "?uid=" + uid + "&token=" + str(u, "callback_verify"),
                "home_team", teamRef(num(u, "home_team"), "team_name"), "follow_teams", follows);
    }

    /** The Comment shape (CommentResponse2.Comment, VideoDetailBean.CommentBean). */
    JsonObject comment(JsonObject c, int uid) {
        JsonObject author = user(num(c, "uid"));
        JsonArray lights = c.getAsJsonArray("lights");
        JsonObject reply = obj("id", 0, "uid", 0, "username", "", "content", "");
        JsonObject quoted = find("comments", "id", num(c, "rid"));
        if (num(c, "rid") > 0 && quoted != null) {
            JsonObject qa = user(num(quoted, "uid"));
            reply = obj("id", num(quoted, "id"), "uid", num(quoted, "uid"),
                    "username", qa == null ? "" : str(qa, "username"), "content", str(quoted, "content"));
        }
        int floor = 1;
        for (JsonObject o : rows("comments")) {
            if (str(o, "type").equals(str(c, "type")) && num(o, "cid") == num(c, "cid") && num(o, "id") < num(c, "id")) {
                floor++;
            }
        }
        return obj("id", num(c, "id"), "type", str(c, "type"), "cid", num(c, "cid"), "uid", num(c, "uid"),
                "username", author == null ? "" : str(author, "username"),
                "avatar", author == null ? "" : str(author, "avatar"), "content", str(c, "content"),
                "time", num(c, "time"), "floor", floor, "gooded", lights.size(),
                "light", uid > 0 && hasInt(lights, uid) ? 1 : 0, "time_str", ago(num(c, "time")),
                "active", uid > 0 && num(c, "uid") == uid, "reply", reply);
    }

    JsonObject addQuestion(int uid, String content, boolean admin) {
        JsonObject q = obj("id", nextId("questions", "id"), "uid", uid, "content", content, "time", now(),
                "is_admin", admin, "read", !admin);
        table("questions").add(q);
        return q;
    }

    // ---- scores and tasks ----

    /** Codes of the daily tasks the user completed today. */
    JsonArray dailyDone(JsonObject u) {
        JsonObject d = u.getAsJsonObject("daily");
        if (d == null || !today().toString().equals(str(d, "date"))) {
            d = obj("date", today().toString(), "done", new JsonArray());
            u.add("daily", d);
        }
        return d.getAsJsonArray("done");
    }

    JsonObject task(String group, String code) {
        for (JsonElement e : data.getAsJsonObject("tasks").getAsJsonArray(group)) {
            if (str(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    void addScore(JsonObject u, int exp) {
        for (String k : new String[] {"score_total", "score_available", "score_season"}) {
            u.addProperty(k, num(u, k) + exp);
        }
    }

    /** Marks a daily task done for today and adds its points; false when it was already done. */
    boolean completeDaily(JsonObject u, String code) {
        JsonArray done = dailyDone(u);
        JsonObject t = task("daily", code);
        if (t == null || hasString(done, code)) {
            return false;
        }
        done.add(code);
        addScore(u, num(t, "exp"));
        return true;
    }

    /** Marks a newbie task done once and adds its points; false when it was already done. */
    boolean completeNewbie(JsonObject u, String code) {
        JsonArray done = u.getAsJsonArray("newbie_done");
        JsonObject t = task("newbie", code);
        if (t == null || hasString(done, code)) {
            return false;
        }
        done.add(code);
        addScore(u, num(t, "exp"));
        return true;
    }
}
