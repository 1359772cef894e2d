package com.garralin.fsll_owner.utils.pay;

import java.util.Map;

/** The result map of Alipay's payV2 (keys resultStatus, result, memo). */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
