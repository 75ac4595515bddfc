/*
 * Answer model with an address and a two-level menu. Each HousekeepingBean is a category with a
 * name and a list of submenu items, and each item has an id, a name and a price pair. Both levels
 * carry a check flag that is false after parsing unless the JSON sets it, and setters let the app
 * mark the chosen category and item on the same objects that back the menu.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class GetHousekeepingtBean extends Base {

    private AddressBean address;
    private List<HousekeepingBean> housekeeping;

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

    public List<HousekeepingBean> getHousekeeping() {
        return housekeeping;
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

    public static class HousekeepingBean {

        private String name;
        /**
         * A category's check is kept apart from its items' checks: marking an item does not mark
         * its category, and nothing here clears an earlier choice.
         */
        private boolean check;
        private List<SubmenuBean> submenu;

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<SubmenuBean> getSubmenu() {
            return submenu;
        }

        public static class SubmenuBean {

            private String id;
            private String name;
            /** "normal,member", such as "50,45". */
            private String price;
            private boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns the raw pair; callers split it at the comma, so "50,45" gives 50 and 45,
             * while a value with no comma gives a single part.
             */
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
