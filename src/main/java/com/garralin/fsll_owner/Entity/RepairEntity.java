/*
 * Holds one page of repair orders as the reply's data. DataBean wraps the records list, and each
 * RecordsBean carries the order number, times as text, description, status and repairer contact,
 * with the house in MyHouseEntity.HouseBean's shape. ServeEvaluateEntity reuses this whole shape.
 */
package com.garralin.fsll_owner.Entity;

import java.io.Serializable;
import java.util.List;

/** Reply of /repair/lookRepairOrder: one page of the user's repair orders. */
public class RepairEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stays null when the reply has no records key, and is empty for an empty page.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /** status: 0 submitted, 1 taken, 2 repaired (to rate), 3 rated. */
        public static class RecordsBean implements Serializable {
            private int id;
            private String repairNumber;
            /**
             * Serializing a record also serializes this house, so MyHouseEntity.HouseBean has to
             * be Serializable too.
             */
            private MyHouseEntity.HouseBean house;
            private String repairTime;
            private String publishTime;
            private String desc;
            private int status;
            private String repairName;
            private String repairTelephone;

            public int getId() {
                return id;
            }

            public String getRepairNumber() {
                return repairNumber;
            }

            public MyHouseEntity.HouseBean getHouse() {
                return house;
            }

            public String getRepairTime() {
                return repairTime;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getDesc() {
                return desc;
            }

            public int getStatus() {
                return status;
            }

            public String getRepairName() {
                return repairName;
            }

            public String getRepairTelephone() {
                return repairTelephone;
            }
        }
    }
}
