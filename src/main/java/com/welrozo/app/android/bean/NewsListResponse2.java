/*
 * Models a news list response for Gson: code and msg beside a data object whose only content is a
 * list of news items, each with picture and source links, counters, a share link, an app_iframe
 * string and a collected flag. Gson fills the private fields by reflection from the
 * @SerializedName keys; the accessors are for code that builds or reads items directly. All nested
 * types implement Serializable so a parsed list can be serialized whole.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsListResponse2 implements Serializable {

    /**
     * There is no info field here, unlike the match responses; an info key in the JSON is skipped
     * by Gson.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the body has no data key; a list key absent inside data leaves getList() null as
     * well, so two checks guard iteration.
     */
    @SerializedName("data")
    private NewsListData data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(NewsListData data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public NewsListData getData() {
        return data;
    }

    /**
     * Wraps the array in an object, so the JSON is shaped as data.list, whereas PrizeListResponse
     * takes data as the array itself.
     */
    public static class NewsListData implements Serializable {
        @SerializedName("list")
        private List<NewsItem> list;

        public void setList(List<NewsItem> list) {
            this.list = list;
        }

        public List<NewsItem> getList() {
            return list;
        }


        public static class NewsItem implements Serializable {
            @SerializedName("cont_type")
            private String contType;
            @SerializedName("id")
            private int id;
            @SerializedName("pic")
            private String pic;
            @SerializedName("pic_thumbnail")
            private String picThumbnail;
            /**
             * An int: a value above 2147483647 makes Gson fail the whole response rather than
             * truncate it.
             */
            @SerializedName("time_stamp")
            private int timeStamp;
            @SerializedName("time")
            private String time;
            /**
             * num and collect_num are two separate ints filled from different keys; neither is
             * computed from the other.
             */
            @SerializedName("num")
            private int num;
            @SerializedName("src")
            private String src;
            /**
             * Field declarations are split around accessors; Gson reads every annotated field
             * regardless of where it sits in the class.
             */
            @SerializedName("cid")
            private int cid;

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            @SerializedName("share_link")
            private String shareLink;
            @SerializedName("collect_num")
            private int collectNum;
            @SerializedName("title")
            private String title;
            /**
             * Defaults to false when absent, so an absent key and an explicit false cannot be told
             * apart.
             */
            @SerializedName("collected")
            private boolean collected;
            /**
             * Kept as a raw String and not parsed or checked here.
             */
            @SerializedName("app_iframe")
            private String appIframe;

            public String getAppIframe() {
                return appIframe;
            }

            public void setAppIframe(String appIframe) {
                this.appIframe = appIframe;
            }

            public void setContType(String contType) {
                this.contType = contType;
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

            public void setTimeStamp(int timeStamp) {
                this.timeStamp = timeStamp;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setNum(int num) {
                this.num = num;
            }


            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCollected(boolean collected) {
                this.collected = collected;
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

            public int getTimeStamp() {
                return timeStamp;
            }

            public String getTime() {
                return time;
            }

            public int getNum() {
                return num;
            }

            public String getShareLink() {
                return shareLink;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public String getTitle() {
                return title;
            }

            public boolean isCollected() {
                return collected;
            }
        }
    }
}
