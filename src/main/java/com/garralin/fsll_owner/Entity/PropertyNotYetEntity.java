/*
 * Describes a house's fee terms and its unpaid months as the data of a server reply. DataBean
 * carries the rates, and the period as text, and PropertyFeeBean wraps the list of RecordsBean
 * months. Nothing here computes a fee: every value is read as given, so field names must match the
 * reply's JSON keys.
 */
package com.garralin.fsll_owner.Entity;

import java.io.Serializable;
import java.util.List;

/** Reply of /propertyManagementFee/myProFee: a house's fee rates and its unpaid months. */
public class PropertyNotYetEntity extends BaseResponse<PropertyNotYetEntity.DataBean> {

    /**
     * Both nested types are Serializable as well, so the whole tree can be written as one object
     * graph. A nested type that lost Serializable would make writing fail at run time.
     */
    public static class DataBean implements Serializable {
        private double totalFee;
        private double total;
        private int houseType;
        private double area;
        private double singlePrice;
        private double garbage;
        private double otherValue;
        private String otherName;
        /**
         * startTime and endTime stay as the server's text and are not parsed here.
         */
        private String startTime;
        private String endTime;
        private PropertyFeeBean propertyFee;

        public double getTotalFee() {
            return totalFee;
        }

        public double getTotal() {
            return total;
        }

        public int getHouseType() {
            return houseType;
        }

        public double getArea() {
            return area;
        }

        public double getSinglePrice() {
            return singlePrice;
        }

        public double getGarbage() {
            return garbage;
        }

        public double getOtherValue() {
            return otherValue;
        }

        public String getOtherName() {
            return otherName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public PropertyFeeBean getPropertyFee() {
            return propertyFee;
        }

        public static class PropertyFeeBean implements Serializable {
            /**
             * Stays null when the reply has no records key, so callers must check before
             * iterating.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            /** An unpaid month. */
            public static class RecordsBean implements Serializable {
                private int id;
                private int year;
                private int month;
                private double money;

                public int getId() {
                    return id;
                }

                public int getYear() {
                    return year;
                }

                public int getMonth() {
                    return month;
                }

                public double getMoney() {
                    return money;
                }
            }
        }
    }
}
