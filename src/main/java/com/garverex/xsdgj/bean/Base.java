package com.garverex.xsdgj.bean;

/**
 * Every answer of the back end carries status and msg. status is SUCCESS when the server accepted
 * the call; RxPresenter.success and the server both go by this one rule.
 */
public class Base {
    public static final String SUCCESS = "1";

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
