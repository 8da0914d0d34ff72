/*
 * Models a Gson-parsed list of comments: the code and msg envelope plus a data array. Each Comment
 * carries its author, text, timing, floor, the integer counters gooded and light, and an optional
 * nested reply. Gson sets the private fields straight from the SerializedName keys and does not
 * call the setters. Keys missing from the JSON leave ints at 0, booleans false and objects null.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentResponse2 implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<Comment> data;

    public int getCode() {
        return code;
    }

    public List<Comment> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<Comment> data) {
        this.data = data;
    }

    public static class Comment implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private String type;
        @SerializedName("cid")
        private int cid;
        @SerializedName("uid")
        private int uid;
        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("content")
        private String content;
        /**
         * Read as a Java int. Gson accepts a JSON integer or a numeric string here, but a fraction
         * or a value outside the int range throws a JsonSyntaxException and fails the whole
         * response.
         */
        @SerializedName("time")
        private int time;
        @SerializedName("floor")
        private int floor;
        @SerializedName("gooded")
        private int gooded;
        @SerializedName("light")
        private int light;
        /**
         * Kept as its own field: setTime does not update it, and setTimeStr does not update time.
         */
        @SerializedName("time_str")
        private String timeStr;
        /**
         * Null when the JSON has no reply object or sends null, so check it before reading its
         * fields.
         */
        @SerializedName("reply")
        private CommentReply reply;
        /**
         * A JSON 1 or 0 is rejected for this primitive flag, while true, false or those words as
         * strings are accepted. A null value leaves it false.
         */
        @SerializedName("active")
        private boolean active;
        /**
         * The JSON key is is_admin while the accessor is isAdmin. Gson ignores the accessor and
         * matches the annotation only.
         */
        @SerializedName("is_admin")
        private boolean admin;

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getCid() {
            return cid;
        }

        public String getContent() {
            return content;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getTime() {
            return time;
        }

        public String getUsername() {
            return username;
        }

        public int getUid() {
            return uid;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getType() {
            return type;
        }

        public CommentReply getReply() {
            return reply;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isAdmin() {
            return admin;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public int getFloor() {
            return floor;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setLight(int light) {
            this.light = light;
        }

        public int getLight() {
            return light;
        }

        public void setReply(CommentReply reply) {
            this.reply = reply;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public void setGooded(int gooded) {
            this.gooded = gooded;
        }

        public int getGooded() {
            return gooded;
        }

        /**
         * A slimmer shape than Comment, with just id, uid, username and content and no time, floor
         * or counters of its own.
         */
        public static class CommentReply implements Serializable {
            @SerializedName("id")
            private int id;
            @SerializedName("uid")
            private int uid;
            @SerializedName("username")
            private String username;
            @SerializedName("content")
            private String content;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public String getContent() {
                return content;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
