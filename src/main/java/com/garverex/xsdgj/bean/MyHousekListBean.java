/*
 * Answer model for a list of orders plus a service telephone number. Each order carries a type id,
 * a state code, a rating flag, two menu names, a time, a remark, photos, the consignee and a
 * price. Several fields pack more than one value into a string, so callers split picture and
 * consignee at commas.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class MyHousekListBean extends Base {

    /** Service hotline. */
    private String telephone;
    private List<ContentBean> content;

    public String getTelephone() {
        return telephone;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String id;
        private int cid;
        /** "1" unpaid, "2" assigning, "3" accepted, "4" done, "5" cancelled. */
        private String corstate;
        /** "1" while the finished order is not yet rated. */
        private String evaluate;
        private String one_menu;
        private String two_menu;
        /** Unix time in seconds. */
        private String addtime;
        private String remark;
        /** Photo URLs separated by commas. */
        private String picture;
        /** "name,phone,address". */
        private String consignee;
        private String price;

        public String getId() {
            return id;
        }

        public int getCid() {
            return cid;
        }

        public String getCorstate() {
            return corstate;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getOne_menu() {
            return one_menu;
        }

        public String getTwo_menu() {
            return two_menu;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Split at commas to get the URLs; "a,b" gives two.
         */
        public String getPicture() {
            return picture;
        }

        /**
         * Splitting at commas gives name, phone and address in that order; an address that itself
         * holds a comma gives more than three parts.
         */
        public String getConsignee() {
            return consignee;
        }

        public String getPrice() {
            return price;
        }
    }
}
