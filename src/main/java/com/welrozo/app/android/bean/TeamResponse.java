/*
 * Gson model for a team's player list: data holds player_list, and each TeamPlayer carries name,
 * position and number, each mapped from the key in its SerializedName annotation.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Player list of a team (match2017 team_detail, page players, type list): name, position, number.
 */
public class TeamResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private TeamInfo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TeamInfo getData() {
        return data;
    }

    public static class TeamInfo {
        /**
         * Null when player_list is missing from the JSON, so check it before iterating.
         */
        @SerializedName("player_list")
        private List<TeamPlayer> playerList;

        public List<TeamPlayer> getPlayerList() {
            return playerList;
        }

        public static class TeamPlayer {
            @SerializedName("name")
            private String name;
            @SerializedName("position")
            private String position;
            /**
             * Parsed as an int: a missing key gives 0, and a non-numeric JSON value makes Gson
             * fail the whole parse.
             */
            @SerializedName("number")
            private int number;

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }

            public int getNumber() {
                return number;
            }
        }
    }
}
