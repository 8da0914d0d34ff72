/*
 * Gson data class for the about-us reply: the envelope's code is read as text, and data holds four
 * optional entries, each a TextItem wrapping one string.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * About-us texts (setting2017/config). The code is read as a String; data holds one {"text"}
 * object per entry.
 */
public class ConfigResponse implements Serializable {

    /**
     * Being a String, a numeric code such as 0 arrives as "0", so a success check compares text.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private ConfigData data;

    public String getCode() {
        return code;
    }

    public ConfigData getData() {
        return data;
    }

    /**
     * An entry whose key is missing stays null, so its getter can return null before getText() is
     * reached.
     */
    public static class ConfigData implements Serializable {
        @SerializedName("gzh")
        private TextItem gzh;
        @SerializedName("web")
        private TextItem web;
        @SerializedName("sina")
        private TextItem sina;
        @SerializedName("email")
        private TextItem email;

        public TextItem getGzh() {
            return gzh;
        }

        public TextItem getWeb() {
            return web;
        }

        public TextItem getSina() {
            return sina;
        }

        public TextItem getEmail() {
            return email;
        }
    }

    public static class TextItem implements Serializable {
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
