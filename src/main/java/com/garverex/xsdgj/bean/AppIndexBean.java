/*
 * Answer model that adds to Base's status and msg an address, a notice text and three lists of
 * pictures. Each nested class maps one JSON object. The class has only getters, so its values are
 * read as parsed and never changed.
 */
package com.garverex.xsdgj.bean;

import java.util.List;

public class AppIndexBean extends Base {

    private AddressBean address;
    private String notice;
    private List<SlideBean> slide;
    private List<MenuPhotoBean> menuPhoto;
    private List<FlootPhotoBean> flootPhoto;

    public AddressBean getAddress() {
        return address;
    }

    public String getNotice() {
        return notice;
    }

    public List<SlideBean> getSlide() {
        return slide;
    }

    public List<MenuPhotoBean> getMenuPhoto() {
        return menuPhoto;
    }

    public List<FlootPhotoBean> getFlootPhoto() {
        return flootPhoto;
    }

    public static class AddressBean {

        private String address;

        public String getAddress() {
            return address;
        }
    }

    /**
     * One entry of the slide list; img_url gives the picture to show.
     */
    public static class SlideBean {

        private String img_url;
        /** Page opened on a tap; empty opens nothing. */
        private String a_url;

        public String getImg_url() {
            return img_url;
        }

        public String getA_url() {
            return a_url;
        }
    }

    /**
     * Has the same two fields as FlootPhotoBean, but the types are separate, so an entry of one
     * list cannot be put into the other.
     */
    public static class MenuPhotoBean {

        private String title;
        private String thumb;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public static class FlootPhotoBean {

        private String title;
        private String thumb;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
