/*
 * data lists one DataBean per house of the user, pairing the house (HouseBean) with the user's
 * role and approval for it (UserHouseBean). All these classes are Serializable, so an entry and
 * its nested beans serialize together.
 */
package com.garralin.fsll_owner.Entity;

import java.io.Serializable;
import java.util.List;

/** Reply of /user/myHouse: the user's houses, each with the user's link to it. */
public class MyHouseEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * house and userHouse are separate objects: HouseBean.id identifies the house, while
         * UserHouseBean.id identifies the link row.
         */
        private HouseBean house;
        private UserHouseBean userHouse;

        public HouseBean getHouse() {
            return house;
        }

        public UserHouseBean getUserHouse() {
            return userHouse;
        }
    }

    public static class HouseBean implements Serializable {
        private int id;
        private String communityName;
        private String buildingName;
        private String unitHouseName;

        public int getId() {
            return id;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getUnitHouseName() {
            return unitHouseName;
        }
    }

    /** role: 0 owner, 1 family, 2 tenant, 3 visitor; state: 0 pending, 1 passed, 2 refused. */
    public static class UserHouseBean implements Serializable {
        private int id;
        /**
         * The user this link belongs to, apart from the house and the link ids.
         */
        private int userId;
        private int role;
        private int state;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public int getRole() {
            return role;
        }

        public int getState() {
            return state;
        }
    }
}
