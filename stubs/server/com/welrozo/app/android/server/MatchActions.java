// Part of the backend stand-in (see ApiServer): schedules, match detail, teams, standings, player ranks.
package com.welrozo.app.android.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.welrozo.app.android.server.Store.num;
import static com.welrozo.app.android.server.Store.obj;
import static com.welrozo.app.android.server.Store.ok;
import static com.welrozo.app.android.server.Store.str;

/**
 * match2017 actions. Standings are counted from the finished matches; the team header of
 * TeamDetailActivity is team_detail without "page" (params team_id, uid).
 */
final class MatchActions {

    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[][] RANK_GROUPS = {
        {"传球", "pass_yards", "传球码数"}, {"冲球", "rush_yards", "冲球码数"}, {"接球", "rec_yards", "接球码数"},
        {"达阵", "td", "达阵"}, {"擒抱", "tackles", "擒抱"}, {"擒杀", "sacks", "擒杀"}, {"抄截", "int", "抄截"},
        {"迫使掉球", "ff", "迫使掉球"}};

    private final Store store;

    private MatchActions(Store store) {
        this.store = store;
    }

    static void register(Map<String, ApiServer.Action> into, Store store) {
        MatchActions a = new MatchActions(store);
        into.put("match2017/calendar", a::calendar);
        into.put("match2017/schedules", a::schedules);
        into.put("match2017/game_detail", a::gameDetail);
        into.put("match2017/team_list", a::teamList);
        into.put("match2017/team_detail", a::teamDetail);
        into.put("match2017/team_rank", a::teamRank);
        into.put("match2017/player_rank_calendar", a::playerRankCalendar);
        into.put("match2017/player_rank", a::playerRank);
    }

    private JsonObject current() {
        return store.settings.getAsJsonObject("current");
    }

    private List<JsonObject> weeks(String season) {
        List<JsonObject> weeks = store.rows("weeks", w -> str(w, "season").equals(season));
        weeks.sort(Comparator.comparingInt((JsonObject w) -> "PRE|REG|POST".indexOf(str(w, "match_type")))
                .thenComparingInt(w -> num(w, "week")));
        return weeks;
    }

    private String teamName(int id) {
        JsonObject t = store.team(id);
        return t == null ? "" : str(t, "name");
    }

    private boolean hasLive(JsonObject m) {
        return num(m, "match_state") == 1 && Store.flag(m, "relay");
    }

    private String liveUrl(JsonObject m) {
        return hasLive(m) ? store.base + "/pages/live/" + num(m, "gameId") : "";
    }

    private JsonArray relays(JsonObject m) {
        return num(m, "match_state") != 2 && Store.flag(m, "relay")
                ? store.settings.getAsJsonArray("relays").deepCopy() : new JsonArray();
    }

    private JsonObject prospective(JsonObject m) {
        for (JsonObject c : store.rows("contents")) {
            if (Store.flag(c, "prospective") && num(c, "game_id") == num(m, "gameId")) {
                return c;
            }
        }
        return null;
    }

