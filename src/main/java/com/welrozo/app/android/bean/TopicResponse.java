/*
 * Models a topic reply parsed by Gson: code and msg at the top and, under data, a result with
 * type, page, key_word, per-kind counts and a list of entries. The layout repeats the feed and
 * search replies in separate classes, and each TopicItem adds a src string not found on the other
 * item types. Gson fills private fields by key, so the accessors only serve code that reads or
 * builds these objects, and every nested type is static and Serializable.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopicResponse implements Serializable{

    /**
     * Reads 0 when the reply lacks a code key.
     */
    @SerializedName(value = "code")
    private int code;
    /**
     * The key is msg; the field name message can change freely while the annotation stays.
     */
    @SerializedName(value = "msg")
    private String message;
    /**
     * Null when the reply carries no data object, so getData callers need a check.
     */
    @SerializedName(value = "data")
    private TopicResult data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(TopicResult data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public TopicResult getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One page of topic entries with its paging number, key_word, counts and items; any key
     * missing from the data object leaves its field at the default.
     */
    public static class TopicResult implements Serializable{

        @SerializedName(value = "type")
        private String type;
        @SerializedName(value = "page")
        private int page;
        @SerializedName(value = "key_word")
        private String keyWord;
        @SerializedName(value = "count")
        private TopicCount count;
        /**
         * Array under list; absent gives null, empty gives an empty list, so a null check comes
         * before iteration.
         */
        @SerializedName(value = "list")
        private List<TopicItem> items;

        public TopicCount getCount() {
            return count;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public List<TopicItem> getItems() {
            return items;
        }

        public int getPage() {
            return page;
        }

        public String getType() {
            return type;
        }

        public void setCount(TopicCount count) {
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

        public void setItems(List<TopicItem> items) {
            this.items = items;
        }

        /**
         * Three int counts from news, video and album; Gson fails the whole parse if one is beyond
         * the int range.
         */
        public static class TopicCount implements Serializable{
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
         * One topic entry; like the search hit it has no app_iframe or share_link, and unlike it
         * has src in place of num.
         */
        public static class TopicItem implements Serializable{
            @SerializedName(value = "id")
            private int id;
            @SerializedName(value = "title")
            private String title;
            /**
             * Text read from the src key; null when absent.
             */
            @SerializedName(value = "src")
            private String src;
            @SerializedName(value = "pic")
            private String pic;
            @SerializedName(value = "pic_thumbnail")
            private String picThumbnail;
            /**
             * int time_stamp and text time are stored side by side as sent; neither is derived
             * from the other.
             */
            @SerializedName(value = "time_stamp")
            private int timeStamp;
            @SerializedName(value = "time")
            private String time;
            /**
             * False when missing; setCollected and setCollectNum are independent, so changing one
             * never adjusts the other.
             */
            @SerializedName(value = "collected")
            private boolean collected;
            @SerializedName(value = "cont_type")
            private String contType;
            @SerializedName(value = "collect_num")
            private int collectNum;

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

            public int getCollectNum() {
                return collectNum;
            }

            public void setId(int id) {
                this.id = id;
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
    }
}
