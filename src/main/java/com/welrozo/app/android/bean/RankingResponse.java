/*
 * Gson data class for the ranking reply: a code and a list of RankingEntry rows, kept in the order
 * the reply gives them.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Score ranking (exp2017/rank); "data" is the list of entries, best first.
 */
public class RankingResponse implements Serializable {

    @SerializedName("code")
    private int code;
    /**
     * Null when "data" is absent; an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<RankingEntry> data;

    public int getCode() {
        return code;
    }

    public List<RankingEntry> getData() {
        return data;
    }

    /**
     * One ranked user.
     */
    public static class RankingEntry implements Serializable {
        /**
         * rank, score and level are ints taken from the reply as they are; a missing key reads as
         * 0, and a missing username or avatar as null.
         */
        @SerializedName("rank")
        private int rank;
        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("score")
        private int score;
        @SerializedName("level")
        private int level;

        public int getRank() {
            return rank;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getScore() {
            return score;
        }

        public int getLevel() {
            return level;
        }
    }
}
