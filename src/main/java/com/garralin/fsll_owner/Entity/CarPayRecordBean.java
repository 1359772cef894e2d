/*
 * BaseResponse supplies the code, message and typed data, so getData returns a DataBean whose
 * records hold one entry per paid month.
 */
package com.garralin.fsll_owner.Entity;

import java.util.List;

/** Reply of /motFee/myProFee and /nonMotFee/myProFee: a page of the months paid for a vehicle. */
public class CarPayRecordBean extends BaseResponse<CarPayRecordBean.DataBean> {

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int year;
            private int month;
            /**
             * The amount paid for that year and month, as a float.
             */
            private float total;

            public int getYear() {
                return year;
            }

            public int getMonth() {
                return month;
            }

            public float getTotal() {
                return total;
            }
        }
    }
}
