/*
 * BaseListResponse supplies the data list; each entry gives a vehicle's number and its community's
 * name.
 */
package com.garralin.fsll_owner.Entity;

/** Reply of /userNonMot/userLookNon: the user's non-motor vehicles. */
public class MyCarNonBean extends BaseListResponse<MyCarNonBean.DataBean> {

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
