/*
 * Answer model holding a list of areas, each an id and a title. ContentBean is Serializable, which
 * lets an entry travel as an Intent or Bundle extra.
 */
package com.garverex.xsdgj.bean;

import java.io.Serializable;
import java.util.List;

public class AreaBean extends Base {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
