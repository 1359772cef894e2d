package com.garralin.fsll_owner.utils.pay;

/**
 * The outcome of a payment, posted on EventBus by PayUtils and the WeChat result screen: status 1
 * paid, 0 not paid.
 */
public class PayEvent {
    private int type;
    private int status;
    private String msg;

    public PayEvent(int type, int status, String msg) {
        this.type = type;
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }
}
