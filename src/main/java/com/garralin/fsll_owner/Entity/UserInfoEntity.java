/*
 * Holds the signed-in user's profile and account as the reply's data: nickname, head image, phone,
 * paySecret, real name, certification, sex and account. Each is read from the JSON key of the same
 * name.
 */
package com.garralin.fsll_owner.Entity;

import java.io.Serializable;

/** Reply of /user/checkOneUser: the user's profile and account. */
public class UserInfoEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String nickName;
        private String headImg;
        private String phone;
        private String paySecret;
        private String realName;
        /**
         * certification and sex are ints whose codes are not decoded here; a missing key reads as
         * 0.
         */
        private int certification;
        private int sex;
        /**
         * Read as a double, so a missing key leaves it at 0, not null.
         */
        private double account;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getPhone() {
            return phone;
        }

        public String getPaySecret() {
            return paySecret;
        }

        public String getRealName() {
            return realName;
        }

        public int getCertification() {
            return certification;
        }

        public int getSex() {
            return sex;
        }

        public double getAccount() {
            return account;
        }
    }
}
