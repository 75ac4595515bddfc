/*
 * Answer model whose content holds two separate lists, order and errands, each with its own
 * element type. The two types share the state codes and the rating flag but name their fields
 * differently: OrderBean has cid, two menu names, time and describe, while ErrandsBean has
 * class_id, one name, addtime and remark. Callers that show both lists together have to read each
 * through its own getters.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class My_issueBean extends Base {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<OrderBean> order;
        /**
         * This nested ErrandsBean is a different type from the top-level ErrandsBean in this
         * package; inside My_issueBean the simple name refers to the nested one.
         */
        private List<ErrandsBean> errands;

        public List<OrderBean> getOrder() {
            return order;
        }

        public List<ErrandsBean> getErrands() {
            return errands;
        }

        public static class OrderBean {

            private String id;
            /**
             * OrderBean calls the type id cid and ErrandsBean calls it class_id; both are ints
             * that read 0 when the JSON lacks them.
             */
            private int cid;
            /** "1" while the finished order is not yet rated. */
            private String evaluate;
            /** "1" booked, "2" accepted, "3" to rate or rated, "4" completed, "5" cancelled. */
            private String corstate;
            private String one_menu;
            private String two_menu;
            /** Unix time in seconds. */
            private String time;
            private String describe;

            public String getId() {
                return id;
            }

            public int getCid() {
                return cid;
            }

            public String getEvaluate() {
                return evaluate;
            }

            /**
             * For "3", evaluate "1" means the rating is still due.
             */
            public String getCorstate() {
                return corstate;
            }

            public String getOne_menu() {
                return one_menu;
            }

            public String getTwo_menu() {
                return two_menu;
            }

            /**
             * Seconds; multiply by 1000 for Date, so 1500000000 becomes 1500000000000.
             */
            public String getTime() {
                return time;
            }

            public String getDescribe() {
                return describe;
            }
        }

        public static class ErrandsBean {

            private String id;
            private int class_id;
            /** "1" while the finished order is not yet rated. */
            private String evaluate;
            /** "1" booked, "2" accepted, "3" to rate or rated, "4" completed, "5" cancelled. */
            private String corstate;
            private String name;
            /** Unix time in seconds. */
            private String addtime;
            private String remark;

            public String getId() {
                return id;
            }

            public int getClass_id() {
                return class_id;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public String getCorstate() {
                return corstate;
            }

            public String getName() {
                return name;
            }

            /**
             * Holds the same kind of seconds value as OrderBean.time, under a different key.
             */
            public String getAddtime() {
                return addtime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
