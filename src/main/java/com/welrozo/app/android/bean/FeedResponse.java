/*
 * Holds one parsed reply of a paged content list, read from JSON by Gson through the
 * @SerializedName keys: a status code and message at the top, then under data a result block with
 * a page number, a key_word string, per-kind counts and the list of entries. Gson fills the
 * private fields by reflection, so the getters and setters are not on the parsing path; they serve
 * code that builds or reads these objects afterwards. Every nested type is static and
 * Serializable, so each can be created without an outer instance and the whole tree can go through
 * Java serialization.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedResponse implements Serializable{

    /**
     * An absent code key leaves this at 0, so a missing code cannot be told apart from a sent 0.
     */
    @SerializedName(value = "code")
    private int code;
    /**
     * The JSON key is msg while the field is message; renaming the field is harmless, but editing
     * the annotation value changes which key fills it.
     */
    @SerializedName(value = "msg")
    private String message;
    /**
     * Null when the reply has no data key or sends null, so getData callers must check before
     * reading the items.
     */
    @SerializedName(value = "data")
    private FeedResult data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(FeedResult data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public FeedResult getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Result block of one page; Gson reads it from the object under data, and any key that object
     * lacks leaves the matching field at its default.
     */
    public static class FeedResult implements Serializable{

        @SerializedName(value = "type")
        private String type;
        @SerializedName(value = "page")
        private int page;
        @SerializedName(value = "key_word")
        private String keyWord;
        @SerializedName(value = "count")
        private FeedCount count;
        /**
         * Filled from the JSON array under list; an empty array gives an empty list, but a missing
         * key leaves null, so check before iterating.
         */
        @SerializedName(value = "list")
        private List<FeedItem> items;

        public FeedCount getCount() {
            return count;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public List<FeedItem> getItems() {
            return items;
        }

        public int getPage() {
            return page;
        }

        public String getType() {
            return type;
        }

        public void setCount(FeedCount count) {
            this.count = count;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setItems(List<FeedItem> items) {
            this.items = items;
        }

        /**
         * Three int counters from news, video and album; a number beyond the int range makes Gson
         * fail the whole parse instead of clamping.
         */
        public static class FeedCount implements Serializable{
            @SerializedName(value = "news")
            private int news;
            @SerializedName(value = "video")
            private int video;
            @SerializedName(value = "album")
            private int album;

            public int getAlbum() {
                return album;
            }

            public int getNews() {
                return news;
            }

            public int getVideo() {
                return video;
            }

            public void setAlbum(int album) {
                this.album = album;
            }

            public void setNews(int news) {
                this.news = news;
            }

            public void setVideo(int video) {
                this.video = video;
            }
        }

        /**
         * One list entry; compared with the search and topic entries it adds app_iframe and
         * share_link and has neither num nor src.
         */
        public static class FeedItem implements Serializable{
            @SerializedName(value = "id")
            private int id;
            @SerializedName(value = "title")
            private String title;
            @SerializedName(value = "pic")
            private String pic;
            @SerializedName(value = "app_iframe")
            private String appIframe;
            @SerializedName(value = "pic_thumbnail")
            private String picThumbnail;
            /**
             * Stored as an int next to the text time field; both are kept as sent and nothing here
             * derives one from the other.
             */
            @SerializedName(value = "time_stamp")
            private int timeStamp;
            @SerializedName(value = "time")
            private String time;
            /**
             * False when the key is missing; setCollected changes only this flag and leaves
             * collectNum as it was.
             */
            @SerializedName(value = "collected")
            private boolean collected;
            @SerializedName(value = "cont_type")
            private String contType;
            @SerializedName(value = "share_link")
            private String shareLink;
            @SerializedName(value = "collect_num")
            private int collectNum;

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
