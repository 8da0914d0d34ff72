/*
 * Gson data classes for the album replies: one envelope class holds code, msg and data, and a
 * single AlbumInfo type stands for the data of both reply kinds, so each reply fills only its own
 * fields. Album categories and photos hang off AlbumInfo as lists of the nested AlbumItem and
 * Photo types. All classes are Serializable, so a parsed reply can be put into an Intent or Bundle
 * as it is.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Album replies of newest2017: the category list ("album", data.album_list) and one album with its
 * photos ("album_detail", data.album_id ... data.list). Both come in the same code/msg/data envelope.
 */
public class AlbumResponse implements Serializable {
    /**
     * An absent "code" key leaves the int default 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private AlbumInfo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AlbumInfo getData() {
        return data;
    }

    /**
     * Because one class carries both reply shapes, fields of the other shape keep their defaults:
     * a category reply leaves albumId 0 and albumTitle and list null, and a detail reply leaves
     * albumList null.
     */
    public static class AlbumInfo implements Serializable {
        @SerializedName("album_list")
        private List<AlbumItem> albumList;
        @SerializedName("album_id")
        private int albumId;
        @SerializedName("album_title")
        private String albumTitle;
        @SerializedName("share_link")
        private String shareLink;
        @SerializedName("collect_num")
        private int collectNum;
        @SerializedName("collected")
        private boolean collected;
        @SerializedName("list")
        private List<Photo> list;

        public List<AlbumItem> getAlbumList() {
            return albumList;
        }

        public int getAlbumId() {
            return albumId;
        }

        public String getAlbumTitle() {
            return albumTitle;
        }

        public String getShareLink() {
            return shareLink;
        }

        public int getCollectNum() {
            return collectNum;
        }

        /**
         * collectNum and collected are the only fields with setters, so they can be changed on the
         * parsed object without a new request.
         */
        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        /**
         * Null when the reply has no "list" key; an empty JSON array gives an empty list.
         */
        public List<Photo> getList() {
            return list;
        }
    }

    /**
     * One album category: its key (passed on to album_list), name and cover.
     */
    public static class AlbumItem implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("title")
        private String title;
        @SerializedName("image_url")
        private String imageUrl;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * One photo of an album and its caption.
     */
    public static class Photo implements Serializable {
        @SerializedName("pic")
        private String pic;
        @SerializedName("title")
        private String title;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }
    }
}
