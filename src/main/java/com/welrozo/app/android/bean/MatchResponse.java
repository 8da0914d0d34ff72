/*
 * Models a match-schedule reply parsed by Gson: a status code and message, a navigation block
 * under info, and under data a list of days, each with date strings, a type, a week number and its
 * matches. Each match carries ids, the names and scores of the home and visitor sides, int time
 * and state, live and video fields and a list of relay links. The navigation block holds three
 * objects with the same match_type and week pair that each day also carries. Annotation keys, not
 * Java names, decide which JSON key fills which field, and all nested types are static and
 * Serializable.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchResponse implements Serializable{

    /**
     * Stays 0 when the key is absent, as does every int field in this file.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    /**
     * The key is info; null when the reply omits it, so getInfo callers must check.
     */
    @SerializedName("info")
    private MatchNavigation info;
    /**
     * Here data is a JSON array of days, while the feed, search and topic replies put an object
     * under the same key; null when absent.
     */
    @SerializedName("data")
    private List<MatchDay> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setInfo(MatchNavigation info) {
        this.info = info;
    }

    public void setData(List<MatchDay> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public List<MatchDay> getData() {
        return data;
    }

    public MatchNavigation getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One day of matches; Gson places values by key, so field order in the class, such as matches
     * sitting below the accessors, has no effect on parsing.
     */
    public static class MatchDay implements Serializable{
        /**
         * c_date and c_date_w both arrive as text and are stored unchanged into differently named
         * fields; nothing here parses them into dates.
         */
        @SerializedName("c_date")
        private String matchDate;
        @SerializedName("c_date_w")
        private String weekDate;
        @SerializedName("date")
        private String date;
        @SerializedName("match_type")
        private String matchType;
        @SerializedName("match_type_cn")
        private String matchTypeCn;
        /**
         * Read as an int while the match_type beside it stays text; a missing week reads as 0.
         */
        @SerializedName("week")
        private int week;

        public String getMatchDate() {
            return matchDate;
        }

        public String getWeekDate() {
            return weekDate;
        }

        public String getDate() {
            return date;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getMatchType() {
            return matchType;
        }

        public String getMatchTypeCn() {
            return matchTypeCn;
        }

        public int getWeek() {
            return week;
        }

        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
        }

        public void setWeekDate(String weekDate) {
            this.weekDate = weekDate;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<Match> getMatches() {
            return matches;
        }

        public void setMatchTypeCn(String matchTypeCn) {
            this.matchTypeCn = matchTypeCn;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public void setMatches(List<Match> matches) {
            this.matches = matches;
        }

        /**
         * A day without a list key leaves this null, so getMatches can return null rather than an
         * empty list.
         */
        @SerializedName("list")
        private List<Match> matches;

        /**
         * One match entry: a home and a visitor side, each with a team id, name and score, plus
         * time, state, video and live fields and relay links.
         */
        public static class Match implements Serializable{
            /**
             * Key id fills matchId; gameId and gamekey are separate keys, and Gson matches keys
             * case-sensitively, so gamekey must stay lower case to fill gameKey.
             */
            @SerializedName("id")
            private int matchId;
            @SerializedName("gameId")
            private int gameId;
            @SerializedName("gamekey")
            private int gameKey;
            @SerializedName("home_teamId")
            private int homeTeamId;
            /**
             * Scores are ints that default to 0, so a score missing from the JSON reads the same
             * as a score of 0.
             */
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
             * An int here, unlike the text time on feed, search and topic items.
             */
            @SerializedName("time")
            private int time;
            @SerializedName("match_state")
            private int matchState;
            @SerializedName("video")
            private String video;
            @SerializedName("show_index")
            private boolean showIndex;
            /**
             * The JSON key is camel case hasLive while has_prospective below is snake case; both
             * must match the reply exactly, and the getters follow the isX form for booleans.
             */
            @SerializedName("hasLive")
            private boolean hasLive;
            @SerializedName("live_h5_url")
            private String liveH5Url;
            @SerializedName("has_prospective")
            private boolean hasProspective;
            /**
             * Null when the key is absent; each element is one RelayLink with link, logo and title
             * text.
             */
            @SerializedName("relay_list")
            private List<RelayLink> relayList;

            public int getGameId() {
                return gameId;
            }

            public int getGameKey() {
                return gameKey;
            }

            public void setHomeScores(int homeScores) {
                this.homeScores = homeScores;
            }

            public void setHomeTeamId(int homeTeamId) {
                this.homeTeamId = homeTeamId;
            }

            public void setMatchId(int matchId) {
                this.matchId = matchId;
            }

            public int getMatchId() {
                return matchId;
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

            public String getVideo() {
                return video;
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

            public boolean isHasLive() {
                return hasLive;
            }

            public boolean isHasProspective() {
                return hasProspective;
            }

            public boolean isShowIndex() {
                return showIndex;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public void setGameKey(int gameKey) {
                this.gameKey = gameKey;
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

            public void setMatchState(int matchState) {
                this.matchState = matchState;
            }

            public String getLiveH5Url() {
                return liveH5Url;
            }

            public int getMatchState() {
                return matchState;
            }

            public List<RelayLink> getRelayList() {
                return relayList;
            }

            public void setHomeName(String homeName) {
                this.homeName = homeName;
            }

            public void setLiveH5Url(String liveH5Url) {
                this.liveH5Url = liveH5Url;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }

            public void setHasLive(boolean hasLive) {
                this.hasLive = hasLive;
            }

            public void setHasProspective(boolean hasProspective) {
                this.hasProspective = hasProspective;
            }

            public void setShowIndex(boolean showIndex) {
                this.showIndex = showIndex;
            }

            public void setRelayList(List<RelayLink> relayList) {
                this.relayList = relayList;
            }

            /**
             * One relay entry of three strings, each null when its key is missing.
             */
            public static class RelayLink implements Serializable{
                @SerializedName("link")
                private String link;
                @SerializedName("logo")
                private String logo;
                @SerializedName("title")
                private String title;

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

    /**
     * Holds the objects under next, pre and index; they are three separate classes with identical
     * fields, so none can be passed where another type is expected.
     */
    public static class MatchNavigation implements Serializable{
        @SerializedName("next")
        private NextWeek next;
        /**
         * Key pre fills previous; its accessors use the longer name.
         */
        @SerializedName("pre")
        private PreWeek previous;
        @SerializedName("index")
        private IndexWeek index;

        public void setPrevious(PreWeek previous) {
            this.previous = previous;
        }

        public NextWeek getNext() {
            return next;
        }

        public PreWeek getPrevious() {
            return previous;
        }

        public IndexWeek getIndex() {
            return index;
        }

        public void setIndex(IndexWeek index) {
            this.index = index;
        }

        public void setNext(NextWeek next) {
            this.next = next;
        }

        /**
         * Same two keys as NextWeek and IndexWeek; the three share no base type, so a field added
         * to one is not present on the others.
         */
        public static class PreWeek implements Serializable{
            @SerializedName("match_type")
            private String matchType;
            /**
             * A missing week reads as 0 here as in NextWeek and IndexWeek.
             */
            @SerializedName("week")
            private int week;

            public String getMatchType() {
                return matchType;
            }

            public int getWeek() {
                return week;
            }

            public void setMatchType(String matchType) {
                this.matchType = matchType;
            }

            public void setWeek(int week) {
                this.week = week;
            }
        }

        public static class NextWeek implements Serializable{
            @SerializedName("match_type")
            private String matchType;
            @SerializedName("week")
            private int week;

            public String getMatchType() {
                return matchType;
            }

            public int getWeek() {
                return week;
            }

            public void setMatchType(String matchType) {
                this.matchType = matchType;
            }

            public void setWeek(int week) {
                this.week = week;
            }
        }

        public static class IndexWeek implements Serializable{
            @SerializedName("match_type")
            private String matchType;
            @SerializedName("week")
            private int week;

            public String getMatchType() {
                return matchType;
            }

            public int getWeek() {
                return week;
            }

            public void setMatchType(String matchType) {
                this.matchType = matchType;
            }

            public void setWeek(int week) {
                this.week = week;
            }
        }
    }
}
