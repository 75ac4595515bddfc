/*
 * Carries the personal-centre response: a Base subclass whose one field is a nested ContentBean of
 * string values, read only through getters. Every value stays text, counts and money included, so
 * callers parse numbers themselves and compare codes such as is_vip as strings.
 */
package com.garverex.xsdgj.bean;

public class Personal_centerBean extends Base {

    /**
     * Null when the response has no content object; getContent hands it back as is, so callers
     * check it first.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /** Avatar URL, "0" when none. */
        private String headpath;
        private String user;
        /** Invite code. */
        private String makecard;
        /**
         * Both counts arrive as text, and a missing one reads as null, not zero.
         */
        private String guaranteeCount;
        private String errandsCount;
        private String money;
        /** "1" normal user, "2" VIP. */
        private String is_vip;
        /** VIP end, Unix time in seconds. */
        private String end_time;
        /** "1" pending, "2" verified; anything else not verified. */
        private String is_real_name;

        public String getHeadpath() {
            return headpath;
        }

        public String getUser() {
            return user;
        }

        public String getMakecard() {
            return makecard;
        }

        public String getGuaranteeCount() {
            return guaranteeCount;
        }

        public String getErrandsCount() {
            return errandsCount;
        }

        public String getMoney() {
            return money;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getIs_real_name() {
            return is_real_name;
        }
    }
}
