/*
 * Models a Gson-parsed listing whose data holds a type string, a typeList of key and name pairs,
 * and a list of NewsItem entries. Each NewsItem has an id, content type, title, images, src, time,
 * a collection count and flag, a num counter, and embed and share links. Keys missing from the
 * JSON leave ints 0, booleans false and objects null. Gson writes the fields directly and does not
 * call the setters.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wire model for a response whose fields are bound by the SerializedName annotations to the JSON keys they
 * name; renaming a Java field is harmless, but changing an annotation string breaks the mapping.
 */
public class TypeResponse implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the data key is absent, so check it before calling getTypeList or getList.
     */
    @SerializedName("data")
    private TypeData data;

    public int getCode() {
        return code;
    }

    public TypeData getData() {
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

    public void setData(TypeData data) {
        this.data = data;
    }

    public static class TypeData implements Serializable {
        /**
         * A plain string; nothing here checks that it matches any TypeInfo key in typeList.
         */
        @SerializedName("type")
        private String type;
        /**
         * typeList and list are filled independently from type_list and list, so either can be
         * null or empty without affecting the other.
         */
        @SerializedName("type_list")
        private List<TypeInfo> typeList;
        @SerializedName("list")
        private List<NewsItem> list;

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public List<TypeInfo> getTypeList() {
            return typeList;
        }

        public List<NewsItem> getList() {
            return list;
        }

        public void setTypeList(List<TypeInfo> list) {
            this.typeList = list;
        }

        public void setList(List<NewsItem> list) {
            this.list = list;
        }


        /**
         * Static nested, so Gson and callers create it without any TypeResponse or TypeData
         * instance.
         */
        public static class NewsItem implements Serializable {
            @SerializedName("cont_type")
            private String contType;
            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            @SerializedName("pic")
            private String pic;
            /**
             * pic and picThumbnail come from separate keys, and either may be null on its own.
             */
            @SerializedName("pic_thumbnail")
            private String picThumbnail;
            /**
             * src and num exist here but not in FeedResponse2's FeedItem, which shares the other
             * keys, so converting an item to that type drops both.
             */
            @SerializedName("src")
            private String src;
            /**
             * Parsed as an int; a fractional stamp, or one outside the int range, makes Gson throw
             * and fail the whole response.
             */
            @SerializedName("time_stamp")
            private int timeStamp;
            @SerializedName("time")
            private String time;
            /**
             * setCollected does not touch collectNum, so callers must keep the pair in step
             * themselves.
             */
            @SerializedName("collect_num")
            private int collectNum;
            @SerializedName("collected")
            private boolean collected;
            /**
             * A raw int counter that reads as 0 both when the key is missing and when the JSON
             * holds 0.
             */
            @SerializedName("num")
            private int num;
            /**
             * appIframe and shareLink are unchecked strings, and each is null when its key is
             * missing.
             */
            @SerializedName("app_iframe")
            private String appIframe;
            @SerializedName("share_link")
            private String shareLink;

            public void setCollectNum( int collectNum) {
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

            public int getNum() {
                return num;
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

            public String getSrc() {
                return src;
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

            public void setCollected(boolean collected) {
                this.collected = collected;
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

            public void setSrc(String src) {
                this.src = src;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getShareLink() {
                return shareLink;
            }

            public String getAppIframe() {
                return appIframe;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setTimeStamp(int timeStamp) {
                this.timeStamp = timeStamp;
            }

            public void setAppIframe(String appIframe) {
                this.appIframe = appIframe;
            }
        }

        /**
         * A key and name string pair, each null when missing. Nothing here rejects duplicate keys
         * in typeList.
         */
        public static class TypeInfo implements Serializable {
            @SerializedName("key")
            private String key;
            @SerializedName("name")
            private String name;

            public String getKey() {
                return key;
            }

            public String getName() {
                return name;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
