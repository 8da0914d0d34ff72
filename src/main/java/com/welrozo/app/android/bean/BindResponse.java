/*
 * Models a Gson-parsed reply that reports, for three account kinds, whether each is bound and what
 * extra details come with it. The envelope carries code, msg and data. Data holds one object per
 * kind under the keys weixin, qq and weibo, and each object has a binded flag and a free-form info
 * value. Gson writes the private fields by reflection from the SerializedName keys and does not
 * call the setters.
 */
package com.welrozo.app.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Binding status per account type. BindData and its binding classes are Serializable as well.
 */
public class BindResponse implements Serializable {
    /**
     * A code missing from the JSON stays 0, the same as a literal 0, so callers cannot tell the
     * two apart.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private BindData data;

    public int getCode() {
        return code;
    }

    public BindData getData() {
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

    public void setData(BindData data) {
        this.data = data;
    }

    public static class BindData implements Serializable {
        /**
         * Each kind is null when its key is missing, so guard isBinded with a null check.
         */
        @SerializedName("weixin")
        private WeixinBinding weixin;
        @SerializedName("qq")
        private QqBinding qq;
        @SerializedName("weibo")
        private WeiboBinding weibo;

        public void setWeixin(WeixinBinding weixin) {
            this.weixin = weixin;
        }

        public WeiboBinding getWeibo() {
            return weibo;
        }

        public WeixinBinding getWeixin() {
            return weixin;
        }

        public QqBinding getQq() {
            return qq;
        }

        public void setQq(QqBinding qq) {
            this.qq = qq;
        }

        public void setWeibo(WeiboBinding weibo) {
            this.weibo = weibo;
        }

        public static class WeiboBinding implements Serializable {
            @SerializedName("binded")
            private boolean binded;
            @SerializedName("info")
            private Object info;

            public void setBinded(boolean binded) {
                this.binded = binded;
            }

            public boolean isBinded() {
                return binded;
            }

            public Object getInfo() {
                return info;
            }

            public void setInfo(Object info) {
                this.info = info;
            }
        }

        public static class QqBinding implements Serializable {
            @SerializedName("binded")
            private boolean binded;
            @SerializedName("info")
            private Object info;

            public void setBinded(boolean binded) {
                this.binded = binded;
            }

            public boolean isBinded() {
                return binded;
            }

            public Object getInfo() {
                return info;
            }

            public void setInfo(Object info) {
                this.info = info;
            }
        }

        public static class WeixinBinding implements Serializable {
            @SerializedName("binded")
            private boolean binded;
            @SerializedName("info")
            private Object info;

            public void setBinded(boolean binded) {
                this.binded = binded;
            }

            public boolean isBinded() {
                return binded;
            }

            public Object getInfo() {
                return info;
            }

            public void setInfo(Object info) {
                this.info = info;
            }
        }
    }
}
