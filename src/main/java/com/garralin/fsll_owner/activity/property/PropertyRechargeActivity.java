/*
 * Overrides the same five BaseActivity hooks as the other screens here, all with empty bodies, so
 * it sets no layout and loads nothing.
 */
package com.garralin.fsll_owner.activity.property;

import com.garralin.fsll_owner.base.BaseActivity;

public class PropertyRechargeActivity extends BaseActivity {
    @Override
    protected void setContentView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }
}
