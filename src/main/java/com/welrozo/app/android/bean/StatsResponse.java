/*
 * Gson model for the player-rank response: code and msg describe the call's result, and data holds
 * a list of RankGroup objects, each pairing stat column names with its ranked players. Each field
 * is filled from the JSON key in its SerializedName annotation, so renaming a Java field is
 * harmless but changing an annotation string breaks parsing.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Player ranks (match2017 player_rank): stat groups, each with its stat names and ranked players.
 */
public class StatsResponse {
    /**
     * When a key is absent from the JSON, Gson leaves an int field at 0 and an object or list
     * field at null, so callers must check getData() and each list before use.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private RankList data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RankList getData() {
        return data;
    }

    /**
     * Wrapper for the data object; its only content is the list of stat groups under the key list.
     */
    public static class RankList {
        @SerializedName("list")
        private List<RankGroup> list;

        public List<RankGroup> getList() {
            return list;
        }

        /**
         * One stat group, e.g. passing: its title, stat column names and leaders.
         */
        public static class RankGroup {
            @SerializedName("title")
            private String title;
            @SerializedName("stats")
            private List<StatName> stats;
            /**
             * The Java field name differs from the JSON key rank_players; the annotation carries
             * the mapping.
             */
            @SerializedName("rank_players")
            private List<RankEntry> rankPlayers;

            public String getTitle() {
                return title;
            }

            public List<StatName> getStats() {
                return stats;
            }

            public List<RankEntry> getRankPlayers() {
                return rankPlayers;
            }

            public static class StatName {
                @SerializedName("stat_name")
                private String statName;

                public String getStatName() {
                    return statName;
                }
            }

            /**
             * A ranked player with the group's three stat values.
             */
            public static class RankEntry {
                /**
                 * Position number as sent by the server; nothing here checks it against the
                 * entry's place in the list.
                 */
                @SerializedName("index")
                private int index;
                @SerializedName("name")
                private String name;
                @SerializedName("avatar")
                private String avatar;
                @SerializedName("team_name")
                private String teamName;
                /**
                 * Stat values are kept as strings and not parsed, so any numeric use needs a
                 * conversion that can fail.
                 */
                @SerializedName("first_stat")
                private String firstStat;
                @SerializedName("second_stat")
                private String secondStat;
                @SerializedName("third_stat")
                private String thirdStat;

                public int getIndex() {
                    return index;
                }

                public String getName() {
                    return name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getTeamName() {
                    return teamName;
                }

                public String getFirstStat() {
                    return firstStat;
                }

                public String getSecondStat() {
                    return secondStat;
                }

                public String getThirdStat() {
                    return thirdStat;
                }
            }
        }
    }
}
