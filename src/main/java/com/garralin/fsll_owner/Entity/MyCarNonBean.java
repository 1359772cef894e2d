package com.garralin.fsll_owner.Entity;

import java.util.List;

/** Reply of /userNonMot/userLookNon: the user's non-motor vehicles. */
public class MyCarNonBean extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String number;
        private String comName;

        public String getNumber() {
            return number;
        }

        public String getComName() {
            return comName;
        }
    }
}
