/*
 * Answer model for a list of balance entries. Each entry has an operation type, an amount, a
 * business type and a time, all kept as the strings the server sends, so callers parse money and
 * addtime themselves.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class BalanceBean extends Base {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String operation_type;
        private String money;
        private String business_type;
        /** Unix time in seconds. */
        private String addtime;

        public String getOperation_type() {
            return operation_type;
        }

        public String getMoney() {
            return money;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
