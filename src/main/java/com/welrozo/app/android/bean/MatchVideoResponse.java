/*
 * Models the JSON body of a match video page for Gson: the same code, msg, data and info envelope
 * as the live feed, with data holding both teams, their scores, state and time, a display time
 * string and place, relay fields, a page list, and separate video lists for the home and visitor
 * sides. Gson sets the private fields by reflection from the @SerializedName keys, so the
 * accessors serve only hand-written code. Every nested type implements Serializable, letting the
 * parsed tree pass through Java serialization in one piece.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchVideoResponse implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null if the body lacks a data key or sends null; check it before touching match fields.
     */
    @SerializedName("data")
    private MatchVideoData data;
    /**
     * With no element type, Gson fills this list with maps for objects, Doubles for numbers and
     * Strings for text.
     */
    @SerializedName("info")
    private List<?> info;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(MatchVideoData data) {
        this.data = data;
    }

    public void setInfo(List<?> info) {
        this.info = info;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MatchVideoData getData() {
        return data;
    }

    public List<?> getInfo() {
        return info;
    }

    /**
     * Field order differs from MatchLiveResponse.MatchData, but Gson matches by key, so order has
     * no effect on parsing.
     */
    public static class MatchVideoData implements Serializable {

        @SerializedName("gameId")
        private int gameId;
        @SerializedName("home_teamId")
        private int homeTeamId;
        @SerializedName("home_name")
        private String homeName;
        @SerializedName("home_scores")
        private int homeScores;
        @SerializedName("visitor_teamId")
        private int visitorTeamId;
        @SerializedName("visitor_name")
        private String visitorName;
        @SerializedName("visitor_scores")
        private int visitorScores;
        @SerializedName("match_state")
        private int matchState;
        /**
         * time is an int while game_time_str is a separate String; the two are parsed
         * independently and nothing here keeps them consistent.
         */
        @SerializedName("time")
        private int time;
        @SerializedName("game_time_str")
        private String gameTimeStr;
        @SerializedName("game_place")
        private String gamePlace;
        @SerializedName("page")
        private String page;
        /**
         * relay_platform and ttnfl_link are kept as opaque Strings; no parsing or validation
         * happens in this class.
         */
        @SerializedName("relay_platform")
        private String relayPlatform;
        @SerializedName("ttnfl_link")
        private String ttnflLink;
        /**
         * This PageEntry is a separate type from the live feed's PageEntry even though both map
         * page and title, so their lists are not assignable to each other.
         */
        @SerializedName("page_list")
        private List<PageEntry> pageList;
        /**
         * Home and visitor clips come in two independent lists of the same VideoItem type; either
         * stays null if its key is absent, while an empty array gives an empty list.
         */
        @SerializedName("home_video_list")
        private List<VideoItem> homeVideoList;
        @SerializedName("visitor_video_list")
        private List<VideoItem> visitorVideoList;

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setHomeTeamId(int homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setHomeScores(int homeScores) {
            this.homeScores = homeScores;
        }

        public void setVisitorTeamId(int visitorTeamId) {
            this.visitorTeamId = visitorTeamId;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public void setVisitorScores(int visitorScores) {
            this.visitorScores = visitorScores;
        }

        public void setMatchState(int matchState) {
            this.matchState = matchState;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setGameTimeStr(String gameTimeStr) {
            this.gameTimeStr = gameTimeStr;
        }

        public void setGamePlace(String gamePlace) {
            this.gamePlace = gamePlace;
        }

        public String getGamePlace() {
            return gamePlace;
        }

        public String getGameTimeStr() {
            return gameTimeStr;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setRelayPlatform(String relayPlatform) {
            this.relayPlatform = relayPlatform;
        }

        public void setTtnflLink(String ttnflLink) {
            this.ttnflLink = ttnflLink;
        }

        public void setPageList(List<PageEntry> pageList) {
            this.pageList = pageList;
        }

        /**
         * Stores the given reference directly, so the caller and this object share one list.
         */
        public void setHomeVideoList(List<VideoItem> homeVideoList) {
            this.homeVideoList = homeVideoList;
        }

        public void setVisitorVideoList(List<VideoItem> visitorVideoList) {
            this.visitorVideoList = visitorVideoList;
        }

        public int getGameId() {
            return gameId;
        }

        public int getHomeTeamId() {
            return homeTeamId;
        }

        public String getHomeName() {
            return homeName;
        }

        public int getHomeScores() {
            return homeScores;
        }

        public int getVisitorTeamId() {
            return visitorTeamId;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public int getVisitorScores() {
            return visitorScores;
        }

        public int getMatchState() {
            return matchState;
        }

        public int getTime() {
            return time;
        }

        public String getPage() {
            return page;
        }

        public String getRelayPlatform() {
            return relayPlatform;
        }

        public String getTtnflLink() {
            return ttnflLink;
        }

        public List<PageEntry> getPageList() {
            return pageList;
        }

        /**
         * Returns the stored list itself; sorting or filtering it in place changes what later
         * callers see.
         */
        public List<VideoItem> getHomeVideoList() {
            return homeVideoList;
        }

        public List<VideoItem> getVisitorVideoList() {
            return visitorVideoList;
        }

        public static class PageEntry implements Serializable {

            @SerializedName("page")
            private String page;
            @SerializedName("title")
            private String title;

            public void setPage(String page) {
                this.page = page;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPage() {
                return page;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * NewsItem in NewsListResponse2 has all of these keys plus num, cid, share_link and
         * app_iframe, but the two are distinct types, so one cannot be passed where the other is
         * expected.
         */
        public static class VideoItem implements Serializable {

            @SerializedName("cont_type")
            private String contType;
            @SerializedName("id")
            private int id;
            @SerializedName("pic")
            private String pic;
            @SerializedName("pic_thumbnail")
            private String picThumbnail;
            @SerializedName("src")
            private String src;
            /**
             * time_stamp is an int, so a 13-digit value such as 1000000000000 exceeds 2147483647
             * and makes Gson throw instead of storing it.
             */
            @SerializedName("time_stamp")
            private int timeStamp;
            /**
             * time is a String here, beside the int time_stamp; the two are stored separately and
             * neither is derived from the other in this class.
             */
            @SerializedName("time")
            private String time;
            /**
             * collect_num is an independent int; setCollected does not change it, so updating one
             * leaves the other as it was.
             */
            @SerializedName("collect_num")
            private int collectNum;
            @SerializedName("title")
            private String title;
            /**
             * A JSON true or false sets this; when the key is absent the field keeps the default
             * false, which looks the same as an explicit false.
             */
            @SerializedName("collected")
            private boolean collected;

            public void setContType(String contType) {
                this.contType = contType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPicThumbnail(String picThumbnail) {
                this.picThumbnail = picThumbnail;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public void setTimeStamp(int timeStamp) {
                this.timeStamp = timeStamp;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCollected(boolean collected) {
                this.collected = collected;
            }

            public String getContType() {
                return contType;
            }

            public int getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getPicThumbnail() {
                return picThumbnail;
            }

            public String getSrc() {
                return src;
            }

            public int getTimeStamp() {
                return timeStamp;
            }

            public String getTime() {
                return time;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public String getTitle() {
                return title;
            }

            public boolean isCollected() {
                return collected;
            }
        }
    }
}
