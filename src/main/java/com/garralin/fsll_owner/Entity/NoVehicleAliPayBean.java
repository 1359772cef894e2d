package com.garralin.fsll_owner.Entity;

/** Reply of an Alipay pay-info request: data is the order info handed to PayTask.payV2. */
public class NoVehicleAliPayBean extends BaseResponse<String> {
}
