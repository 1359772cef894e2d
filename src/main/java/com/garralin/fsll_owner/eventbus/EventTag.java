/*
 * Distinct int event codes, one for each refresh request that is broadcast.
 */
package com.garralin.fsll_owner.eventbus;

public class EventTag {
    public static final int REFRENSH_RECHARGE_FRAGMENT = 10001;//刷新充值页面
    public static final int REFRENSH_USERINFO = 10002;//刷新用户信息
}
