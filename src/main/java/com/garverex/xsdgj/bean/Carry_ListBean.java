/*
 * Answer model for a list of records, each holding a name, a bank name and number, an amount, a
 * time and a status code. All values stay strings, and callers turn status into text by the codes
 * listed on that field.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class Carry_ListBean extends Base {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String name;
        private String bankname;
        private String banknumber;
        private String amount;
        /**
         * Kept exactly as the server sends it; nothing here fixes its format.
         */
        private String addtime;
        /** "0" applied, "1" in progress, "2" done, "3" failed. */
        private String status;

        public String getName() {
            return name;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBanknumber() {
            return banknumber;
        }

        public String getAmount() {
            return amount;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getStatus() {
            return status;
        }
    }
}
