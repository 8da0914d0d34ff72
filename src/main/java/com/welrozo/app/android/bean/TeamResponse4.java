/*
 * Models a Gson-parsed team profile reply. Data carries the team's identity, win and loss record,
 * venue and follow state, plus a list of page links and a list of scheduled games. Each game holds
 * both sides' ids, names and scores along with relay links. A separate top-level info list sits
 * beside data, not inside it. Gson fills private fields from the SerializedName keys, so absent
 * keys leave ints 0, booleans false and objects null; Gson does not call the setters.
 * ModelHolder.ScheduleRef wraps single GameSchedule instances from this model.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Team response. "info" is read as an untyped list, so its elements come back as whatever generic
 * objects the JSON library builds.
 */
public class TeamResponse4 implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply carries no data object, so every nested getter chain must start with a
     * null check here.
     */
    @SerializedName("data")
    private TeamData data;
    @SerializedName("info")
    private List<?> info;

    public int getCode() {
        return code;
    }

    public TeamData getData() {
        return data;
    }

    public List<?> getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(TeamData data) {
        this.data = data;
    }

    public void setInfo(List<?> info) {
        this.info = info;
    }

    public static class TeamData implements Serializable {
        /**
         * An int key; a fractional value or one outside the int range makes Gson throw for the
         * whole reply.
         */
        @SerializedName("team_id")
        private int teamId;
        @SerializedName("name")
        private String name;
        /**
         * The JSON key is sname while the accessors are getShortName and setShortName. Gson binds
         * through the annotation, not the accessor names, so renaming the accessors does not
         * affect parsing.
         */
        @SerializedName("sname")
        private String sname;
        @SerializedName("full_name")
        private String fullName;
        @SerializedName("intro_video_src")
        private String introVideoSrc;
        /**
         * win and lose are independent ints, and a missing key and a real 0 both read as 0. Any
         * ratio is left to callers. For example, 30 wins and 10 losses give 0.75 only in floating
         * point, since the int division 30 / 40 yields 0.
         */
        @SerializedName("win")
        private int win;
        @SerializedName("lose")
        private int lose;
        @SerializedName("area")
        private String area;
        /**
         * Kept as the raw string from the JSON; no date parsing happens here.
         */
        @SerializedName("found_date")
        private String foundDate;
        @SerializedName("stadium")
        private String stadium;
        @SerializedName("place")
        private String place;
        /**
         * setFollowed changes only this local object; nothing here sends the change anywhere.
         */
        @SerializedName("followed")
        private boolean followed;
        /**
         * page is a single string, while pageList holds PageLink entries that each have their own
         * page and title. The model does not link the two.
         */
        @SerializedName("page")
        private String page;
        @SerializedName("page_list")
        private List<PageLink> pageList;
        /**
         * Null when absent and empty for an empty JSON array. The order is whatever the JSON
         * holds, since nothing here sorts it.
         */
        @SerializedName("schedules")
        private List<GameSchedule> schedules;

        public void setLose(int lose) {
            this.lose = lose;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getIntroVideoSrc() {
            return introVideoSrc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setShortName(String sname) {
            this.sname = sname;
        }

        public void setStadium(String stadium) {
            this.stadium = stadium;
        }

        public List<GameSchedule> getSchedules() {
            return schedules;
        }

        public String getShortName() {
            return sname;
        }

        public String getStadium() {
            return stadium;
        }

        public int getTeamId() {
            return teamId;
        }

        public int getWin() {
            return win;
        }

        public boolean isFollowed() {
            return followed;
        }

        public String getArea() {
            return area;
        }

        public String getFoundDate() {
            return foundDate;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setIntroVideoSrc(String introVideoSrc) {
            this.introVideoSrc = introVideoSrc;
        }

        public int getLose() {
            return lose;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPage() {
            return page;
        }

        public List<PageLink> getPageList() {
            return pageList;
        }

        public String getPlace() {
            return place;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setFoundDate(String date) {
            this.foundDate = date;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public void setSchedules(List<GameSchedule> schedules) {
            this.schedules = schedules;
        }

        public void setPageList(List<PageLink> pageList) {
            this.pageList = pageList;
        }

        /**
         * Pairs a page string with a title string; each is null when its key is missing.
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

        /**
         * One game between a home side and a visitor side. matchState is a raw int whose values
         * are not interpreted in this model.
         */
        public static class GameSchedule implements Serializable {
            @SerializedName("game_id")
            private int gameId;
            @SerializedName("match_type")
            private String matchType;
            @SerializedName("match_state")
            private int matchState;
            /**
             * c_date and c_date_w map to date and weekday. Both stay raw strings, and time is a
             * third, separate string.
             */
            @SerializedName("c_date")
            private String date;
            @SerializedName("c_date_w")
            private String weekday;
            @SerializedName("home_id")
            private int homeId;
            @SerializedName("home_name")
            private String homeName;
            @SerializedName("time")
            private String time;
            /**
             * A score missing from the JSON and a real score of 0 both read as 0, so the two cases
             * cannot be told apart here.
             */
            @SerializedName("home_scores")
            private int homeScores;
            @SerializedName("visitor_id")
            private int visitorId;
            @SerializedName("visitor_name")
            private String visitorName;
            @SerializedName("visitor_scores")
            private int visitorScores;
            /**
             * This key is the camel-case hasLive, unlike the snake-case keys around it. The
             * annotation must match that exact spelling, or the flag always reads false.
             */
            @SerializedName("hasLive")
            private boolean hasLive;
            /**
             * Null when the key is absent. hasLive and liveH5Url are separate fields, so neither
             * implies the other.
             */
            @SerializedName("live_h5_url")
            private String liveH5Url;
            /**
             * Each RelayLink has title, link and logo strings; the list is null when the key is
             * missing.
             */
            @SerializedName("relay_list")
            private List<RelayLink> relayList;

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public String getWeekday() {
                return weekday;
            }

            public int getGameId() {
                return gameId;
            }

            public void setMatchState(int matchState) {
                this.matchState = matchState;
            }

            public void setMatchType(String matchType) {
                this.matchType = matchType;
            }

            public int getHomeScores() {
                return homeScores;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public int getMatchState() {
                return matchState;
            }

            public String getMatchType() {
                return matchType;
            }

            public List<RelayLink> getRelayList() {
                return relayList;
            }

            public String getTime() {
                return time;
            }

            public int getVisitorId() {
                return visitorId;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public int getVisitorScores() {
                return visitorScores;
            }

            public boolean isHasLive() {
                return hasLive;
            }

            public String getDate() {
                return date;
            }

            public void setWeekday(String weekday) {
                this.weekday = weekday;
            }

            public void setHomeName(String homeName) {
                this.homeName = homeName;
            }

            public int getHomeId() {
                return homeId;
            }

            public String getHomeName() {
                return homeName;
            }

            public void setVisitorScores(int visitorScores) {
                this.visitorScores = visitorScores;
            }

            public String getLiveH5Url() {
                return liveH5Url;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setHomeId(int homeId) {
                this.homeId = homeId;
            }

            public void setHomeScores(int homeScores) {
                this.homeScores = homeScores;
            }

            public void setLiveH5Url(String liveH5Url) {
                this.liveH5Url = liveH5Url;
            }

            public void setVisitorId(int visitorId) {
                this.visitorId = visitorId;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setHasLive(boolean hasLive) {
                this.hasLive = hasLive;
            }

            public void setRelayList(List<RelayLink> relayList) {
                this.relayList = relayList;
            }

            /**
             * Static nested three levels deep, so it can be built without any enclosing instance.
             * All three fields are plain strings with no URL check.
             */
            public static class RelayLink implements Serializable {
                @SerializedName("title")
                private String title;
                @SerializedName("link")
                private String link;
                @SerializedName("logo")
                private String logo;

                public String getLink() {
                    return link;
                }

                public String getLogo() {
                    return logo;
                }

                public String getTitle() {
                    return title;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

    }
}
