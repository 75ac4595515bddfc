/*
 * Answer model with one content object holding an address and a list of options (model_sys), each
 * with an id, a name and a price. Unlike most answer models here it has setters: the address can
 * be replaced or edited, and each option carries a check flag, so the app can mark choices on the
 * same objects it shows.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class Errands_listBean extends Base {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private AddressBean address;
        private List<ModelSysBean> model_sys;

        public AddressBean getAddress() {
            return address;
        }

        /**
         * Replaces the whole address object in place; AddressBean's setters change single fields
         * instead.
         */
        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<ModelSysBean> getModel_sys() {
            return model_sys;
        }

        public static class AddressBean {

            private String address;
            private String username;
            private String phone;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        public static class ModelSysBean {

            private String id;
            private String name;
            private String price;
            /**
             * false after parsing unless the JSON sets it; setCheck marks an option. Nothing here
             * keeps only one option checked, so callers must clear the others themselves.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
