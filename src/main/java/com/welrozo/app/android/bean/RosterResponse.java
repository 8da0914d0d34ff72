/*
 * Gson data class for the team roster reply: the envelope's data holds teams, a list of LineupItem
 * rows, each with a name, a position and the player's stat values as strings.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Roster stats of a team (match2017 team_detail, page players): one row of stat values per player.
 */
public class RosterResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private RosterData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RosterData getData() {
        return data;
    }

    public static class RosterData {
        @SerializedName("teams")
        private List<LineupItem> teams;

        public List<LineupItem> getTeams() {
            return teams;
        }

        public static class LineupItem {
            @SerializedName("name")
            private String name;
            @SerializedName("position")
            private String position;
            /**
             * Values stay in reply order and as text, so a caller pairs each index with its column
             * itself; the length is whatever the reply sends, and the list is null if the key is
             * absent.
             */
            @SerializedName("stats")
            private List<String> stats;

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }

            public List<String> getStats() {
                return stats;
            }
        }
    }
}
