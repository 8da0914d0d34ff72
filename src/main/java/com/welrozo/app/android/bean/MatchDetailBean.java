/*
 * Gson target for a match-detail response whose data object describes one game: its state, a time
 * value, ids, names and final scores for the home and visitor sides, a per-period score breakdown,
 * team statistics, per-player rows and a list of pages. Each nested statistic class pairs a home
 * value with a visitor value, so both sides are read through the same getter names on one object.
 * Gson fills fields by their @SerializedName keys and leaves 0, 0.0, false or null for any key
 * absent from the JSON. Nothing here computes, checks or cross-links values, and all classes are
 * Serializable so the whole tree can be passed as one object.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class MatchDetailBean implements Serializable {

    @SerializedName(value = "code")
    private int code;

    @SerializedName(value = "msg")
    private String message;

    /**
     * Null when data is missing or JSON null, so callers must check it before reading any match
     * field.
     */
    @SerializedName(value = "data")
    private MatchData data;

    /**
     * Declared with a wildcard, so Gson builds elements in its generic forms (maps, lists,
     * strings, and numbers as double, so a JSON 3 arrives as 3.0). Callers must cast each element
     * to use it.
     */
    @SerializedName(value = "info")
    private List<?> info;

    public int getCode() {
        return code;
    }

    public MatchData getData() {
        return data;
    }

    /**
     * Returns the list Gson built, not a copy. Its element types are known only at run time.
     */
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

    public void setData(MatchData data) {
        this.data = data;
    }

    public void setInfo(List<?> info) {
        this.info = info;
    }

    /**
     * All ids, scores and state values are int, so a fractional or out-of-range JSON number makes
     * Gson fail the whole parse rather than round or wrap.
     */
    public static class MatchData implements Serializable {

        /**
         * Raw int state. This class attaches no meaning to its values.
         */
        @SerializedName(value = "match_state")
        private int matchState;

        /**
         * An int here, unlike the text time of the feed entries. A quoted number such as "45" is
         * still accepted as 45, but text such as "12:30" fails the parse.
         */
        @SerializedName(value = "time")
        private int time;

        /**
         * This JSON key is camel case, unlike most keys beside it. The field can be renamed only
         * while the annotation still names gameId.
         */
        @SerializedName(value = "gameId")
        private int gameId;

        @SerializedName(value = "detail_point")
        private DetailPoint detailPoint;

        /**
         * The JSON key mixes underscore and camel case (home_teamId). It must be matched exactly
         * as written in the annotation.
         */
        @SerializedName(value = "home_teamId")
        private int homeTeamId;

        @SerializedName(value = "visitor_teamId")
        private int visitorTeamId;

        /**
         * Final scores as sent. Nothing ties them to the totals inside detailPoint, so the two can
         * disagree if the server sends them that way.
         */
        @SerializedName(value = "home_scores")
        private int homeScores;

        @SerializedName(value = "visitor_scores")
        private int visitorScores;

        @SerializedName(value = "home_name")
        private String homeName;

        @SerializedName(value = "visitor_name")
        private String visitorName;

        /**
         * Single page string. The page_list entries carry their own page values, and this class
         * does not check that this one appears among them.
         */
        @SerializedName(value = "page")
        private String page;

        /**
         * Null when team_state is missing; each statistic inside it can be null as well.
         */
        @SerializedName(value = "team_state")
        private TeamState teamState;

        /**
         * Null when player_state is missing, so check it before reading either side's rows.
         */
        @SerializedName(value = "player_state")
        private PlayerState playerState;

        /**
         * Null when page_list is missing and empty for an empty array; the getter returns this
         * same list.
         */
        @SerializedName(value = "page_list")
        private List<MatchPage> pageList;

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public int getGameId() {
            return gameId;
        }

        public void setHomeTeamId(int homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public int getHomeScores() {
            return homeScores;
        }

        public int getHomeTeamId() {
            return homeTeamId;
        }

        public void setVisitorScores(int visitorScores) {
            this.visitorScores = visitorScores;
        }


        public void setVisitorTeamId(int visitorTeamId) {
            this.visitorTeamId = visitorTeamId;
        }


        public List<MatchPage> getPageList() {
            return pageList;
        }

        public PlayerState getPlayerState() {
            return playerState;
        }

        public TeamState getTeamState() {
            return teamState;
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

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setHomeScores(int homeScores) {
            this.homeScores = homeScores;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setMatchState(int matchState) {
            this.matchState = matchState;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getMatchState() {
            return matchState;
        }

        public String getPage() {
            return page;
        }

        public DetailPoint getDetailPoint() {
            return detailPoint;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public void setDetailPoint(DetailPoint detailPoint) {
            this.detailPoint = detailPoint;
        }

        public void setTeamState(TeamState teamState) {
            this.teamState = teamState;
        }

        public void setPlayerState(PlayerState playerState) {
            this.playerState = playerState;
        }

        public void setPageList(List<MatchPage> pageList) {
            this.pageList = pageList;
        }

        /**
         * Pairs a page string with a title. Either is null when its key is absent.
         */
        public static class MatchPage implements Serializable {

            @SerializedName(value = "page")
            private String page;

            @SerializedName(value = "title")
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
         * Per-player rows for each side, each row a list of strings. Row lengths are not checked,
         * so rows may differ in length.
         */
        public static class PlayerState implements Serializable {

            /**
             * Gson reads a JSON number or boolean inside a row as its text, so 12 becomes "12". A
             * nested object inside a row fails the parse.
             */
            @SerializedName(value = "home")
            private List<List<String>> home;

            @SerializedName(value = "visitor")
            private List<List<String>> visitor;


            public List<List<String>> getHome() {
                return home;
            }

            public List<List<String>> getVisitor() {
                return visitor;
            }

            public void setHome(List<List<String>> home) {
                this.home = home;
            }

            public void setVisitor(List<List<String>> visitor) {
                this.visitor = visitor;
            }
        }

        /**
         * Five team statistics, each its own home/visitor pair class. A missing key leaves that
         * pair null, so the result of each getter needs a null check.
         */
        public static class TeamState implements Serializable {

            @SerializedName(value = "pass_yards")
            private PassYards passYards;

            @SerializedName(value = "rush_yards")
            private RushYards rushYards;


            @SerializedName(value = "hold_time")
            private HoldTime holdTime;

            @SerializedName(value = "turn_over")
            private TurnOver turnOver;

            /**
             * The JSON key is thirddown_rate with no underscore between third and down; the field
             * name differs from it.
             */
            @SerializedName(value = "thirddown_rate")
            private ThirdDownRate thirdDownRate;

            public void setPassYards(PassYards passYards) {
                this.passYards = passYards;
            }

            public PassYards getPassYards() {
                return passYards;
            }

            public RushYards getRushYards() {
                return rushYards;
            }

            public ThirdDownRate getThirdDownRate() {
                return thirdDownRate;
            }

            public TurnOver getTurnOver() {
                return turnOver;
            }

            public void setRushYards(RushYards rushYards) {
                this.rushYards = rushYards;
            }

            public HoldTime getHoldTime() {
                return holdTime;
            }

            public void setHoldTime(HoldTime holdTime) {
                this.holdTime = holdTime;
            }

            public void setTurnOver(TurnOver turnOver) {
                this.turnOver = turnOver;
            }

            public void setThirdDownRate(ThirdDownRate thirdDownRate) {
                this.thirdDownRate = thirdDownRate;
            }

            /**
             * The only pair held as double, so a rate such as 0.45 keeps its fraction. The same
             * 0.45 in any int pair below would fail the whole parse. Whether the scale is 0 to 1
             * or 0 to 100 is not fixed here.
             */
            public static class ThirdDownRate implements Serializable {

                @SerializedName(value = "home")
                private double home;

                @SerializedName(value = "visitor")
                private double visitor;

                public double getHome() {
                    return home;
                }

                public double getVisitor() {
                    return visitor;
                }

                public void setHome(double home) {
                    this.home = home;
                }

                public void setVisitor(double visitor) {
                    this.visitor = visitor;
                }
            }

            /**
             * Whole-number counts per side; a missing side reads as 0.
             */
            public static class TurnOver implements Serializable {

                @SerializedName(value = "home")
                private int home;

                @SerializedName(value = "visitor")
                private int visitor;

                public int getHome() {
                    return home;
                }

                public int getVisitor() {
                    return visitor;
                }

                public void setHome(int home) {
                    this.home = home;
                }

                public void setVisitor(int visitor) {
                    this.visitor = visitor;
                }
            }

            /**
             * Held as ints, so a clock text such as "31:20" cannot parse into these fields and the
             * server must send a number. Any unit conversion is left to the reader.
             */
            public static class HoldTime implements Serializable {

                @SerializedName(value = "home")
                private int home;

                @SerializedName(value = "visitor")
                private int visitor;

                public int getHome() {
                    return home;
                }

                public int getVisitor() {
                    return visitor;
                }

                public void setHome(int home) {
                    this.home = home;
                }

                public void setVisitor(int visitor) {
                    this.visitor = visitor;
                }
            }

            /**
             * Whole yards per side. Negative values fit the int type and pass through unchanged.
             */
            public static class RushYards implements Serializable {

                @SerializedName(value = "home")
                private int home;

                @SerializedName(value = "visitor")
                private int visitor;

                public int getHome() {
                    return home;
                }

                public int getVisitor() {
                    return visitor;
                }

                public void setHome(int home) {
                    this.home = home;
                }

                public void setVisitor(int visitor) {
                    this.visitor = visitor;
                }
            }

            /**
             * Same int layout as the rush pair, but kept as a separate class, so one cannot stand
             * in for the other.
             */
            public static class PassYards implements Serializable {

                @SerializedName(value = "home")
                private int home;

                @SerializedName(value = "visitor")
                private int visitor;

                public int getHome() {
                    return home;
                }

                public int getVisitor() {
                    return visitor;
                }

                public void setHome(int home) {
                    this.home = home;
                }

                public void setVisitor(int visitor) {
                    this.visitor = visitor;
                }
            }
        }

        /**
         * Per-period scores for both sides. Home and visitor use two distinct classes with the
         * same keys, so one side's object cannot be assigned to the other's field.
         */
        public static class DetailPoint implements Serializable {

            @SerializedName(value = "home")
            private HomeQuarterScores home;

            @SerializedName(value = "visitor")
            private VisitorQuarterScores visitor;

            public HomeQuarterScores getHome() {
                return home;
            }

            public void setHome(HomeQuarterScores home) {
                this.home = home;
            }

            public void setVisitor(VisitorQuarterScores visitor) {
                this.visitor = visitor;
            }

            public VisitorQuarterScores getVisitor() {
                return visitor;
            }

            /**
             * The keys are upper case Q1 to Q4 and OT. total is read as sent, not summed: with Q1
             * 7, Q2 3, Q3 0, Q4 14 and OT 0, getTotal returns whatever total held, which need not
             * be 24.
             */
            public static class HomeQuarterScores implements Serializable {

                @SerializedName(value = "Q1")
                private int q1;

                @SerializedName(value = "Q2")
                private int q2;

                @SerializedName(value = "Q3")
                private int q3;

                @SerializedName(value = "Q4")
                private int q4;

                /**
                 * A missing OT key leaves 0, which reads the same as an overtime with no points.
                 */
                @SerializedName(value = "OT")
                private int overtime;

                /**
                 * Taken straight from the JSON total key. An absent key gives 0 even when the
                 * period fields are non-zero.
                 */
                @SerializedName(value = "total")
                private int total;

                public int getOvertime() {

                    return overtime;
                }

                public int getQ1() {

                    return q1;
                }

                public int getQ2() {
                    return q2;
                }

                public int getQ3() {
                    return q3;
                }


                public int getQ4() {
                    return q4;
                }

                public int getTotal() {
                    return total;
                }

                public void setOvertime(int overtime) {
                    this.overtime = overtime;
                }

                public void setQ1(int q1) {
                    this.q1 = q1;
                }

                public void setQ2(int q2) {
                    this.q2 = q2;
                }

                public void setQ3(int q3) {
                    this.q3 = q3;
                }

                public void setQ4(int q4) {
                    this.q4 = q4;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }

            /**
             * Same key layout and rules as the home class. A change to the keys in either class
             * must be made in both to keep the two sides parsed alike.
             */
            public static class VisitorQuarterScores implements Serializable {

                @SerializedName(value = "Q1")
                private int q1;

                @SerializedName(value = "Q2")
                private int q2;

                @SerializedName(value = "Q3")
                private int q3;

                @SerializedName(value = "Q4")
                private int q4;

                @SerializedName(value = "OT")
                private int overtime;

                /**
                 * Read as sent, not computed from the period fields; an absent key gives 0.
                 */
                @SerializedName(value = "total")
                private int total;

                public int getOvertime() {
                    return overtime;
                }

                public int getQ1() {
                    return q1;
                }

                public int getQ2() {
                    return q2;
                }

                public int getQ3() {
                    return q3;
                }


                public int getQ4() {
                    return q4;
                }

                public int getTotal() {
                    return total;
                }

                public void setOvertime(int overtime) {
                    this.overtime = overtime;
                }

                public void setQ1(int q1) {
                    this.q1 = q1;
                }

                public void setQ2(int q2) {
                    this.q2 = q2;
                }

                public void setQ3(int q3) {
                    this.q3 = q3;
                }

                public void setQ4(int q4) {
                    this.q4 = q4;
                }

                public void setTotal(int total) {
                    this.total = total;
                }
            }
        }
    }
}
