/*
 * Gson data class for the conference standings reply: data holds two lists, "nfc" and "afc", whose
 * rows share one field set because AfcStanding only extends NfcStanding. Each row keeps a team id,
 * a name, wins, losses, ties, the win-rate text, net points and a rank.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Conference standings (match2017 team_rank without type): one ranked list per conference.
 */
public class StandingsResponse2 {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private StandingsData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public StandingsData getData() {
        return data;
    }

    /**
     * Either list is null if its key is absent.
     */
    public static class StandingsData {
        @SerializedName("nfc")
        private List<NfcStanding> nfc;
        /**
         * Gson also reads fields declared in a superclass, so AfcStanding rows are filled from the
         * same JSON keys as NfcStanding rows.
         */
        @SerializedName("afc")
        private List<AfcStanding> afc;

        public List<NfcStanding> getNfc() {
            return nfc;
        }

        public List<AfcStanding> getAfc() {
            return afc;
        }

        /**
         * One team's conference record.
         */
        public static class NfcStanding {
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("team_name")
            private String teamName;
            @SerializedName("win")
            private int win;
            @SerializedName("lose")
            private int lose;
            @SerializedName("tie")
            private int tie;
            /**
             * Kept as text, as the reply sends it; no number is computed from win, lose and tie
             * here.
             */
            @SerializedName("win_rate")
            private String winRate;
            /**
             * An int, so negative values are allowed; like the other numbers, it is 0 when the key
             * is missing.
             */
            @SerializedName("net_points")
            private int netPoints;
            @SerializedName("rank")
            private int rank;

            public int getTeamId() {
                return teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public int getWin() {
                return win;
            }

            public int getLose() {
                return lose;
            }

            public int getTie() {
                return tie;
            }

            public String getWinRate() {
                return winRate;
            }

            public int getNetPoints() {
                return netPoints;
            }

            public int getRank() {
                return rank;
            }
        }

        /**
         * Same row shape as NfcStanding.
         */
        public static class AfcStanding extends NfcStanding {
        }
    }
}
