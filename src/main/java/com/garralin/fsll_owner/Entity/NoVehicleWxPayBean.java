package com.garralin.fsll_owner.Entity;

/** Reply of a WeChat pay-info request: data holds the fields of WeChat's PayReq. */
public class NoVehicleWxPayBean extends BaseResponse<PayResultEntity.DataBean.WxpayBean> {
}
