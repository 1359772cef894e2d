/*
 * Only nests types: DataBean holds WxpayBean, which NoVehicleWxPayBean uses as its data.
 */
package com.garralin.fsll_owner.Entity;

import com.google.gson.annotations.SerializedName;

/** Pay information that the server sends for the payment SDKs. */
public class PayResultEntity {

    public static class DataBean {

        /** The fields of WeChat's PayReq, under the names that the server sends. */
        public static class WxpayBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword, so the field is named packageX, and SerializedName maps
             * it to the JSON key "package".
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * Kept as a long, while WeChat's PayReq takes timeStamp as a String, so it must be
             * turned into text when the request is built.
             */
            private long timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
