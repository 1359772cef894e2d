/*
 * Holds one month's property fee as the data of a server reply: a garbage fee, a property fee, a
 * total (totalPrise) and the house it is for. Nothing here sets these values, so they come only
 * from JSON read by field name.
 */
package com.garralin.fsll_owner.Entity;

/** Reply of /propertyManagementFee/myProFeeDrtalis: the parts of one month's property fee. */
public class PropertyDetailsEntity extends BaseResponse<PropertyDetailsEntity.DataBean> {

    public static class DataBean {
        private double garbageFee;
        private double properFee;
        private double totalPrise;
        private HouseEntity house;

        public double getGarbageFee() {
            return garbageFee;
        }

        public double getProperFee() {
            return properFee;
        }

        public double getTotalPrise() {
            return totalPrise;
        }

        public HouseEntity getHouse() {
            return house;
        }
    }
}
