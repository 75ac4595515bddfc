/*
 * Answer model nesting a list of people under content.keep. Each entry holds a phone, name, age,
 * city, category and review text, all strings as sent. Callers go through getContent and then
 * getKeep, and either step returns null when the JSON lacks it.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class Housekeeping_listBean extends Base {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<KeepBean> keep;

        public List<KeepBean> getKeep() {
            return keep;
        }

        public static class KeepBean {

            private String phone;
            private String name;
            /**
             * A string, so any numeric check needs parsing first.
             */
            private String age;
            private String city;
            private String category;
            /** A customer's review. */
            private String content;

            public String getPhone() {
                return phone;
            }

            public String getName() {
                return name;
            }

            public String getAge() {
                return age;
            }

            public String getCity() {
                return city;
            }

            public String getCategory() {
                return category;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
