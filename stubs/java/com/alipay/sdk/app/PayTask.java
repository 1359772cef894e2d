// Stand-in for the Alipay SDK (a billing service): no payment is ever made and every call answers
// UNPAID (resultStatus "6001", the user-cancelled status, with a memo saying why); never "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers the keys "resultStatus", "result" and "memo"; the order is not paid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成：此版本不含支付宝支付");
        return result;
    }
}
