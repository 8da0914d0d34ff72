/*
 * Gson model whose data holds newset_list, parsed with TypeResponse.TypeData.NewsItem, so any
 * change to that class also changes how this response is read.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * News and videos of a team (match2017 team_detail, page newset), in the common news-item shape.
 */
public class TeamResponse3 {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private NewsetData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public NewsetData getData() {
        return data;
    }

    public static class NewsetData {
        /**
         * Null when newset_list is missing from the JSON.
         */
        @SerializedName("newset_list")
        private List<TypeResponse.TypeData.NewsItem> newsetList;

        public List<TypeResponse.TypeData.NewsItem> getNewsetList() {
            return newsetList;
        }
    }
}
