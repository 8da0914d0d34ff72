/*
 * Models a prize list response for Gson, where data is the JSON array itself and each element
 * carries a prize's id, title, picture, cost and time together with name, mobile and address
 * fields and the delived, d_time and d_info fields. Gson fills the private fields by reflection
 * from the @SerializedName keys, and every nested type implements Serializable.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PrizeListResponse implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Declared as a List directly, so the JSON data value must be an array; an object there makes
     * Gson fail the parse.
     */
    @SerializedName("data")
    private List<PrizeItem> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<PrizeItem> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PrizeItem> getData() {
        return data;
    }

    public static class PrizeItem implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("pic")
        private String pic;
        /**
         * cost and time are ints; a non-numeric or out-of-range value fails the parse instead of
         * defaulting to 0.
         */
        @SerializedName("cost")
        private int cost;
        @SerializedName("time")
        private int time;
        /**
         * name, mobile and address are plain Strings stored without any format checks; absent keys
         * leave them null.
         */
        @SerializedName("name")
        private String name;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("address")
        private String address;
        /**
         * Kept as the raw int from the JSON; this class does not interpret its values.
         */
        @SerializedName("delived")
        private int delived;
        /**
         * Gson binds by the d_time key, so the setter name setDTime plays no part in parsing.
         */
        @SerializedName("d_time")
        private int dTime;
        @SerializedName("d_info")
        private String dInfo;

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDelived(int delived) {
            this.delived = delived;
        }

        public void setDTime(int dTime) {
            this.dTime = dTime;
        }

        public void setDInfo(String dInfo) {
            this.dInfo = dInfo;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public int getCost() {
            return cost;
        }

        public int getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public int getDelived() {
            return delived;
        }

        public int getDTime() {
            return dTime;
        }

        public String getDInfo() {
            return dInfo;
        }
    }
}
