/*
 * Holds the parsed JSON reply for one live match. Gson fills code, msg, an untyped info list, and
 * a data object with team ids, names, scores, state, links and nested lists. The detail nests
 * three helper types: a prospective object with id, title and pic, a list of page items that each
 * pair a page string with a title, and a vs_log list of earlier games that reuse the first eight
 * keys of the detail. Key strings mix camelCase (gameId, hasLive) and snake_case (home_teamId), so
 * each @SerializedName must be kept exactly as written. Missing keys leave nulls, zeros and false.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveMatchResponse implements Serializable {


    /**
     * Zero when the key is missing, which cannot be told apart from a real code of 0.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private LiveMatchDetail data;

    /**
     * No element type is declared, so Gson fills this with its generic values: JSON objects become
     * maps, arrays become lists, and numbers become Double, and callers must cast each element
     * themselves.
     */
    @SerializedName("info")
    private List<?> info;


    public int getCode() {
        return this.code;
    }

    public LiveMatchDetail getData() {
        return this.data;
    }

    public List<?> getInfo() {
        return this.info;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(LiveMatchDetail data) {
        this.data = data;
    }

    public void setInfo(List<?> info) {
        this.info = info;
    }

    /**
     * Data of the reply; all setters and getters only copy references, so the lists returned by
     * getPageList and getVsLog are the same objects held here, and changes to them show through.
     */
    public static class LiveMatchDetail implements Serializable {
        @SerializedName("gameId")
        private int gameId;
        /**
         * The JSON key joins snake_case and camelCase; Gson matches it case-sensitively, so a
         * reply using home_teamid or home_team_id would leave this at 0.
         */
        @SerializedName("home_teamId")
        private int homeTeamId;
        @SerializedName("home_scores")
        private int homeScores;
        @SerializedName("home_name")
        private String homeName;
        @SerializedName("visitor_teamId")
        private int visitorTeamId;
        @SerializedName("visitor_scores")
        private int visitorScores;
        @SerializedName("visitor_name")
        private String visitorName;
        /**
         * Kept as an int with no unit or conversion applied here; gameTimeStr is a separate string
         * field, and neither is derived from the other in this class.
         */
        @SerializedName("time")
        private int time;
        /**
         * Read as a raw int; this class defines no constants for its values, so any meaning is
         * decided by the code that calls getMatchState.
         */
        @SerializedName("match_state")
        private int matchState;

        @SerializedName("share_link")
        private String shareLink;

        /**
         * The key is camelCase and the getter is isHasLive; false is also what a missing key
         * yields.
         */
        @SerializedName("hasLive")
        private boolean hasLive;

        /**
         * Kept apart from prospectiveUrl, shareLink and ttnflLink; this class chooses none of them
         * and only stores what the server sends.
         */
        @SerializedName("live_h5_url")
        private String liveH5Url;


        @SerializedName("prospective_url")
        private String prospectiveUrl;

        /**
         * Null when the key is missing or null; a present object parses into ProspectiveInfo,
         * whose id is a String even though the game and team ids here are ints.
         */
        @SerializedName("prospective")
        private ProspectiveInfo prospective;

        @SerializedName("page")
        private String page;

        @SerializedName("relay_platform")
        private String relayPlatform;

        @SerializedName("game_time_str")
        private String gameTimeStr;

        @SerializedName("game_place")
        private String gamePlace;

        @SerializedName("ttnfl_link")
        private String ttnflLink;

        /**
         * Each entry pairs a page string with a title; the single page field above is stored
         * separately and is not checked against this list.
         */
        @SerializedName("page_list")
        private List<LivePageItem> pageList;

        /**
         * Null when the key is absent; entries use the same first eight keys as this class, so
         * they carry ids, names, scores and time but no state or links.
         */
        @SerializedName("vs_log")
        private List<VsLog> vsLog;


        public int getGameId() {
            return gameId;
        }

        public void setHomeScores(int homeScores) {
            this.homeScores = homeScores;
        }

        public void setHomeTeamId(int homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public String getHomeName() {
            return homeName;
        }

        public int getHomeScores() {
            return homeScores;
        }

        public int getHomeTeamId() {
            return homeTeamId;
        }

        public void setVisitorTeamId(int visitorTeamId) {
            this.visitorTeamId = visitorTeamId;
        }

        public int getMatchState() {
            return matchState;
        }

        public String getPage() {
            return page;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public ProspectiveInfo getProspective() {
            return prospective;
        }

        public String getProspectiveUrl() {
            return prospectiveUrl;
        }

        public String getRelayPlatform() {
            return relayPlatform;
        }

        public String getShareLink() {
            return shareLink;
        }

        public int getTime() {
            return time;
        }

        public String getTtnflLink() {
            return ttnflLink;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public int getVisitorScores() {
            return visitorScores;
        }

        public int getVisitorTeamId() {
            return visitorTeamId;
        }

        public List<VsLog> getVsLog() {
            return vsLog;
        }

        public boolean isHasLive() {
            return this.hasLive;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setGameTimeStr(String gameTimeStr) {
            this.gameTimeStr = gameTimeStr;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setMatchState(int matchState) {
            this.matchState = matchState;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setVisitorScores(int visitorScores) {
            this.visitorScores = visitorScores;
        }

        public String getLiveH5Url() {
            return liveH5Url;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public void setTtnflLink(String ttnflLink) {
            this.ttnflLink = ttnflLink;
        }

        public List<LivePageItem> getPageList() {
            return pageList;
        }

        public void setHasLive(boolean hasLive) {
            this.hasLive = hasLive;
        }

        public String getGamePlace() {
            return gamePlace;
        }

        public String getGameTimeStr() {
            return gameTimeStr;
        }

        public void setLiveH5Url(String liveH5Url) {
            this.liveH5Url = liveH5Url;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setProspectiveUrl(String prospectiveUrl) {
            this.prospectiveUrl = prospectiveUrl;
        }

        public void setRelayPlatform(String relayPlatform) {
            this.relayPlatform = relayPlatform;
        }

        public void setProspective(ProspectiveInfo prospective) {
            this.prospective = prospective;
        }

        public void setVsLog(List<VsLog> vsLog) {
            this.vsLog = vsLog;
        }

        public void setGamePlace(String gamePlace) {
            this.gamePlace = gamePlace;
        }

        public void setPageList(List<LivePageItem> pageList) {
            this.pageList = pageList;
        }

        /**
         * Three string fields only; a numeric id in the JSON is still accepted, because Gson turns
         * it into its string form.
         */
        public static class ProspectiveInfo implements Serializable {
            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            @SerializedName("pic")
            private String pic;

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }


        /**
         * Earlier-game row; it shares the key names of LiveMatchDetail's first eight fields, so
         * changing one of those keys in only one class makes the two parse the same JSON
         * differently.
         */
        public static class VsLog implements Serializable {
            @SerializedName("gameId")
            private int gameId;
            @SerializedName("home_teamId")
            private int homeTeamId;
            @SerializedName("home_scores")
            private int homeScores;
            @SerializedName("home_name")
            private String homeName;
            @SerializedName("visitor_teamId")
            private int visitorTeamId;
            @SerializedName("visitor_scores")
            private int visitorScores;
            @SerializedName("visitor_name")
            private String visitorName;
            /**
             * The same raw int as LiveMatchDetail.time; no conversion is done here.
             */
            @SerializedName("time")
            private int time;

            public int getGameId() {
                return gameId;
            }

            public void setHomeScores(int homeScores) {
                this.homeScores = homeScores;
            }

            public void setHomeTeamId(int homeTeamId) {
                this.homeTeamId = homeTeamId;
            }

            public int getHomeTeamId() {
                return this.homeTeamId;
            }

            public void setVisitorScores(int visitorScores) {
                this.visitorScores = visitorScores;
            }

            public void setVisitorTeamId(int visitorTeamId) {
                this.visitorTeamId = visitorTeamId;
            }

            public int getVisitorScores() {
                return visitorScores;
            }

            public int getVisitorTeamId() {
                return this.visitorTeamId;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public String getHomeName() {
                return homeName;
            }

            public int getHomeScores() {
                return homeScores;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getTime() {
                return time;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public void setHomeName(String homeName) {
                this.homeName = homeName;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }
        }

        /**
         * Same two keys and types as MatchDetailResponse.MatchDetail.PageItem, yet a separate
         * class, so a list of one cannot be passed where a list of the other is expected.
         */
        public static class LivePageItem implements Serializable {
            @SerializedName("page")
            private String page;

            @SerializedName("title")
            private String title;

            public String getPage() {
                return this.page;
            }

            public String getTitle() {
                return this.title;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

}
