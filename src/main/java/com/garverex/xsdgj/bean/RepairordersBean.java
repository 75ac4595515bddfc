/*
 * Carries a repair-order form: the saved address, a list of repair categories that each hold
 * product classes, and a flat list of services. The address and every check flag have setters, so
 * a screen can change the address and keep each row's selection on the bean itself. The lists come
 * back as given and are null when the response lacks them.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class RepairordersBean extends Base {

    /**
     * The outer bean and AddressBean both allow their values to be replaced, so an edited address
     * can be written back without building a new response.
     */
    private AddressBean address;
    private List<RepairorderBean> repairorder;
    private List<ServiceBean> service;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<RepairorderBean> getRepairorder() {
        return repairorder;
    }

    public List<ServiceBean> getService() {
        return service;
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

    public static class RepairorderBean {

        private String name;
        /**
         * Category-level selection, false until set and kept apart from the check flags of its own
         * product classes.
         */
        private boolean check;
        private List<ProductclassBean> productclass;

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ProductclassBean> getProductclass() {
            return productclass;
        }

        public static class ProductclassBean {

            private String id;
            private String name;
            /**
             * Selection of one product class; nothing here ties it to the flag of its parent
             * category.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    public static class ServiceBean {

        private String id;
        private String name;
        /**
         * Service selection, kept apart from the repair categories and their classes.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
