/*
 * data lists one DataBean per house, giving its id, address and the names of its community,
 * building and unit.
 */
package com.garralin.fsll_owner.Entity;

import java.util.List;

/** Reply of /house/checkAllHouse, /house/changeCom and /house/changeHouseName: houses with their community. */
public class AllHouseEntity extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The address is kept apart from the three name parts; each is a plain string as the server
     * sends it.
     */
    public static class DataBean {
        private int id;
        private String communityName;
        private String address;
        private String buildingName;
        private String unitHouseName;

        public int getId() {
            return id;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getAddress() {
            return address;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getUnitHouseName() {
            return unitHouseName;
        }
    }
}
