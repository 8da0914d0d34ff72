/*
 * Maps a game response from JSON through Gson into an envelope of status code, message, data
 * object and an untyped info list. The data object carries the two teams' ids, names and scores, a
 * numeric time, the match state, a page key, a list of news items and a list of page entries. Gson
 * fills each field from the key in its @SerializedName, so Java field names can change but the key
 * strings must match the server's. Every class here is Serializable, so the parsed tree can be
 * written whole with Java serialization.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameResponse implements Serializable {
    /**
     * Keys absent from the JSON leave their fields at Java defaults: 0 for numbers, false for
     * booleans and null for strings, lists and objects, so check data for null before reading from
     * it.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private GameData data;
    /**
     * Declared with a wildcard, so Gson parses its elements as generic values: JSON objects become
     * maps, numbers become Double and strings stay String.
     */
    @SerializedName("info")
    private List<?> info;

    public int getCode() {
        return code;
    }

    public GameData getData() {
        return data;
    }

    public List<?> getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(GameData data) {
        this.data = data;
    }

    public void setInfo(List<?> info) {
        this.info = info;
    }

    /**
     * Serializable because Java serialization of a GameResponse also writes this object, and a
     * nested type that was not Serializable would make it throw NotSerializableException.
     */
    public static class GameData implements Serializable {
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
         * A JSON number fills this int, unlike NewsItem's "time", which is text; a value outside
         * int range, such as 3000000000, makes Gson throw and the whole response fails to parse.
         */
        @SerializedName("time")
        private int time;
        /**
         * Kept as the raw integer from the server; no constants for its values are defined here.
         */
        @SerializedName("match_state")
        private int matchState;
        @SerializedName("page")
        private String page;
        /**
         * Null when the key is missing and empty for an empty JSON array; Gson builds List fields
         * as ArrayList.
         */
        @SerializedName("news_list")
        private List<NewsItem> newsList;
        @SerializedName("page_list")
        private List<PageItem> pageList;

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
            return homeTeamId;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setVisitorScores(int visitorScores) {
            this.visitorScores = visitorScores;
        }

        public void setVisitorTeamId(int visitorTeamId) {
            this.visitorTeamId = visitorTeamId;
        }

        public List<PageItem> getPageList() {
            return pageList;
        }

        public int getTime() {
            return time;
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

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getHomeName() {
            return homeName;
        }

        public int getHomeScores() {
            return homeScores;
        }

        public void setMatchState(int matchState) {
            this.matchState = matchState;
        }

        public int getMatchState() {
            return matchState;
        }

        public List<NewsItem> getNewsList() {
            return newsList;
        }

        public String getPage() {
            return page;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public void setNewsList(List<NewsItem> newsList) {
            this.newsList = newsList;
        }

        public void setPageList(List<PageItem> pageList) {
            this.pageList = pageList;
        }

        /**
         * Pairs a page key with a title, both plain strings; a missing key leaves either one null.
         */
        public static class PageItem implements Serializable {
            @SerializedName("page")
            private String page;
            @SerializedName("title")
            private String title;

            public String getPage() {
                return page;
            }

            public String getTitle() {
                return title;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class NewsItem implements Serializable {
            @SerializedName("id")
            private int newsId;
            @SerializedName("pic")
            private String pic;
            @SerializedName("pic_thumbnail")
            private String picThumbnail;
            /**
             * Display text under the JSON key "time"; the numeric form arrives separately in
             * timeStamp.
             */
            @SerializedName("time")
            private String timeText;
            /**
             * int, so a value above 2147483647 makes Gson reject the whole response rather than
             * truncate it.
             */
            @SerializedName("time_stamp")
            private int timeStamp;
            @SerializedName("title")
            private String title;
            /**
             * Gson reads this field directly, so the getter name getCollected has no effect on
             * parsing; a missing key reads as false.
             */
            @SerializedName("collected")
            private boolean collected;
            @SerializedName("app_iframe")
            private String appIframe;
            @SerializedName("collect_num")
            private int collectNum;
            /** 文章类型 */
            @SerializedName("cont_type")
            private String contType;

            /**
             * Stored as the raw string; a missing key leaves it null.
             */
            @SerializedName("share_link")
            private String shareLink;

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setContType(String contType) {
                this.contType = contType;
            }

            public String getContType() {
                return contType;
            }

            public int getNewsId() {
                return newsId;
            }

            public String getPic() {
                return pic;
            }

            public String getPicThumbnail() {
                return picThumbnail;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTimeText() {
                return timeText;
            }

            public int getTimeStamp() {
                return timeStamp;
            }

            public String getTitle() {
                return title;
            }

            public boolean getCollected() {
                return collected;
            }

            public String getAppIframe() {
                return appIframe;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPicThumbnail(String picThumbnail) {
                this.picThumbnail = picThumbnail;
            }

            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }

            public void setTimeText(String timeText) {
                this.timeText = timeText;
            }

            public String getShareLink() {
                return shareLink;
            }

            public void setAppIframe(String appIframe) {
                this.appIframe = appIframe;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public void setTimeStamp(int timeStamp) {
                this.timeStamp = timeStamp;
            }



            public void setCollected(boolean collected) {
                this.collected = collected;
            }
        }
    }
}
