/*
 * Models a Gson-parsed feed page in which data wraps a single list key. Its FeedItem entries carry
 * content type, title, images, time, collection state and links. FeedItem has the same keys as
 * TypeResponse.TypeData.NewsItem except src and num, but the two are unrelated classes, so moving
 * an item between them means copying it field by field.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response model with the same code, msg, data envelope as the other responses here.
 */
public class FeedResponse2 implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data object, and getData().getList() then throws, so guard both
     * levels.
     */
    @SerializedName("data")
    private FeedData data;

    public int getCode() {
        return code;
    }

    public FeedData getData() {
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

    public void setData(FeedData data) {
        this.data = data;
    }

    public static class FeedData implements Serializable {
        /**
         * The array sits one level down, under data.list, not directly under data.
         */
        @SerializedName("list")
        private List<FeedItem> list;

        public List<FeedItem> getList() {
            return list;
        }

        public void setList(List<FeedItem> list) {
            this.list = list;
        }

        /**
         * Static nested, so Gson and callers can create it without any FeedResponse2 or FeedData
         * instance.
         */
        public static class FeedItem implements Serializable {
            @SerializedName("cont_type")
            private String contType;
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            /**
             * pic and picThumbnail are separate keys, so an item can carry one without the other;
             * each is null when absent.
             */
            @SerializedName("pic")
            private String pic;
            @SerializedName("pic_thumbnail")
            private String picThumbnail;
            /**
             * time_stamp is parsed as an int and time as a string, and the two are independent. A
             * stamp outside the int range makes Gson throw for the whole response.
             */
            @SerializedName("time_stamp")
            private int timeStamp;
            @SerializedName("time")
            private String time;
            /**
             * collectNum and collected are separate values, so code that flips collected with
             * setCollected must adjust collectNum itself.
             */
            @SerializedName("collect_num")
            private int collectNum;
            @SerializedName("app_iframe")
            private String appIframe;
            /**
             * appIframe and shareLink are plain strings with no format check, and each is null
             * when its key is absent.
             */
            @SerializedName("share_link")
            private String shareLink;
            @SerializedName("collected")
            private boolean collected;

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setContType(String contType) {
                this.contType = contType;
            }

            public String getContType() {
                return contType;
            }

            public int getId() {
                return id;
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

            public boolean isCollected() {
                return collected;
            }

            public String getAppIframe() {
                return appIframe;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPicThumbnail(String picThumbnail) {
                this.picThumbnail = picThumbnail;
            }

            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getShareLink() {
                return shareLink;
            }

            public void setAppIframe(String appIframe) {
                this.appIframe = appIframe;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public void setTimeStamp(int timeStamp) {
                this.timeStamp = timeStamp;
            }

            public void setCollected(boolean collected) {
                this.collected = collected;
            }
        }
    }
}
