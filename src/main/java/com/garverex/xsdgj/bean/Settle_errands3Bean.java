/*
 * Holds an errand payment reply for the other payment route: order number, status and price, plus
 * a nested block of signed prepay parameters.
 */
package com.garverex.xsdgj.bean;

public class Settle_errands3Bean extends Base {

    private PrepayOrderBean prepay_order;
    private String out_trade_no;
    /**
     * An int, so an absent status becomes 0.
     */
    private int orderstatus;
    /**
     * Price as text; parse it before any arithmetic.
     */
    private String nowpr;

    public PrepayOrderBean getPrepay_order() {
        return prepay_order;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public String getNowpr() {
        return nowpr;
    }

    /**
     * Same fields as ReceiveMember2Bean.PrepayOrderBean yet its own type; timestamp is a long
     * while the rest are strings.
     */
    public static class PrepayOrderBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private long timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
