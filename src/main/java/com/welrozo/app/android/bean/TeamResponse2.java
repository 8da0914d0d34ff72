/*
 * Maps a team-list response from JSON through Gson, using the same code, msg, data and info
 * envelope as the other responses. The data object wraps a "list" array of team records, each with
 * a full and short name, an abbreviation, a team id and a Weibo user id. Every level is
 * Serializable, so the parsed tree can be written whole with Java serialization.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamResponse2 implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private TeamData data;
    /**
     * Wildcard element type, so Gson turns JSON objects here into maps and numbers into Double.
     */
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

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(TeamData data) {
        this.data = data;
    }

    public void setInfo(List<?> info) {
        this.info = info;
    }

    public static class TeamData implements Serializable {

        /**
         * JSON key is "list"; a missing key leaves teamList null, so null-check before iterating.
         */
        @SerializedName("list")
        private List<TeamInfo> teamList;

        public List<TeamInfo> getTeamList() {
            return teamList;
        }

        public void setTeamList(List<TeamInfo> teamList) {
            this.teamList = teamList;
        }

        public static class TeamInfo implements Serializable {

            @SerializedName("name")
            private String name;

            /**
             * JSON "sname" maps to shortName; renaming the Java field does not affect parsing.
             */
            @SerializedName("sname")
            private String shortName;

            @SerializedName("team_id")
            private int teamId;

            /**
             * Held as a long, so values above Integer.MAX_VALUE (2147483647) still parse; as an
             * int, such a value would make Gson fail.
             */
            @SerializedName("weibo_uid")
            private long weiboUid;

            @SerializedName("abbr")
            private String abbr;

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public String getName() {
                return name;
            }

            public String getShortName() {
                return shortName;
            }

            public int getTeamId() {
                return teamId;
            }

            public long getWeiboUid() {
                return weiboUid;
            }

            public String getAbbr() {
                return abbr;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public void setAbbr(String abbr) {
                this.abbr = abbr;
            }


            public void setWeiboUid(long weiboUid) {
                this.weiboUid = weiboUid;
            }
        }
    }
}
