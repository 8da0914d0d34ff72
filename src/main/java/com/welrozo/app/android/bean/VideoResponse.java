/*
 * Maps a video list response from JSON through Gson into an envelope of code, message, data and an
 * untyped info list. The data object gives the match's two team ids, names and scores, a numeric
 * time, the match state, a page key, a list of page links and a list of video items. Each video
 * item carries its id, pictures, source, time text and timestamp, content type, and collect state
 * and count. Fields map to JSON keys through @SerializedName, and every class is Serializable, so
 * the parsed tree can be written whole with Java serialization.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoResponse implements Serializable {
    /**
     * Missing keys keep Java defaults of 0, false or null, so check data for null before reading
     * from it.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private VideoData data;
    /**
     * Wildcard element type, so Gson gives JSON objects as maps, numbers as Double and strings as
     * String.
     */
    @SerializedName("info")
    private List<?> info;

    public int getCode() {
        return code;
    }

    public VideoData getData() {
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

    public void setData(VideoData data) {
        this.data = data;
    }

    public void setInfo(List<?> info) {
        this.info = info;
    }

    public static class VideoData implements Serializable {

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
         * An int under "time", unlike VideoItem, whose "time" is text; a number beyond int range,
         * such as 3000000000, makes Gson throw for the whole response.
         */
        @SerializedName("time")
        private int time;
        @SerializedName("match_state")
        private int matchState;
        @SerializedName("page")
        private String page;
        /**
         * Null when the key is missing; Gson fills List fields with an ArrayList.
         */
        @SerializedName("page_list")
        private List<PageLink> pageList;
        /**
         * Null when "video_list" is absent and empty for an empty JSON array, so callers need both
         * checks.
         */
        @SerializedName("video_list")
        private List<VideoItem> videoList;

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

        public int getTime() {
            return time;
        }

        public List<VideoItem> getVideoList() {
            return videoList;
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

        public String getPage() {
            return page;
        }

        public List<PageLink> getPageList() {
            return pageList;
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

        public void setPageList(List<PageLink> pageList) {
            this.pageList = pageList;
        }

        public void setVideoList(List<VideoItem> videoList) {
            this.videoList = videoList;
        }

        /**
         * Pairs a page key with a title; it has the same shape as GameResponse's PageItem but is a
         * separate type, so the two cannot be swapped.
         */
        public static class PageLink implements Serializable {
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

        public static class VideoItem implements Serializable {
            /**
             * JSON "id" is stored as videoId and returned by getVideoId.
             */
            @SerializedName("id")
            private int videoId;
            @SerializedName("pic")
            private String pic;
            @SerializedName("pic_thumbnail")
            private String picThumbnail;
            /**
             * Kept as the raw string with no checking; an absent key leaves it null.
             */
            @SerializedName("src")
            private String src;
            @SerializedName("time")
            private String time;
            @SerializedName("title")
            private String title;
            /**
             * int; the text form of the same time arrives separately in time, and a value above
             * 2147483647 fails the parse.
             */
            @SerializedName("time_stamp")
            private int timeStamp;
            /**
             * getCollected reads this; Gson sets the field directly, so parsing does not depend on
             * the getter name, and a missing key gives false.
             */
            @SerializedName("collected")
            private boolean collected;
            @SerializedName("cont_type")
            private String contType;
            @SerializedName("collect_num")
            private int collectNum;

            public void setContType(String contType) {
                this.contType = contType;
            }

            public String getContType() {
                return contType;
            }

            public int getVideoId() {
                return videoId;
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

            public String getTime() {
                return time;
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

            public int getCollectNum() {
                return collectNum;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public void setPicThumbnail(String picThumbnail) {
                this.picThumbnail = picThumbnail;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getSrc() {
                return src;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setPic(String pic) {
                this.pic = pic;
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