    private JsonObject calendar(ApiServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject w : weeks(str(current(), "season"))) {
            list.add(obj("date_str", str(w, "date_str"), "week", num(w, "week"), "title", str(w, "title"),
                    "match_type", str(w, "match_type")));
        }
        return ok(obj("list", list));
    }

    private JsonObject schedules(ApiServer.Req r) {
        String type = r.s("type").isEmpty() ? str(current(), "match_type") : r.s("type");
        int week = r.s("week").isEmpty() ? num(current(), "week") : r.i("week");
        List<JsonObject> weeks = weeks(str(current(), "season"));
        int at = -1;
        for (int i = 0; i < weeks.size(); i++) {
            if (str(weeks.get(i), "match_type").equals(type) && num(weeks.get(i), "week") == week) {
                at = i;
            }
        }
        if (at < 0) {
            throw new ApiServer.ApiError("暂无该周赛程");
        }
        JsonArray follows = null;
        if (r.i("follow_team_uid") > 0) {
            JsonObject u = store.user(r.i("follow_team_uid"));
            follows = u == null ? new JsonArray() : u.getAsJsonArray("follow_teams");
        }
        final JsonArray only = follows;
        List<JsonObject> games = store.rows("matches", m -> str(m, "match_type").equals(type) && num(m, "week") == week
                && (only == null || Store.hasInt(only, num(m, "home_teamId")) || Store.hasInt(only, num(m, "visitor_teamId"))));
        games.sort(Comparator.comparingInt(m -> num(m, "time")));
        JsonObject index = null;
        for (JsonObject m : games) {
            if (num(m, "match_state") != 2) {
                index = m;
                break;
            }
        }
        if (index == null && !games.isEmpty()) {
            index = games.get(games.size() - 1);
        }
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject m : games) {
            long t = num(m, "time");
            JsonObject day = days.computeIfAbsent(Store.fmt(t, "yyyy-MM-dd"), d -> obj("c_date", Store.fmt(t, "MM-dd"),
                    "c_date_w", WEEKDAYS[java.time.Instant.ofEpochSecond(t).atZone(Store.ZONE).getDayOfWeek().getValue() - 1],
                    "date", d, "match_type", type, "match_type_cn", typeName(type), "week", week, "list", new JsonArray()));
            day.getAsJsonArray("list").add(matchRow(m, m == index));
        }
        JsonObject info = new JsonObject();
        info.add("pre", at > 0 ? weekRef(weeks.get(at - 1)) : JsonNull.INSTANCE);
        info.add("next", at < weeks.size() - 1 ? weekRef(weeks.get(at + 1)) : JsonNull.INSTANCE);
        info.add("index", obj("match_type", str(current(), "match_type"), "week", num(current(), "week")));
        JsonObject out = ok(Store.array(new ArrayList<>(days.values())));
        out.add("info", info);
        return out;
    }

    private static String typeName(String type) {
        return "PRE".equals(type) ? "季前赛" : "POST".equals(type) ? "季后赛" : "常规赛";
    }

    private static JsonObject weekRef(JsonObject w) {
        return obj("match_type", str(w, "match_type"), "week", num(w, "week"));
    }

    private JsonObject matchRow(JsonObject m, boolean showIndex) {
        return obj("id", num(m, "gamekey"), "gameId", num(m, "gameId"), "gamekey", num(m, "gamekey"),
                "home_teamId", num(m, "home_teamId"), "home_name", teamName(num(m, "home_teamId")),
                "home_scores", num(m, "home_scores"), "visitor_teamId", num(m, "visitor_teamId"),
                "visitor_name", teamName(num(m, "visitor_teamId")), "visitor_scores", num(m, "visitor_scores"),
                "time", num(m, "time"), "match_state", num(m, "match_state"), "video", str(m, "video"),
                "show_index", showIndex, "hasLive", hasLive(m), "live_h5_url", liveUrl(m),
                "has_prospective", prospective(m) != null, "relay_list", relays(m));
    }

    private JsonObject gameBase(JsonObject m, String page) {
        return obj("gameId", num(m, "gameId"), "home_teamId", num(m, "home_teamId"), "home_name", teamName(num(m, "home_teamId")),
                "home_scores", num(m, "home_scores"), "visitor_teamId", num(m, "visitor_teamId"),
                "visitor_name", teamName(num(m, "visitor_teamId")), "visitor_scores", num(m, "visitor_scores"),
                "time", num(m, "time"), "match_state", num(m, "match_state"), "page", page, "page_list", pageList(m));
    }

    private static JsonArray pageList(JsonObject m) {
        String[][] pages = num(m, "match_state") == 0
                ? new String[][] {{"preview_video", "视频"}, {"preview_data", "数据"}, {"preview_news", "资讯"}}
                : new String[][] {{"live", "直播"}, {"stats", "统计"}, {"video", "视频"}};
        JsonArray a = new JsonArray();
        for (String[] p : pages) {
            a.add(obj("page", p[0], "title", p[1]));
        }
        return a;
    }

    private JsonObject gameDetail(ApiServer.Req r) {
        JsonObject m = store.match(r.i("gameId"));
        if (m == null) {
            throw new ApiServer.ApiError("比赛不存在");
        }
        String page = r.s("page");
        JsonObject d = gameBase(m, page);
        int gid = num(m, "gameId");
        int uid = r.uid();
        switch (page) {
            case "": {
                JsonObject p = prospective(m);
                d.addProperty("share_link", store.base + "/pages/share/game/" + gid);
                d.addProperty("hasLive", hasLive(m));
                d.addProperty("live_h5_url", liveUrl(m));
                d.addProperty("prospective_url", p == null ? "" : store.base + "/pages/news/detail/" + num(p, "id"));
                d.add("prospective", p == null ? JsonNull.INSTANCE
                        : obj("id", String.valueOf(num(p, "id")), "title", str(p, "title"), "pic", str(p, "pic")));
                d.addProperty("relay_platform", str(m, "relay_platform"));
                d.addProperty("game_time_str", Store.fmt(num(m, "time"), "yyyy-MM-dd HH:mm"));
                d.addProperty("game_place", str(m, "game_place"));
                d.addProperty("ttnfl_link", store.base + "/pages/game/index.html?gameId=" + gid);
                d.add("vs_log", vsLog(m));
                break;
            }
            case "preview_video":
                d.addProperty("relay_platform", str(m, "relay_platform"));
                d.addProperty("game_time_str", Store.fmt(num(m, "time"), "yyyy-MM-dd HH:mm"));
                d.addProperty("game_place", str(m, "game_place"));
                d.addProperty("ttnfl_link", store.base + "/pages/game/index.html?gameId=" + gid);
                d.add("home_video_list", gameContents(gid, "video", num(m, "home_teamId"), uid));
                d.add("visitor_video_list", gameContents(gid, "video", num(m, "visitor_teamId"), uid));
                break;
            case "preview_data":
                compare(m, d);
                break;
            case "preview_news":
                d.add("news_list", gameContents(gid, "news", 0, uid));
                break;
            case "live":
                d.add("play_by_play", playByPlay(m));
                break;
            case "stats":
                stats(m, d);
                break;
            case "video":
                d.add("video_list", gameContents(gid, "video", 0, uid));
                break;
            default:
                throw new ApiServer.ApiError("页面不存在");
        }
        return ok(d);
    }

    private JsonArray vsLog(JsonObject m) {
        JsonArray out = new JsonArray();
        int h = num(m, "home_teamId");
        int v = num(m, "visitor_teamId");
        for (JsonObject o : store.rows("matches")) {
            boolean same = (num(o, "home_teamId") == h && num(o, "visitor_teamId") == v)
                    || (num(o, "home_teamId") == v && num(o, "visitor_teamId") == h);
            if (same && num(o, "match_state") == 2 && num(o, "gameId") != num(m, "gameId")) {
                out.add(obj("gameId", num(o, "gameId"), "home_teamId", num(o, "home_teamId"),
                        "home_scores", num(o, "home_scores"), "home_name", teamName(num(o, "home_teamId")),
                        "visitor_teamId", num(o, "visitor_teamId"), "visitor_scores", num(o, "visitor_scores"),
                        "visitor_name", teamName(num(o, "visitor_teamId")), "time", num(o, "time")));
            }
        }
        return out;
    }

    /** Contents of one type about a game, optionally only those tagged with a team. */
    private JsonArray gameContents(int gameId, String type, int teamId, int uid) {
        List<JsonObject> rows = store.rows("contents", c -> num(c, "game_id") == gameId && type.equals(str(c, "cont_type"))
                && (teamId == 0 || Store.hasInt(c.getAsJsonArray("team_ids"), teamId)));
        rows.sort(Store.NEWEST);
        return store.items(rows, uid);
    }

    private JsonArray playByPlay(JsonObject m) {
        JsonArray out = new JsonArray();
        JsonArray drives = m.getAsJsonArray("drives");
        if (drives == null) {
            return out;
        }
        for (JsonElement e : drives) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            int team = "home".equals(str(d, "team")) ? num(m, "home_teamId") : num(m, "visitor_teamId");
            d.addProperty("team_name", teamName(team));
            out.add(d);
        }
        return out;
    }

    /** Before a game: season averages of both teams and each team's leading passer. */
    private void compare(JsonObject m, JsonObject d) {
        JsonObject home = store.team(num(m, "home_teamId")).getAsJsonObject("data_info");
        JsonObject visitor = store.team(num(m, "visitor_teamId")).getAsJsonObject("data_info");
        d.add("offensive_points", obj("home", home.get("offensive_points"), "visitor", visitor.get("offensive_points")));
        d.add("offensive_yards", obj("home", home.get("offensive_pass").getAsDouble() + home.get("offensive_rush").getAsDouble(),
                "visitor", visitor.get("offensive_pass").getAsDouble() + visitor.get("offensive_rush").getAsDouble()));
        d.add("defense_points", obj("home", home.get("defense_points"), "visitor", visitor.get("defense_points")));
        d.add("defense_yards", obj("home", home.get("defense_pass").getAsDouble() + home.get("defense_rush").getAsDouble(),
                "visitor", visitor.get("defense_pass").getAsDouble() + visitor.get("defense_rush").getAsDouble()));
        d.add("stars", obj("home", star(num(m, "home_teamId")), "visitor", star(num(m, "visitor_teamId"))));
    }

    private JsonObject star(int teamId) {
        String season = str(current(), "season");
        JsonObject best = null;
        for (JsonObject p : store.rows("players", p -> num(p, "team_id") == teamId)) {
            if (best == null || stat(p, season, "pass_yards") > stat(best, season, "pass_yards")) {
                best = p;
            }
        }
        if (best == null) {
            return obj("name", "", "avatar", "", "data_list", new JsonArray());
        }
        JsonArray list = new JsonArray();
        list.add(obj("key", "传球码数", "value", String.valueOf((long) stat(best, season, "pass_yards"))));
        list.add(obj("key", "达阵", "value", String.valueOf((long) stat(best, season, "td"))));
        return obj("name", str(best, "name"), "avatar", str(best, "avatar"), "data_list", list);
    }

    private static double stat(JsonObject player, String season, String key) {
        JsonObject s = player.getAsJsonObject("stats").getAsJsonObject(season);
        return s == null || !s.has(key) ? 0 : s.get(key).getAsDouble();
    }

    /** During and after a game: quarter scores, team stats and player lines. */
    private void stats(JsonObject m, JsonObject d) {
        JsonObject q = m.getAsJsonObject("quarters");
        JsonObject points = new JsonObject();
        for (String side : new String[] {"home", "visitor"}) {
            JsonArray s = q == null ? new JsonArray() : q.getAsJsonArray(side);
            int[] v = new int[5];
            for (int i = 0; i < 5 && i < s.size(); i++) {
                v[i] = s.get(i).getAsInt();
            }
            points.add(side, obj("Q1", v[0], "Q2", v[1], "Q3", v[2], "Q4", v[3], "OT", v[4], "total", num(m, side + "_scores")));
        }
        d.add("detail_point", points);
        JsonElement teamState = m.get("team_state");
        d.add("team_state", teamState == null ? new JsonObject() : teamState.deepCopy());
        d.add("player_state", obj("home", playerLines(num(m, "home_teamId")), "visitor", playerLines(num(m, "visitor_teamId"))));
    }

    private JsonArray playerLines(int teamId) {
        String season = str(current(), "season");
        JsonArray rows = new JsonArray();
        JsonArray header = new JsonArray();
        for (String h : new String[] {"球员", "位置", "码数", "达阵", "擒抱"}) {
            header.add(h);
        }
        rows.add(header);
        for (JsonObject p : store.rows("players", p -> num(p, "team_id") == teamId)) {
            double games = Math.max(1, stat(p, season, "games"));
            long yards = Math.round((stat(p, season, "pass_yards") + stat(p, season, "rush_yards") + stat(p, season, "rec_yards")) / games);
            JsonArray row = new JsonArray();
            row.add(str(p, "name"));
            row.add(str(p, "position"));
            row.add(String.valueOf(yards));
            row.add(String.valueOf(Math.round(stat(p, season, "td") / games)));
            row.add(String.valueOf(Math.round(stat(p, season, "tackles") / games)));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject teamList(ApiServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.rows("teams")) {
            list.add(obj("team_id", num(t, "team_id"), "name", str(t, "name"), "sname", str(t, "sname"),
                    "abbr", str(t, "abbr"), "weibo_uid", t.get("weibo_uid").getAsLong()));
        }
        return ok(obj("list", list));
    }

    private JsonObject teamDetail(ApiServer.Req r) {
        JsonObject t = store.team(r.i("team_id"));
        if (t == null) {
            throw new ApiServer.ApiError("球队不存在");
        }
        int id = num(t, "team_id");
        String page = r.s("page");
        int[] rec = record(id, x -> true);
        JsonObject u = store.user(r.uid());
        JsonArray pages = new JsonArray();
        for (String[] p : new String[][] {{"data", "数据"}, {"schedules", "赛程"}, {"players", "球员"}, {"newset", "资讯"}}) {
            pages.add(obj("page", p[0], "title", p[1]));
        }
        JsonObject d = obj("team_id", id, "name", str(t, "name"), "sname", str(t, "sname"), "full_name", str(t, "full_name"),
                "area", str(t, "area"), "place", str(t, "place"), "stadium", str(t, "stadium"),
                "intro_video_src", str(t, "intro_video_src"), "win", rec[0], "lose", rec[1], "found_date", str(t, "found_date"),
                "followed", u != null && Store.hasInt(u.getAsJsonArray("follow_teams"), id), "page", page, "page_list", pages);
        switch (page) {
            case "":
            case "data":
                d.add("data_info", t.get("data_info").deepCopy());
                return ok(d);
            case "schedules": {
                List<JsonObject> games = store.rows("matches", m -> num(m, "home_teamId") == id || num(m, "visitor_teamId") == id);
                games.sort(Comparator.comparingInt(m -> num(m, "time")));
                JsonArray list = new JsonArray();
                for (JsonObject m : games) {
                    long time = num(m, "time");
                    list.add(obj("game_id", num(m, "gameId"), "match_type", str(m, "match_type"), "match_state", num(m, "match_state"),
                            "c_date", Store.fmt(time, "MM-dd"),
                            "c_date_w", WEEKDAYS[java.time.Instant.ofEpochSecond(time).atZone(Store.ZONE).getDayOfWeek().getValue() - 1],
                            "home_id", num(m, "home_teamId"), "home_name", teamName(num(m, "home_teamId")), "time", String.valueOf(time),
                            "home_scores", num(m, "home_scores"), "visitor_id", num(m, "visitor_teamId"),
                            "visitor_name", teamName(num(m, "visitor_teamId")), "visitor_scores", num(m, "visitor_scores"),
                            "hasLive", hasLive(m), "live_h5_url", liveUrl(m), "relay_list", relays(m)));
                }
                d.add("schedules", list);
                return ok(d);
            }
            case "players": {
                String season = str(current(), "season");
                JsonArray list = new JsonArray();
                for (JsonObject p : store.rows("players", p -> num(p, "team_id") == id)) {
                    if ("list".equals(r.s("type"))) {
                        list.add(obj("name", str(p, "name"), "position", str(p, "position"), "number", num(p, "number")));
                    } else {
                        JsonArray stats = new JsonArray();
                        for (String k : new String[] {"games", "pass_yards", "rush_yards", "rec_yards", "td", "tackles", "sacks", "int"}) {
                            double v = stat(p, season, k);
                            stats.add(v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v));
                        }
                        list.add(obj("name", str(p, "name"), "position", str(p, "position"), "stats", stats));
                    }
                }
                return ok(obj("list".equals(r.s("type")) ? "player_list" : "teams", list));
            }
            case "newset": {
                List<JsonObject> rows = store.rows("contents", c -> Store.hasInt(c.getAsJsonArray("team_ids"), id));
                rows.sort(Store.NEWEST);
                return ok(obj("newset_list", store.items(rows, r.uid())));
            }
            default:
                throw new ApiServer.ApiError("页面不存在");
        }
    }

    /** {win, lose, tie, points for, points against} over finished games against teams that pass the filter. */
    private int[] record(int teamId, java.util.function.IntPredicate opponent) {
        int[] rec = new int[5];
        for (JsonObject m : store.rows("matches", m -> num(m, "match_state") == 2)) {
            boolean home = num(m, "home_teamId") == teamId;
            if (!home && num(m, "visitor_teamId") != teamId) {
                continue;
            }
            if (!opponent.test(home ? num(m, "visitor_teamId") : num(m, "home_teamId"))) {
                continue;
            }
            int own = num(m, home ? "home_scores" : "visitor_scores");
            int other = num(m, home ? "visitor_scores" : "home_scores");
            rec[own > other ? 0 : own < other ? 1 : 2]++;
            rec[3] += own;
            rec[4] += other;
        }
        return rec;
    }

    private static String pct(int[] rec) {
        int games = rec[0] + rec[1] + rec[2];
        if (games == 0) {
            return ".000";
        }
        double p = (rec[0] + rec[2] / 2.0) / games;
        String s = String.format(java.util.Locale.ROOT, "%.3f", p);
        return p >= 1 ? s : s.substring(1);
    }

    private static String text(int[] rec) {
        return rec[0] + "-" + rec[1] + "-" + rec[2];
    }

    private List<JsonObject> ranked(String conference) {
        List<JsonObject> teams = store.rows("teams", t -> str(t, "conference").equals(conference));
        teams.sort(Comparator.comparingDouble((JsonObject t) -> {
            int[] rec = record(num(t, "team_id"), x -> true);
            int games = rec[0] + rec[1] + rec[2];
            return games == 0 ? 0 : -(rec[0] + rec[2] / 2.0) / games;
        }).thenComparingInt(t -> {
            int[] rec = record(num(t, "team_id"), x -> true);
            return rec[4] - rec[3];
        }));
        return teams;
    }

    private JsonObject standingRow(JsonObject t) {
        int[] rec = record(num(t, "team_id"), x -> true);
        return obj("team_id", num(t, "team_id"), "team_name", str(t, "name"),
                "logo", store.base + "/img/logo/" + num(t, "team_id") + ".png", "win", rec[0], "lose", rec[1], "tie", rec[2],
                "win_rate", pct(rec), "net_points", rec[3] - rec[4]);
    }

    private JsonObject teamRank(ApiServer.Req r) {
        JsonObject data = new JsonObject();
        if ("division".equals(r.s("type"))) {
            for (String conf : new String[] {"AFC", "NFC"}) {
                for (String div : new String[] {"E", "N", "S", "W"}) {
                    JsonArray rows = new JsonArray();
                    int idx = 1;
                    for (JsonObject t : ranked(conf)) {
                        if (!str(t, "division").equals(div)) {
                            continue;
                        }
                        int[] divRec = record(num(t, "team_id"), o -> sameGroup(o, conf, div));
                        JsonObject row = standingRow(t);
                        row.addProperty("idx", idx++);
                        row.addProperty("name", str(t, "name"));
                        row.addProperty("division_record", text(divRec));
                        row.addProperty("division_win_pct", pct(divRec));
                        row.addProperty("conference_record", text(record(num(t, "team_id"), o -> sameGroup(o, conf, null))));
                        row.addProperty("non_conference_record", text(record(num(t, "team_id"), o -> !sameGroup(o, conf, null))));
                        rows.add(row);
                    }
                    data.add(conf + "_" + div, rows);
                }
            }
        } else {
            for (String conf : new String[] {"NFC", "AFC"}) {
                JsonArray rows = new JsonArray();
                int rank = 1;
                for (JsonObject t : ranked(conf)) {
                    JsonObject row = standingRow(t);
                    row.addProperty("rank", rank++);
                    rows.add(row);
                }
                data.add(conf.toLowerCase(), rows);
            }
        }
        return ok(data);
    }

    private boolean sameGroup(int teamId, String conf, String div) {
        JsonObject t = store.team(teamId);
        return t != null && str(t, "conference").equals(conf) && (div == null || str(t, "division").equals(div));
    }

    private JsonObject playerRankCalendar(ApiServer.Req r) {
        String season = r.s("season").isEmpty() ? str(current(), "season") : r.s("season");
        List<JsonObject> weeks = weeks(season);
        if (weeks.isEmpty()) {
            throw new ApiServer.ApiError("暂无该赛季数据");
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : weeks) {
            list.add(obj("date_str", str(w, "date_str"), "week", num(w, "week"), "title", str(w, "title")));
        }
        int week = season.equals(str(current(), "season")) ? num(current(), "week") : num(weeks.get(weeks.size() - 1), "week");
        JsonObject out = ok(obj("list", list));
        out.add("info", obj("season", season, "week", String.valueOf(week),
                "season_list", store.settings.getAsJsonArray("seasons").deepCopy()));
        return out;
    }

    /**
     * Leaders of the season up to the given week (the whole season without one), four offense
     * groups then four defense groups.
     */
    private JsonObject playerRank(ApiServer.Req r) {
        String season = r.s("season").isEmpty() ? str(current(), "season") : r.s("season");
        List<JsonObject> weeks = weeks(season);
        if (weeks.isEmpty()) {
            throw new ApiServer.ApiError("暂无该赛季数据");
        }
        int through = weeks.size();
        for (int i = 0; i < weeks.size(); i++) {
            if (!r.s("week").isEmpty() && num(weeks.get(i), "week") == r.i("week")) {
                through = i + 1;
            }
        }
        final int weeksPlayed = through;
        JsonArray groups = new JsonArray();
        for (String[] g : RANK_GROUPS) {
            String key = g[1];
            String second = "td".equals(key) ? "rush_yards" : "td";
            List<JsonObject> leaders = store.rows("players", p -> toWeek(p, season, key, weeksPlayed) > 0);
            leaders.sort(Comparator.comparingDouble((JsonObject p) -> -toWeek(p, season, key, weeksPlayed)));
            JsonArray players = new JsonArray();
            int index = 1;
            for (JsonObject p : leaders.subList(0, Math.min(5, leaders.size()))) {
                players.add(obj("index", index++, "name", str(p, "name"), "avatar", str(p, "avatar"),
                        "team_name", teamName(num(p, "team_id")), "first_stat", show(toWeek(p, season, key, weeksPlayed)),
                        "second_stat", show(toWeek(p, season, second, weeksPlayed)),
                        "third_stat", show(toWeek(p, season, "games", weeksPlayed))));
            }
            JsonArray stats = new JsonArray();
            for (String name : new String[] {g[2], "td".equals(key) ? "冲球码数" : "达阵", "场次"}) {
                stats.add(obj("stat_name", name));
            }
            groups.add(obj("title", g[0], "stats", stats, "rank_players", players));
        }
        return ok(obj("list", groups));
    }

    /**
     * A player's total after the first weeks of a season. The seed keeps season totals only, so
     * each game played counts as an even share of them (one game a week, up to his games).
     */
    private static double toWeek(JsonObject player, String season, String key, int weeks) {
        double games = stat(player, season, "games");
        double played = Math.min(games, weeks);
        if (games == 0 || played == games) {
            return stat(player, season, key);
        }
        return Math.round(stat(player, season, key) * played / games * 10) / 10.0;
    }

    private static String show(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
