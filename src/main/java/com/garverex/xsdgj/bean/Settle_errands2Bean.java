/*
 * Holds an errand payment reply: the order string, the order number, an int status that reads 0
 * when missing, and the current price as text.
 */
package com.garverex.xsdgj.bean;

public class Settle_errands2Bean extends Base {

    /** Order string handed to Alipay. */
    private String content;
    private String out_trade_no;
    private int orderstatus;
    private String nowpr;

    public String getContent() {
        return content;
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
}
