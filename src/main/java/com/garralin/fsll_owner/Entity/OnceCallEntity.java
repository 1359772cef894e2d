/*
 * data lists the guards on call for a community, each with an account, phone and location.
 */
package com.garralin.fsll_owner.Entity;

import java.util.List;

/** Reply of /policeUser/userCallPolice: the guards on call for a community. */
public class OnceCallEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pAccount;
        private String phone;
        private String location;

        /**
         * The getter uppercases the p of pAccount after get.
         */
        public String getPAccount() {
            return pAccount;
        }

        public String getPhone() {
            return phone;
        }

        public String getLocation() {
            return location;
        }
    }
}
