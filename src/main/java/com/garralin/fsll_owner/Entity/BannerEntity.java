/*
 * data has one entry per banner image, each holding only its img address.
 */
package com.garralin.fsll_owner.Entity;

import java.util.List;

/** The home banner's images (/banner/showAll). */
public class BannerEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
