/*
 * Carries what paying a season or a year ahead covers: a list of year, month and money entries,
 * and a total. All of them are read from the reply's JSON by field name.
 */
package com.garralin.fsll_owner.Entity;

import java.util.List;

/** Reply of /pay/seasonOrYearPay: the months that paying ahead covers and their total. */
public class RechargeBean extends BaseResponse<RechargeBean.DataBean> {

    public static class DataBean {
        /**
         * Read as float, unlike each entry's double money, so it keeps only about seven
         * significant digits.
         */
        private float total;
        private List<FeeListBean> feeList;

        public float getTotal() {
            return total;
        }

        public List<FeeListBean> getFeeList() {
            return feeList;
        }

        public static class FeeListBean {
            private int year;
            private int month;
            private double money;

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
