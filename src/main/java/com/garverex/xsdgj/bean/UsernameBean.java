/*
 * Wraps a user lookup answer: one nested ContentBean with the user name and phone, null when the
 * response lacks it.
 */
package com.garverex.xsdgj.bean;

public class UsernameBean extends Base {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /** User name. */
        private String user;
        private String phone;

        public String getUser() {
            return user;
        }

        public String getPhone() {
            return phone;
        }
    }
}
