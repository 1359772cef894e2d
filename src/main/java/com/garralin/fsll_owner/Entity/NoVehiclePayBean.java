package com.garralin.fsll_owner.Entity;

/** Reply of /motPay/alipayAfter and /nonMotPay/alipayAfter: the fee of a number of months and
 * the day the paid period starts. */
public class NoVehiclePayBean extends BaseResponse<NoVehiclePayBean.DataBean> {

    public static class DataBean {
        private float totalFee;
        private int startYear;
        private int startMonth;
        private int startDay;

        public float getTotalFee() {
            return totalFee;
        }

        public int getStartYear() {
            return startYear;
        }

        public int getStartMonth() {
            return startMonth;
        }

        public int getStartDay() {
            return startDay;
        }
    }
}
