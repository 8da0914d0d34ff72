/*
 * Holds one parsed comment-list reply: Gson fills a status code, a message and a list of Comment
 * objects, and each Comment may carry one nested CommentReply. Gson writes the private fields
 * directly by reflection and matches JSON keys through the SerializedName annotations, so the
 * setters serve only code that builds or edits these objects by hand. Every level implements
 * Serializable, so the nested types can go through Java serialization together with the top
 * object.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for a comment list. The nested Comment and CommentReply are Serializable as well.
 */
public class CommentListResponse implements Serializable {

    /**
     * The status code is kept as a String, so compare it as text; Gson still reads a JSON number
     * in this slot into the string.
     */
    @SerializedName("code")
    private String code;
    /**
     * Read from the JSON key msg; null when the key is absent or null.
     */
    @SerializedName("msg")
    private String message;
    /**
     * Stays null rather than empty when data is missing, so callers must check it before
     * iterating.
     */
    @SerializedName("data")
    private List<Comment> comments;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * One comment entry. Number fields stay 0 and the boolean stays false when their keys are
     * absent, so an id of 0 cannot be told apart from a missing one.
     */
    public static class Comment implements Serializable {

        @SerializedName("id")
        private int commentId;
        /**
         * Filled from the key cid, not from a key spelled like the field.
         */
        @SerializedName("cid")
        private int threadId;
        @SerializedName("uid")
        private int userId;
        @SerializedName("username")
        private String username;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("content")
        private String content;
        @SerializedName("pic")
        private String picture;
        /**
         * The time is held as an int, so a JSON number outside the int range makes Gson fail the
         * whole parse instead of clamping. The display text arrives separately, from time_str.
         */
        @SerializedName("time")
        private int timeStamp;
        @SerializedName("floor")
        private int floor;
        /**
         * The two count fields come from the keys gooded and light; nothing here keeps them in
         * step with any other field.
         */
        @SerializedName("gooded")
        private int goodCount;
        @SerializedName("light")
        private int lightCount;
        @SerializedName("time_str")
        private String timeText;
        /**
         * At most one nested reply per comment; null when the key is absent or null.
         */
        @SerializedName("reply")
        private CommentReply reply;
        /**
         * Read from detail_content and stored apart from content; neither field is derived from
         * the other.
         */
        @SerializedName("detail_content")
        private String detailContent;
        @SerializedName("type")
        private String type;
        @SerializedName("active")
        private boolean active;
        @SerializedName("title")
        private String title;

        public void setThreadId(int threadId) {
            this.threadId = threadId;
        }

        public int getThreadId() {
            return threadId;
        }

        public String getContent() {
            return content;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getFloor() {
            return floor;
        }

        public void setTimeStamp(int timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPicture() {
            return picture;
        }

        public CommentReply getReply() {
            return reply;
        }

        public int getTimeStamp() {
            return timeStamp;
        }

        public String getTimeText() {
            return timeText;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public boolean isActive() {
            return active;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setLightCount(int lightCount) {
            this.lightCount = lightCount;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getLightCount() {
            return lightCount;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public void setDetailContent(String detailContent) {
            this.detailContent = detailContent;
        }

        public String getDetailContent() {
            return detailContent;
        }

        public void setTimeText(String timeText) {
            this.timeText = timeText;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setReply(CommentReply reply) {
            this.reply = reply;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        /**
         * The single reply attached to a Comment. Its id, uid, username and content keys share
         * names with the Comment's own keys but fill this nested object's fields instead.
         */
        public static class CommentReply implements Serializable {

            @SerializedName("id")
            private int replyId;
            @SerializedName("uid")
            private int userId;
            @SerializedName("username")
            private String username;
            @SerializedName("content")
            private String content;

            public void setReplyId(int replyId) {
                this.replyId = replyId;
            }

            public int getReplyId() {
                return replyId;
            }

            public int getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getContent() {
                return content;
            }

            public void setUserId(int userId) {
                this.userId = userId;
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
