package com.garverex.xsdgj.bean;

public class UseDiscountBean extends Base {

    /** Price after the coupon. */
    private String orprice;
    private ContentBean content;

    public String getOrprice() {
        return orprice;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /** "0" when the coupon can be used. */
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
