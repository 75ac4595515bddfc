/*
 * Holds one record of seven String fields and an integer order status, read and written through
 * plain getters and setters, and extends Base.
 */
package com.garverex.xsdgj.bean;

public class ReceiveMember3Bean extends Base {

    /**
     * Each String field is null until its setter runs; the getters return exactly what was set,
     * with no checks, trimming or conversion.
     */
    private String yearsnum;
    private String originalpr;
    private String nowpr;
    private String content;
    private String out_trade_no;
    /**
     * This is a primitive int, unlike the other fields, so a record whose status was never set
     * reads 0 rather than null.
     */
    private int orderstatus;
    private String disnumber;
    /**
     * The snake_case names are carried into the accessor names, for example getOut_trade_no and
     * setUser_id.
     */
    private String user_id;

    public String getYearsnum() {
        return yearsnum;
    }

    public void setYearsnum(String yearsnum) {
        this.yearsnum = yearsnum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOriginalpr() {
        return originalpr;
    }

    public void setOriginalpr(String originalpr) {
        this.originalpr = originalpr;
    }

    public String getNowpr() {
        return nowpr;
    }

    public void setNowpr(String nowpr) {
        this.nowpr = nowpr;
    }

    public String getDisnumber() {
        return disnumber;
    }

    public void setDisnumber(String disnumber) {
        this.disnumber = disnumber;
    }
}
