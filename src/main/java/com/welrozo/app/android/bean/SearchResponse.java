/*
 * Models a search reply parsed by Gson: code and msg at the top and, under data, a result with
 * type, page, key_word, per-kind counts and a list of hits. The layout is the same as the feed and
 * topic replies, but each hit is a SearchItem, which adds a num field and has none of app_iframe,
 * share_link or src. Absent keys leave ints at 0, booleans false and objects null, and every type
 * is static and Serializable.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchResponse implements Serializable{

    /**
     * A missing key leaves 0, the same value as a code of 0 sent in the reply.
     */
    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "msg")
    private String message;
    /**
     * Null when data is absent or null, so a chain such as getData().getItems() needs a check
     * first.
     */
    @SerializedName(value = "data")
    private SearchResult data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(SearchResult data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public SearchResult getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Kept as its own class beside FeedResult and TopicResult despite identical keys, so a result
     * of one kind is not accepted where another is expected.
     */
    public static class SearchResult implements Serializable{
        @SerializedName(value = "type")
        private String type;
        @SerializedName(value = "page")
        private int page;
        /**
         * The JSON key is key_word while the field is keyWord; the annotation, not the field name,
         * fixes the mapping.
         */
        @SerializedName(value = "key_word")
        private String keyWord;
        @SerializedName(value = "count")
        private SearchCount count;
        /**
         * Filled from the array under list; an empty array yields an empty list, a missing key
         * yields null.
         */
        @SerializedName(value = "list")
        private List<SearchItem> items;

        public SearchCount getCount() {
            return count;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public List<SearchItem> getItems() {
            return items;
        }

        public int getPage() {
            return page;
        }

        public String getType() {
            return type;
        }

        public void setCount(SearchCount count) {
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

        public void setItems(List<SearchItem> items) {
            this.items = items;
        }

        /**
         * news, video and album as ints, each 0 when absent.
         */
        public static class SearchCount implements Serializable{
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

        public static class SearchItem implements Serializable{
            @SerializedName(value = "id")
            private int id;
            @SerializedName(value = "title")
            private String title;
            @SerializedName(value = "pic")
            private String pic;
            @SerializedName(value = "pic_thumbnail")
            private String picThumbnail;
            /**
             * num appears only on search items among the three item types and reads as 0 when
             * absent.
             */
            @SerializedName(value = "num")
            private int num;
            /**
             * time_stamp is an int and time is text; both are kept as sent, with no conversion
             * between them.
             */
            @SerializedName(value = "time_stamp")
            private int timeStamp;
            @SerializedName(value = "time")
            private String time;
            /**
             * False when missing; setCollected leaves collectNum unchanged, so the two are updated
             * separately.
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

            public int getNum() {
                return num;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicThumbnail() {
                return picThumbnail;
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

            public void setTimeStamp(int timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getPic() {
                return pic;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setCollected(boolean collected) {
                this.collected = collected;
            }
        }
    }
}
