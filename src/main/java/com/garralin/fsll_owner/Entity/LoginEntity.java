/*
 * A login reply: data carries the access token and the access id.
 */
package com.garralin.fsll_owner.Entity;

/** Reply of /user/login and /user/loginByCode. */
public class LoginEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both fields keep the reply's underscore spelling in their names and getters.
         */
        private String access_token;
        private int access_id;

        public String getAccess_token() {
            return access_token;
        }

        public int getAccess_id() {
            return access_id;
        }
    }
}
