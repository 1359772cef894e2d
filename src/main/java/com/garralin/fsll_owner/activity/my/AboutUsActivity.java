/*
 * Shows a title bar and the installed version name of the app's own package. The name is read from
 * the package manager in initData and written after "版本 ".
 */
package com.garralin.fsll_owner.activity.my;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_about_us);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("关于我们");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
    }

    @Override
    protected void initData() {
        // If the lookup throws, the version text keeps whatever the layout gave it.
        try {
            ((TextView) findViewById(R.id.tv_about_version)).setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void startFunction() {
    }
}
