/*
 * Models a Gson-parsed reply whose data holds two platform entries under the ios and android keys.
 * Each entry has a version string, an int versionCode, update text and a download link. The two
 * platform classes have identical fields but are distinct types, so code shared between them
 * cannot take one in place of the other.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unlike the other responses, code is a String here, so compare it with equals and not as a
 * number. VersionData and its nested classes are Serializable.
 */
public class VersionResponse implements Serializable {

    /**
     * Gson's string adapter also accepts a JSON number here, so "code": 200 reads as "200". A
     * missing key leaves it null, so call equals on the constant side.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data object, so check it before calling getAndroid or getIos.
     */
    @SerializedName("data")
    private VersionData data;

    public String getCode() {
        return this.code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public VersionData getData() {
        return this.data;
    }

    public void setData(VersionData data) {
        this.data = data;
    }

    public static class VersionData implements Serializable {
        @SerializedName("ios")
        private IosVersion ios;
        @SerializedName("android")
        private AndroidVersion android;

        public void setIos(IosVersion ios) {
            this.ios = ios;
        }

        public IosVersion getIos() {
            return ios;
        }

        public AndroidVersion getAndroid() {
            return this.android;
        }

        public void setAndroid(AndroidVersion android) {
            this.android = android;
        }

        public static class AndroidVersion implements Serializable {
            @SerializedName("version")
            private String version;
            /**
             * An int, so ordering is numeric. The version string would compare by characters
             * instead: "1.10".compareTo("1.9") is negative because '1' < '9' at index 2.
             */
            @SerializedName("versionCode")
            private int versionCode;
            /**
             * Raw text from update_content; no formatting or splitting happens here.
             */
            @SerializedName("update_content")
            private String updateContent;
            /**
             * A plain string with no URL check; null when down_link is missing.
             */
            @SerializedName("down_link")
            private String downLink;

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            public String getUpdateContent() {
                return updateContent;
            }

            public String getVersion() {
                return this.version;
            }

            public int getVersionCode() {
                return this.versionCode;
            }

            public String getDownLink() {
                return this.downLink;
            }

            public void setUpdateContent(String updateContent) {
                this.updateContent = updateContent;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setDownLink(String downLink) {
                this.downLink = downLink;
            }
        }

        /**
         * Same keys as AndroidVersion. The android and ios entries are read independently, so
         * either may be null while the other is filled.
         */
        public static class IosVersion implements Serializable {
            @SerializedName("version")
            private String version;
            @SerializedName("versionCode")
            private int versionCode;
            @SerializedName("update_content")
            private String updateContent;
            @SerializedName("down_link")
            private String downLink;

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            public String getUpdateContent() {
                return updateContent;
            }

            public String getVersion() {
                return this.version;
            }

            public int getVersionCode() {
                return this.versionCode;
            }

            public String getDownLink() {
                return this.downLink;
            }

            public void setUpdateContent(String updateContent) {
                this.updateContent = updateContent;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setDownLink(String downLink) {
                this.downLink = downLink;
            }
        }
    }
}
