/*
 * Holds the parsed JSON reply for the user's profile: code, msg and a data object with the user
 * id, profile strings, one home team and a list of followed teams. The class also keeps a single
 * shared instance behind getInstance, created empty on the first call. An object that Gson parses
 * is separate from that shared one unless a caller stores it in the public instance field; Gson
 * skips static fields by default, so parsing never touches that field. Missing keys leave null
 * strings and lists, a null homeTeam and a uid of 0.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfoResponse implements Serializable {

    /**
     * Public and writable, so code may replace it directly; such writes do not take the lock that
     * getInstance uses.
     */
    public static UserInfoResponse instance = null;

    /**
     * Synchronized on the class, so two threads making the first call at the same time get one
     * object; that object has code 0, a null msg and null data until setters fill it.
     */
    public static synchronized UserInfoResponse getInstance() {
        if (instance == null) {
            instance = new UserInfoResponse();
        }
        return instance;
    }

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    /**
     * Null on the shared instance until set, and on a parsed reply when the data key is missing.
     */
    @SerializedName("data")
    private UserInfo data;

    public int getCode() {
        return this.code;
    }

    public UserInfo getData() {
        return this.data;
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

    public void setData(UserInfo data) {
        this.data = data;
    }

    public static class UserInfo implements Serializable {


        /**
         * A missing key also yields 0, so a stored 0 cannot tell absence from a real value of 0.
         */
        @SerializedName("uid")
        private int uid;
        /**
         * Stored as raw strings from the server; this class does not check or transform them.
         */
        @SerializedName("callback_verify")
        private String callbackVerify;
        @SerializedName("callback_verify_ttnfl")
        private String callbackVerifyTtnfl;

        @SerializedName("ttnfl_game_link")
        private String ttnflGameLink;

        @SerializedName("username")
        private String username;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("gender")
        private String gender;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        /**
         * Null when home_team is missing; it holds a single team, while follow_teams holds any
         * number of teams in the order of the JSON array.
         */
        @SerializedName("home_team")
        private HomeTeam homeTeam;
        @SerializedName("follow_teams")
        private List<FollowTeam> followTeams;

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getBirthday() {
            return this.birthday;
        }

        public String getCallbackVerify() {
            return this.callbackVerify;
        }

        public String getCallbackVerifyTtnfl() {
            return this.callbackVerifyTtnfl;
        }

        public String getProvince() {
            return this.province;
        }

        public String getCity() {
            return this.city;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setTtnflGameLink(String ttnflGameLink) {
            this.ttnflGameLink = ttnflGameLink;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTtnflGameLink() {
            return this.ttnflGameLink;
        }

        public int getUid() {
            return this.uid;
        }

        public String getUsername() {
            return this.username;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCallbackVerify(String callbackVerify) {
            this.callbackVerify = callbackVerify;
        }

        public void setCallbackVerifyTtnfl(String callbackVerifyTtnfl) {
            this.callbackVerifyTtnfl = callbackVerifyTtnfl;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<FollowTeam> getFollowTeams() {
            return this.followTeams;
        }

        public String getGender() {
            return this.gender;
        }

        public HomeTeam getHomeTeam() {
            return this.homeTeam;
        }

        public String getMobile() {
            return this.mobile;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setHomeTeam(HomeTeam homeTeam) {
            this.homeTeam = homeTeam;
        }

        public void setFollowTeams(List<FollowTeam> followTeams) {
            this.followTeams = followTeams;
        }

        /**
         * Same team_id and team_name keys as HomeTeam, but a separate class with no getId.
         */
        public static class FollowTeam implements Serializable {
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("team_name")
            private String teamName;

            public int getTeamId() {
                return this.teamId;
            }

            public String getTeamName() {
                return this.teamName;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }
        }

        public static class HomeTeam implements Serializable {
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("team_name")
            private String teamName;

            /**
             * Returns the same teamId field as getTeamId, so either name gives the same value.
             */
            public int getId() {
                return this.teamId;
            }

            public int getTeamId() {
                return this.teamId;
            }

            public String getTeamName() {
                return this.teamName;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }
        }
    }
}
