package com.garralin.fsll_owner.Entity;

/** Reply of /userCar/userlookCar: the user's cars, each with the fee of its community. */
public class MyCarBean extends BaseListResponse<MyCarBean.DataBean> {

    public static class DataBean {
        private UserCar carCar;
        private ComFeeBean comFee;

        public UserCar getCarCar() {
            return carCar;
        }

        public ComFeeBean getComFee() {
            return comFee;
        }
    }

    /** The parking fee of the car's community; only its name is shown. */
    public static class ComFeeBean {
        private String comName;

        public String getComName() {
            return comName;
        }
    }
}
