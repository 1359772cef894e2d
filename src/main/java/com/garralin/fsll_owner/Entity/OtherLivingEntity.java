/*
 * data lists one DataBean per resident of the house, pairing the person (UserBean) with that
 * person's link to the house (UserHouseBean). All these classes are Serializable, so an entry
 * serializes with its nested beans.
 */
package com.garralin.fsll_owner.Entity;

import java.io.Serializable;
import java.util.List;

/** Reply of /roleApply/otherUser and /roleApply/deloUserList: the residents of a house. */
public class OtherLivingEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * user and userHouse come apart: UserBean holds the person, UserHouseBean the role and
         * approval for this house.
         */
        private UserBean user;
        private UserHouseBean userHouse;

        public UserBean getUser() {
            return user;
        }

        public UserHouseBean getUserHouse() {
            return userHouse;
        }
    }

    public static class UserBean implements Serializable {
        private int id;
        private String headImg;
        private String nickName;
        /**
         * UserBean has its own role field besides UserHouseBean.role; each is read on its own.
         */
        private int role;

        public int getId() {
            return id;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRole() {
            return role;
        }
    }

    /** role: 0 owner, 1 family, 2 tenant, 3 visitor; state: 0 pending, 1 passed, 2 refused. */
    public static class UserHouseBean implements Serializable {
        /**
         * The house this link belongs to.
         */
        private int houseId;
        private int role;
        private int state;

        public int getHouseId() {
            return houseId;
        }

        public int getRole() {
            return role;
        }

        public int getState() {
            return state;
        }
    }
}
