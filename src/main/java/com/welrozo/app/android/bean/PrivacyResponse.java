/*
 * Gson data class for the privacy reply: a code plus data, whose one field is the terms text.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Privacy terms (setting2017/privacy): the text is data.content.
 */
public class PrivacyResponse implements Serializable {

    @SerializedName("code")
    private int code;
    /**
     * A missing "data" key leaves this null; an absent code reads as 0.
     */
    @SerializedName("data")
    private PrivacyData data;

    public int getCode() {
        return code;
    }

    public PrivacyData getData() {
        return data;
    }

    public static class PrivacyData implements Serializable {
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }
    }
}
