/*
 * Answer model for a list of orders, each with a type id, a state code, a rating flag, two menu
 * names, a time, a description, photos and the consignee. Its state codes differ from
 * MyHousekListBean's, so the two lists cannot share one mapping from code to text.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class MyRepairBean extends Base {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String id;
        private int cid;
        /** "1" booked, "2" accepted, "3" done; anything else cancelled. */
        private String corstate;
        /** "1" while the finished order is not yet rated. */
        private String evaluate;
        private String one_menu;
        private String two_menu;
        /** Unix time in seconds. */
        private String time;
        private String describe;
        /** Photo URLs separated by commas. */
        private String picture;
        /** "name,phone,address". */
        private String consignee;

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

        /**
         * Multiply by 1000 before handing it to Date, which counts milliseconds: "1500000000"
         * becomes 1500000000000.
         */
        public String getTime() {
            return time;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPicture() {
            return picture;
        }

        /**
         * Splitting at commas gives name, phone and address; a comma inside the address adds
         * parts.
         */
        public String getConsignee() {
            return consignee;
        }
    }
}
