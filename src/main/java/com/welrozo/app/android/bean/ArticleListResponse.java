/*
 * Holds the parsed JSON reply for an article list. Gson fills the top-level code and msg fields
 * and a data object that carries two lists, cover entries and article entries. Each
 * @SerializedName string must match the server's key exactly, so the Java field names can change
 * without affecting parsing but the annotation strings cannot. Keys absent from the JSON leave
 * fields at Java defaults, so a missing data object or list reads back as null and a missing
 * number as 0. Every class here implements Serializable, and the nested types are static and
 * Serializable too, which Java serialization needs to write out the whole tree.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArticleListResponse implements Serializable {

    /**
     * A non-integer value under this key makes Gson's int parsing fail the whole parse rather than
     * fall back to 0.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    /**
     * Null when the reply has no data key or sends it as JSON null, so callers must check it
     * before calling getCover or getList.
     */
    @SerializedName("data")
    private ChannelData data;

    public int getCode() {
        return this.code;
    }

    public ChannelData getData() {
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

    public void setData(ChannelData data) {
        this.data = data;
    }

    /**
     * Payload of the reply; either list is null if its key is missing and empty if the server
     * sends an empty array.
     */
    public static class ChannelData implements Serializable {
        @SerializedName("cover")
        private List<CoverItem> cover;

        @SerializedName("list")
        private List<ArticleItem> list;

        public List<CoverItem> getCover() {
            return this.cover;
        }

        public List<ArticleItem> getList() {
            return this.list;
        }

        public void setCover(List<CoverItem> cover) {
            this.cover = cover;
        }

        public void setList(List<ArticleItem> list) {
            this.list = list;
        }

        /**
         * One article row; the setters leave it mutable after parsing, so code holding it can
         * change fields such as collected and collectNum in place without another request.
         */
        public static class ArticleItem implements Serializable {


            @SerializedName("cont_type")
            private String contType;
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            @SerializedName("pic")
            private String pic;

            @SerializedName("pic_thumbnail")
            private String picThumbnail;

            /**
             * Gson reads this into an int, so it holds only values within int range, and a larger
             * number in the JSON fails the parse.
             */
            @SerializedName("time_stamp")
            private int timeStamp;
            /**
             * Unlike timeStamp, this is kept as the server's string and is not parsed or checked
             * here.
             */
            @SerializedName("time")
            private String time;

            @SerializedName("collect_num")
            private int collectNum;

            @SerializedName("app_iframe")
            private String appIframe;

            // 分享地址
            @SerializedName("share_link")
            private String shareLink;

            // 是否已收藏
            @SerializedName("collected")
            private boolean collected;

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setContType(String contType) {
                this.contType = contType;
            }

            public String getContType() {
                return this.contType;
            }

            public int getId() {
                return this.id;
            }

            public String getPic() {
                return this.pic;
            }

            public String getPicThumbnail() {
                return this.picThumbnail;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTime() {
                return this.time;
            }

            public int getTimeStamp() {
                return this.timeStamp;
            }

            public String getTitle() {
                return this.title;
            }

            /**
             * Returns false both when the server sends false and when the collected key is absent,
             * since Gson leaves the primitive default.
             */
            public boolean isCollected() {
                return this.collected;
            }

            public String getAppIframe() {
                return this.appIframe;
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
                return this.shareLink;
            }

            public void setAppIframe(String appIframe) {
                this.appIframe = appIframe;
            }

            public int getCollectNum() {
                return this.collectNum;
            }

            public void setTimeStamp(int timeStamp) {
                this.timeStamp = timeStamp;
            }

            public void setCollected(boolean collected) {
                this.collected = collected;
            }
        }


        /**
         * Cover entry; it uses the same key names as ArticleItem for the six fields they share but
         * has no thumbnail, time or collect fields, so the same JSON object parses into either
         * class and Gson simply skips the extra keys here.
         */
        public static class CoverItem implements Serializable {
            @SerializedName("cont_type")
            private String contType;
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            @SerializedName("pic")
            private String pic;
            @SerializedName("app_iframe")
            private String appIframe;
            @SerializedName("share_link")
            private String shareLink;

            public void setId(int id) {
                this.id = id;
            }

            public String getContType() {
                return this.contType;
            }

            public int getId() {
                return this.id;
            }

            public String getPic() {
                return this.pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return this.title;
            }

            public String getAppIframe() {
                return this.appIframe;
            }

            public void setContType(String contType) {
                this.contType = contType;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }

            public String getShareLink() {
                return this.shareLink;
            }

            public void setAppIframe(String appIframe) {
                this.appIframe = appIframe;
            }
        }
    }
}
