/*
 * Answer model for a list of orders, each with a type id, a state code, a rating flag, a name, a
 * time, a remark and the consignee. Unlike the other order lists it has no photos and no price.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class My_errandsxBean extends Base {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String id;
        private int cid;
        /** "1" unpaid, "2" under way, "3" delivered (rated or to rate), "4" completed, "5" cancelled. */
        private String corstate;
        /** "1" while the finished order is not yet rated. */
        private String evaluate;
        private String name;
        /** Unix time in seconds. */
        private String addtime;
        private String remark;
        /** "name,phone,address". */
        private String consignee;

        public String getId() {
            return id;
        }

        public int getCid() {
            return cid;
        }

        /**
         * For "3", evaluate tells whether the rating is still due.
         */
        public String getCorstate() {
            return corstate;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getName() {
            return name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getRemark() {
            return remark;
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
