/*
 * Maps a video detail response from JSON through Gson into a code, a message and a data object.
 * The data object holds the video's title, content, picture, source, time text and timestamp,
 * collect state and count, share link, a list of recommended items and a list of comments.
 * Recommended items and comments also implement Parcelable, writing their fields to a Parcel and
 * reading them back in the same fixed order, so they can travel in an Intent or Bundle. Each
 * comment may carry a ReplyInfo, which is only Serializable and never goes into a parcel.
 */
package com.welrozo.app.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoDetailBean implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    /**
     * This envelope has no "info" field; Gson skips JSON keys that have no matching field, so an
     * info array in the reply is simply ignored.
     */
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable but not Parcelable, so it crosses process or storage boundaries only through
     * Java serialization, which also writes its two ArrayList fields and every element in them.
     */
    public static class DataBean implements Serializable {

        /**
         * Whatever the server sends under "content" is kept as a plain string; nothing here parses
         * it.
         */
        @SerializedName("content")
        private String content;

        @SerializedName("id")
        private int id;

        @SerializedName("pic")
        private String pic;

        /**
         * The field keeps the JSON spelling, but callers go through getRecommendList and
         * setRecommendList; a missing key leaves it null.
         */
        @SerializedName("recommend_list")
        private ArrayList<RecommendListBean> recommend_list;

        @SerializedName("src")
        private String src;

        /**
         * Text form of the time; the numeric form comes from "time_stamp" into time_stamp and is
         * read through getTimeStamp.
         */
        @SerializedName("time")
        private String time;

        @SerializedName("title")
        private String title;

        /**
         * int, so a JSON value above 2147483647 makes Gson throw and the whole detail fails to
         * parse.
         */
        @SerializedName("time_stamp")
        private int time_stamp;

        /**
         * Gson reads the field directly, so the getter name getCollected does not affect parsing;
         * a missing key gives false.
         */
        @SerializedName("collected")
        private boolean collected;

        @SerializedName("collect_num")
        private int collectNum;

        @SerializedName("share_link")
        private String shareLink;

        /**
         * Null when the reply has no "comment" key; Gson builds each element itself and never
         * calls CommentBean's Parcel constructor.
         */
        @SerializedName("comment")
        private ArrayList<CommentBean> comment;

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShareLink() {
            return shareLink;
        }

        public String getSrc() {
            return src;
        }

        public String getTime() {
            return time;
        }

        public int getTimeStamp() {
            return time_stamp;
        }

        public String getTitle() {
            return title;
        }

        public boolean getCollected() {
            return collected;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTimeStamp(int timeStamp) {
            this.time_stamp = timeStamp;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public ArrayList<RecommendListBean> getRecommendList() {
            return recommend_list;
        }

        public void setRecommendList(ArrayList<RecommendListBean> recommendList) {
            this.recommend_list = recommendList;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public ArrayList<CommentBean> getComment() {
            return comment;
        }

        public void setComment(ArrayList<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * A new field goes into Java serialization automatically, but into a Parcel only once it
         * is added to both writeToParcel and the Parcel constructor at the same position.
         */
        public static class RecommendListBean implements Parcelable, Serializable {

            @SerializedName("cont_type")
            private String contType;
            @SerializedName("id")
            private int newsId;
            @SerializedName("title")
            private String title;
            @SerializedName("pic")
            private String pic;
            @SerializedName("pic_thumbnail")
            private String picThumbnail;
            @SerializedName("src")
            private String src;
            @SerializedName("time")
            private String time;
            @SerializedName("time_stamp")
            private int timeStamp;
            @SerializedName("collect_num")
            private int collectNum;
            @SerializedName("collected")
            private boolean collected;

            /**
             * Reads in exactly writeToParcel's order: contType, newsId, title, pic, picThumbnail,
             * src, timeStamp, time, collectNum, collected. A Parcel carries no field names, so any
             * mismatch shifts every later read; reading time before timeStamp, for example, would
             * take a string where an int was written. Having no no-argument constructor, the class
             * is built by Gson without running any constructor, so this code runs only when a
             * Parcel is read back.
             */
            protected RecommendListBean(Parcel in) {
                contType = in.readString();
                newsId = in.readInt();
                title = in.readString();
                pic = in.readString();
                picThumbnail = in.readString();
                src = in.readString();
                timeStamp = in.readInt();
                time = in.readString();
                collectNum = in.readInt();
                // A boolean crosses the Parcel as one byte: writeToParcel stores 1 or 0, and any
                // nonzero byte reads back as true.
                collected = in.readByte() != 0;
            }

            /**
             * Android finds a Parcelable's creator through a public static field named exactly
             * CREATOR, so this field must keep its name and modifiers.
             */
            public static final Creator<RecommendListBean> CREATOR = new
                    RecommendListBeanCreator();

            public void setContType(String contType) {
                this.contType = contType;
            }

            public String getContType() {
                return contType;
            }

            public int getNewsId() {
                return newsId;
            }

            public String getPic() {
                return pic;
            }

            public String getPicThumbnail() {
                return picThumbnail;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTime() {
                return time;
            }

            public int getTimeStamp() {
                return timeStamp;
            }

            public String getTitle() {
                return title;
            }

            public boolean getCollected() {
                return collected;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors; only strings, ints and one byte
                // are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(contType);
                dest.writeInt(newsId);
                dest.writeString(title);
                dest.writeString(pic);
                dest.writeString(picThumbnail);
                dest.writeString(src);
                dest.writeInt(timeStamp);
                dest.writeString(time);
                dest.writeInt(collectNum);
                dest.writeByte((byte) (collected ? 1 : 0));
            }

            public int getCollectNum() {
                return collectNum;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
            }

            public void setPicThumbnail(String picThumbnail) {
                this.picThumbnail = picThumbnail;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getSrc() {
                return src;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTimeStamp(int timeStamp) {
                this.timeStamp = timeStamp;
            }

            public void setCollected(boolean collected) {
                this.collected = collected;
            }
        }

        /**
         * Parcelable and Serializable like RecommendListBean, but only thirteen of its fourteen
         * fields go into a Parcel, since reply is left out.
         */
        public static class CommentBean implements Parcelable, Serializable {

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
             * An int under "time", while the display text comes from "time_str"; a JSON value
             * above 2147483647 makes Gson fail the parse.
             */
            @SerializedName("time")
            private int time;

            @SerializedName("floor")
            private int floor;

            @SerializedName("gooded")
            private int gooded;

            @SerializedName("light")
            private int light;

            @SerializedName("time_str")
            private String timeStr;

            /**
             * getActive reads this field; Gson fills it directly, so the getter name does not
             * matter for parsing.
             */
            @SerializedName("active")
            private boolean active;

            /**
             * Null when the comment has no "reply" object in the JSON.
             */
            @SerializedName("reply")
            private ReplyInfo reply;

            /**
             * Reads id, type, cid, uid, username, avatar, content, time, floor, gooded, light,
             * timeStr and active in writeToParcel's order. reply is never read, so a comment
             * rebuilt from a Parcel has reply null, while one copied by Java serialization keeps
             * it.
             */
            protected CommentBean(Parcel in) {
                id = in.readInt();
                type = in.readString();
                cid = in.readInt();
                uid = in.readInt();
                username = in.readString();
                avatar = in.readString();
                content = in.readString();
                time = in.readInt();
                floor = in.readInt();
                gooded = in.readInt();
                light = in.readInt();
                timeStr = in.readString();
                // Any nonzero byte gives true, matching the 1 or 0 written for active.
                active = in.readByte() != 0;

            }

            /**
             * Must keep the name CREATOR for Android's Parcelable lookup to find it.
             */
            public static final Creator<CommentBean> CREATOR = new CommentCreator();

            public void setCid(int cid) {
                this.cid = cid;
            }

            public int getCid() {
                return cid;
            }

            public String getContent() {
                return content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getId() {
                return id;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public ReplyInfo getReply() {
                return reply;
            }

            public int getTime() {
                return time;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public String getType() {
                return type;
            }

            public int getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public boolean getActive() {
                return active;
            }

            @Override
            public int describeContents() {
                // 0 because no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(type);
                dest.writeInt(cid);
                dest.writeInt(uid);
                dest.writeString(username);
                dest.writeString(avatar);
                dest.writeString(content);
                dest.writeInt(time);
                dest.writeInt(floor);
                dest.writeInt(gooded);
                dest.writeInt(light);
                dest.writeString(timeStr);
                dest.writeByte((byte) (active ? 1 : 0));

            }

            public String getAvatar() {
                return avatar;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setGooded(int gooded) {
                this.gooded = gooded;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getGooded() {
                return gooded;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getLight() {
                return light;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public int getFloor() {
                return floor;
            }

            public void setLight(int light) {
                this.light = light;
            }

            public void setReply(ReplyInfo reply) {
                this.reply = reply;
            }

            public void setActive(boolean active) {
                this.active = active;
            }

            /**
             * Only Serializable, carried inside a CommentBean during Java serialization; fields
             * absent from the JSON keep 0 or null.
             */
            public static class ReplyInfo implements Serializable {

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


}
