/*
 * Answer model for the user's saved addresses plus a count, num, at the top level. ContentBean is
 * Serializable so one address can travel in an Intent or Bundle, and it has its own num, which the
 * app fills from the top level with setNum, since an entry passed on alone would otherwise lose
 * that count.
 */
package com.garverex.xsdgj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class My_addrBean extends Base {

    /** Changes of an address still allowed. */
    private String num;
    private List<ContentBean> content;

    public String getNum() {
        return num;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String id;
        private String consignee;
        private String mobile;
        private String address;
        /** Community name. */
        private String title;
        /** "1" marks the default address. */
        @SerializedName("default")
        private String defaultX;
        /** Copied from My_addrBean.num by the app. */
        private String num;

        public String getId() {
            return id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Callers compare to "1"; null, when the key is absent, does not mark the default.
         */
        public String getDefaultX() {
            return defaultX;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
