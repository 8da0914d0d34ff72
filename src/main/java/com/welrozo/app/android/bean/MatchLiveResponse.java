/*
 * Models the JSON body of a live match feed for Gson: an envelope of code, msg, data and info,
 * where data carries both teams' ids, names and scores, a match state and clock, a page list, and
 * play-by-play grouped into drives that each hold their plays in array order. Gson fills the
 * private fields by reflection using the @SerializedName keys, so the setters and getters matter
 * only to code that builds or reads objects by hand. Every nested type implements Serializable, so
 * a parsed response can go through Java serialization as one object graph.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchLiveResponse implements Serializable {

    /**
     * Gson binds by these key strings, not by field names; renaming a Java field is harmless, but
     * changing a key leaves that value at its default (0 for ints, null for objects).
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Stays null when the body has no data key or sends null, so callers of getData() must check
     * before reading match fields.
     */
    @SerializedName("data")
    private MatchData data;
    /**
     * Declared as List<?>, so Gson has no element type and fills it with its generic forms:
     * objects become maps, numbers Doubles, text Strings.
     */
    @SerializedName("info")
    private List<?> info;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(MatchData data) {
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

    public MatchData getData() {
        return data;
    }

    public List<?> getInfo() {
        return info;
    }

    /**
     * Scores, team ids, state and time are ints; a quoted numeric string still parses, but a
     * non-numeric value or one above 2147483647 makes Gson fail the whole response.
     */
    public static class MatchData implements Serializable {

        @SerializedName("gameId")
        private int gameId;
        @SerializedName("home_scores")
        private int homeScores;
        @SerializedName("home_teamId")
        private int homeTeamId;
        @SerializedName("home_name")
        private String homeName;
        @SerializedName("visitor_scores")
        private int visitorScores;
        @SerializedName("visitor_teamId")
        private int visitorTeamId;
        @SerializedName("visitor_name")
        private String visitorName;
        @SerializedName("match_state")
        private int matchState;
        /**
         * Unlike the time key inside each play, which is a String, this one is an int, so the two
         * are read differently.
         */
        @SerializedName("time")
        private int time;
        @SerializedName("page")
        private String page;
        /**
         * This PageEntry is its own nested type, separate from
         * MatchVideoResponse.MatchData.PageEntry despite identical keys, so a list of one cannot
         * be assigned to the other.
         */
        @SerializedName("page_list")
        private List<PageEntry> pageList;
        /**
         * List order follows the JSON array, and each DriveInfo keeps its plays in its own list,
         * so the full play sequence is read by walking the drives, then each drive's list.
         */
        @SerializedName("play_by_play")
        private List<DriveInfo> playByPlay;

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setHomeScores(int homeScores) {
            this.homeScores = homeScores;
        }

        public void setHomeTeamId(int homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setVisitorScores(int visitorScores) {
            this.visitorScores = visitorScores;
        }

        public void setVisitorTeamId(int visitorTeamId) {
            this.visitorTeamId = visitorTeamId;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public void setMatchState(int matchState) {
            this.matchState = matchState;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * Stores the caller's list reference as is; later changes to that list show through
         * getPageList().
         */
        public void setPageList(List<PageEntry> pageList) {
            this.pageList = pageList;
        }

        public void setPlayByPlay(List<DriveInfo> playByPlay) {
            this.playByPlay = playByPlay;
        }

        public int getGameId() {
            return gameId;
        }

        public int getHomeScores() {
            return homeScores;
        }

        public int getHomeTeamId() {
            return homeTeamId;
        }

        public String getHomeName() {
            return homeName;
        }

        public int getVisitorScores() {
            return visitorScores;
        }

        public int getVisitorTeamId() {
            return visitorTeamId;
        }

        public String getVisitorName() {
            return visitorName;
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

        public List<PageEntry> getPageList() {
            return pageList;
        }

        public List<DriveInfo> getPlayByPlay() {
            return playByPlay;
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
         * Groups a list of plays under one drive entry; drive and team are typed String, not int
         * like the team ids on MatchData.
         */
        public static class DriveInfo implements Serializable {

            @SerializedName("drive")
            private String drive;
            @SerializedName("team")
            private String team;
            @SerializedName("team_name")
            private String teamName;
            /**
             * Null when the JSON omits list, which differs from an empty array giving an empty
             * list; check both before iterating.
             */
            @SerializedName("list")
            private List<PlayEntry> list;

            public void setDrive(String drive) {
                this.drive = drive;
            }

            public void setTeam(String team) {
                this.team = team;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setList(List<PlayEntry> list) {
                this.list = list;
            }

            public String getDrive() {
                return drive;
            }

            public String getTeam() {
                return team;
            }

            public String getTeamName() {
                return teamName;
            }

            /**
             * Returns the stored reference itself, so changes made through it alter this drive.
             */
            public List<PlayEntry> getList() {
                return list;
            }

            /**
             * Only playId is numeric; quarter, time, down_yards and yardline arrive as text and
             * are kept unparsed, so any arithmetic on them needs conversion by the caller.
             */
            public static class PlayEntry implements Serializable {

                @SerializedName("play_id")
                private int playId;
                @SerializedName("content")
                private String content;
                @SerializedName("quarter")
                private String quarter;
                @SerializedName("time")
                private String time;
                @SerializedName("down_yards")
                private String downYards;
                @SerializedName("yardline")
                private String yardline;

                public void setPlayId(int playId) {
                    this.playId = playId;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setQuarter(String quarter) {
                    this.quarter = quarter;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setDownYards(String downYards) {
                    this.downYards = downYards;
                }

                public void setYardline(String yardline) {
                    this.yardline = yardline;
                }

                public int getPlayId() {
                    return playId;
                }

                public String getContent() {
                    return content;
                }

                public String getQuarter() {
                    return quarter;
                }

                public String getTime() {
                    return time;
                }

                public String getDownYards() {
                    return downYards;
                }

                public String getYardline() {
                    return yardline;
                }
            }
        }
    }
}
