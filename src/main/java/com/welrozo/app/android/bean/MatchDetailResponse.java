/*
 * Holds the parsed JSON reply for one match's detail: code, msg, an untyped info list and a data
 * object with the teams, scores, time, state and page fields. Beyond those it nests four
 * home-versus-visitor number pairs for offensive and defensive points and yards. It also nests a
 * stars object with one featured entry per side, each carrying a name, avatar and key/value list,
 * and a list of page and title pairs. Gson builds the whole tree in one pass from the
 * @SerializedName keys, so a missing key leaves null for objects and lists, 0 for ints and 0.0 for
 * the doubles. Every nested type is static and Serializable, so the tree can also go through Java
 * serialization.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchDetailResponse implements Serializable {


    /**
     * An int; Gson also accepts a quoted integer here, but it fails the parse on text or a
     * fraction.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private MatchDetail data;

    /**
     * Typed only as List<?>, so its elements arrive as Gson's generic maps, lists, strings,
     * Doubles or booleans; nothing in this class reads them.
     */
    @SerializedName("info")
    private List<?> info;


    public int getCode() {
        return this.code;
    }

    public MatchDetail getData() {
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

    public void setData(MatchDetail data) {
        this.data = data;
    }

    public void setInfo(List<?> info) {
        this.info = info;
    }

    /**
     * Data of the reply; its first nine keys match LiveMatchResponse.LiveMatchDetail, while the
     * stat pairs, stars and page list exist only here.
     */
    public static class MatchDetail implements Serializable {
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
         * Raw int with no unit or conversion applied in this class.
         */
        @SerializedName("time")
        private int time;
        /**
         * Stored as the server sends it; no constants or checks on its values are defined here.
         */
        @SerializedName("match_state")
        private int matchState;
        /**
         * Stored separately from pageList and not checked against it.
         */
        @SerializedName("page")
        private String page;
        /**
         * Null if the key is absent; if the object is present but lacks home or visitor, that side
         * reads as 0.0, the same as a real zero.
         */
        @SerializedName("offensive_points")
        private OffensivePoints offensivePoints;
        @SerializedName("offensive_yards")
        private OffensiveYards offensiveYards;
        @SerializedName("defense_points")
        private DefensePoints defensePoints;
        @SerializedName("defense_yards")
        private DefenseYards defenseYards;

        /**
         * Holds one HomeStars and one VisitorStars; either side is null when its key is missing,
         * so callers check both before reading names or lists.
         */
        @SerializedName("stars")
        private Stars stars;

        /**
         * Each entry has its own page and title; the list is null when the key is absent and empty
         * when the server sends an empty array.
         */
        @SerializedName("page_list")
        private List<PageItem> pageList;

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setHomeScores(int homeScores) {
            this.homeScores = homeScores;
        }

        public int getGameId() {
            return this.gameId;
        }

        public String getHomeName() {
            return this.homeName;
        }

        public int getHomeScores() {
            return this.homeScores;
        }

        public int getHomeTeamId() {
            return this.homeTeamId;
        }

        public void setVisitorTeamId(int visitorTeamId) {
            this.visitorTeamId = visitorTeamId;
        }

        public OffensivePoints getOffensivePoints() {
            return this.offensivePoints;
        }

        public OffensiveYards getOffensiveYards() {
            return this.offensiveYards;
        }

        public String getPage() {
            return this.page;
        }

        public List<PageItem> getPageList() {
            return this.pageList;
        }

        public Stars getStars() {
            return this.stars;
        }

        public int getTime() {
            return this.time;
        }

        public String getVisitorName() {
            return this.visitorName;
        }

        public int getVisitorScores() {
            return this.visitorScores;
        }

        public int getVisitorTeamId() {
            return this.visitorTeamId;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setHomeTeamId(int homeTeamId) {
            this.homeTeamId = homeTeamId;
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

        public int getMatchState() {
            return this.matchState;
        }

        public void setOffensivePoints(OffensivePoints offensivePoints) {
            this.offensivePoints = offensivePoints;
        }

        public DefenseYards getDefenseYards() {
            return this.defenseYards;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public void setOffensiveYards(OffensiveYards offensiveYards) {
            this.offensiveYards = offensiveYards;
        }

        public DefensePoints getDefensePoints() {
            return this.defensePoints;
        }

        public void setDefensePoints(DefensePoints defensePoints) {
            this.defensePoints = defensePoints;
        }

        public void setDefenseYards(DefenseYards defenseYards) {
            this.defenseYards = defenseYards;
        }

        public void setStars(Stars stars) {
            this.stars = stars;
        }

        public void setPageList(List<PageItem> pageList) {
            this.pageList = pageList;
        }

        /**
         * Same keys as LiveMatchResponse's LivePageItem but a different class, so lists of the two
         * types cannot be assigned to each other.
         */
        public static class PageItem implements Serializable {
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

        /**
         * Splits the featured entries by side under the keys home and visitor; the two sides use
         * separate class trees with identical fields, so a method written for one side's type does
         * not accept the other's.
         */
        public static class Stars implements Serializable {

            @SerializedName("home")
            private HomeStars home;

            @SerializedName("visitor")
            private VisitorStars visitor;


            public HomeStars getHome() {
                return this.home;
            }

            public VisitorStars getVisitor() {
                return this.visitor;
            }

            public void setHome(HomeStars home) {
                this.home = home;
            }

            public void setVisitor(VisitorStars visitor) {
                this.visitor = visitor;
            }

            /**
             * Visitor side: a display name, an avatar string and an ordered list of key/value
             * rows, all read as plain strings.
             */
            public static class VisitorStars implements Serializable {
                @SerializedName("name")
                private String name;
                @SerializedName("avatar")
                private String avatar;
                /**
                 * List order follows the JSON array; a numeric value in an entry is turned into
                 * its string form by Gson, so no number parsing happens here.
                 */
                @SerializedName("data_list")
                private List<VisitorStarEntry> dataList;

                public String getAvatar() {
                    return this.avatar;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getName() {
                    return this.name;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public List<VisitorStarEntry> getDataList() {
                    return this.dataList;
                }

                public void setDataList(List<VisitorStarEntry> dataList) {
                    this.dataList = dataList;
                }

                /**
                 * One row of the visitor side; key and value are both strings, so any unit or
                 * formatting in value is kept exactly as sent.
                 */
                public static class VisitorStarEntry implements Serializable {
                    @SerializedName("key")
                    private String key;
                    @SerializedName("value")
                    private String value;

                    public String getKey() {
                        return this.key;
                    }

                    public String getValue() {
                        return this.value;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }


            /**
             * Home side; field for field the same as VisitorStars, read from the home key of the
             * stars object.
             */
            public static class HomeStars implements Serializable {
                @SerializedName("name")
                private String name;

                @SerializedName("avatar")
                private String avatar;

                /**
                 * Null when data_list is missing; entries are HomeStarEntry, not VisitorStarEntry,
                 * even though both hold the same key and value strings.
                 */
                @SerializedName("data_list")
                private List<HomeStarEntry> dataList;

                public String getAvatar() {
                    return this.avatar;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getName() {
                    return this.name;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public List<HomeStarEntry> getDataList() {
                    return this.dataList;
                }

                public void setDataList(List<HomeStarEntry> dataList) {
                    this.dataList = dataList;
                }

                /**
                 * One row of the home side, with the same two string keys as VisitorStarEntry.
                 */
                public static class HomeStarEntry implements Serializable {
                    @SerializedName("key")
                    private String key;

                    @SerializedName("value")
                    private String value;

                    public String getKey() {
                        return this.key;
                    }

                    public String getValue() {
                        return this.value;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }


        }

        /**
         * Home and visitor values are doubles, so an integer in the JSON such as 350 reads back as
         * 350.0 and a fractional value is kept; callers format the number themselves.
         */
        public static class DefenseYards implements Serializable {

            /**
             * Declared before home, but Gson matches by key, so the order in the JSON does not
             * matter.
             */
            @SerializedName("visitor")
            private double visitor;

            @SerializedName("home")
            private double home;

            public double getHome() {
                return this.home;
            }

            public double getVisitor() {
                return this.visitor;
            }

            public void setHome(double home) {
                this.home = home;
            }

            public void setVisitor(double visitor) {
                this.visitor = visitor;
            }
        }


        /**
         * Same home/visitor double pair as DefenseYards, read from the defense_points key; a
         * missing side defaults to 0.0.
         */
        public static class DefensePoints implements Serializable {

            @SerializedName("visitor")
            private double visitor;

            @SerializedName("home")
            private double home;


            public double getHome() {
                return this.home;
            }

            public double getVisitor() {
                return this.visitor;
            }

            public void setHome(double home) {
                this.home = home;
            }

            public void setVisitor(double visitor) {
                this.visitor = visitor;
            }
        }

        /**
         * Same shape as the other three stat classes; because each is a distinct type, passing an
         * OffensiveYards to setDefenseYards is a compile error, not a silent mix-up.
         */
        public static class OffensiveYards implements Serializable {

            @SerializedName("visitor")
            private double visitor;

            @SerializedName("home")
            private double home;

            public double getHome() {
                return this.home;
            }

            public double getVisitor() {
                return this.visitor;
            }

            public void setHome(double home) {
                this.home = home;
            }

            public void setVisitor(double visitor) {
                this.visitor = visitor;
            }
        }

        /**
         * Pair read from offensive_points; getHome and getVisitor return 0.0 both for a real zero
         * and for a missing side.
         */
        public static class OffensivePoints implements Serializable {

            @SerializedName("visitor")
            private double visitor;

            @SerializedName("home")
            private double home;

            public double getHome() {
                return this.home;
            }

            public double getVisitor() {
                return this.visitor;
            }

            public void setHome(double home) {
                this.home = home;
            }

            public void setVisitor(double visitor) {
                this.visitor = visitor;
            }
        }
    }

}
