/*
 * Decides where the app goes at launch. onCreate shows a full-screen logo and calls getjson, which
 * starts bandwidth sampling and asks MjManager for a check; the listener it passes stops sampling
 * on either outcome. On success it stores the result in BaseConstants, caches it as JSON and opens
 * X5Activity. On a failure with the test-DNS flag set, it reuses that cached JSON if present, or
 * otherwise falls back through the handler to the token check that opens MainActivity or
 * ChooseActivity.
 */
package com.garralin.fsll_owner.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.dortabex.Main.X5Activity;
import com.dortabex.Util.BaseConstants;
import com.dortabex.Util.SharePreferenceUtils;
import com.dortabex.Util.Utils;
import com.dortabex.Util.connectionclass.DeviceBandwidthSampler;
import com.dortabex.api.MjManager;
import com.dortabex.api.response.UrlData;
import com.dortabex.services.DomainEvaluateService;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;

public class SplashActivity extends Activity {
    // 延迟3秒
    private static final long SPLASH_DELAY_MILLIS = 3000;
    boolean isFirstIn = false;
    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;
    private static final String SHAREDPREFERENCES_NAME = "first_pref";

    protected MjManager mMjMgr;
    /**
     * Created on the main thread during construction, so its messages are handled there. GO_HOME
     * leads to goHome, GO_GUIDE to goGuide, and any other code is ignored.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    Log.i("Test", "handler...go_home");
                    goHome();
                    break;
                case GO_GUIDE:
                    Log.i("Test", "handler...go_guide");
                    goGuide();
                    break;
            }
            super.handleMessage(msg);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
        setContentView(R.layout.aty_logo);
        initUtils();
        getjson();
    }

    private void init() {
        // Posting with a delay of 0 still goes through the message queue, so goHome runs only
        // after the current listener callback returns.
        mHandler.sendEmptyMessageDelayed(GO_HOME, 0);
    }

    private void goHome() {
        // Waits SPLASH_DELAY_MILLIS (3000 ms) before checking, so on this path the logo stays up
        // at least that long. A non-empty token opens MainActivity; an empty or null one opens
        // ChooseActivity.
        new Handler().postDelayed(() -> {
            if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, ChooseActivity.class));
                finish();
            }
        }, SPLASH_DELAY_MILLIS);

    }

    /**
     * Makes the same choice as goHome, but immediately, with no added delay.
     */
    private void goGuide() {
        if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, ChooseActivity.class));
            finish();
        }

    }

    private void goX5() {
        startActivity(new Intent(SplashActivity.this, X5Activity.class));
        // Every navigation path calls finish after startActivity, so Back does not return to the
        // splash.
        finish();
    }

    public void initUtils() {
        mMjMgr = MjManager.getInstance();
    }

    protected void getjson() {

        DeviceBandwidthSampler.getInstance().startSampling();
        MjManager.IMjCheckListener listener = new MjManager.IMjCheckListener() {
            @Override
            public void onUrlCheckSuccess(UrlData mUrlData, String mMjOrder, String mUrlOrder) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                BaseConstants.mMjOrder = mMjOrder;
                BaseConstants.mUrlOrder = mUrlOrder;
                BaseConstants.mUrlData = mUrlData;
                BaseConstants.mUrlData.setDnsAvailable(true);

                // Stored as JSON under the key that onUrlCheckFail reads back, so a later failed
                // check can reuse this result.
                SharePreferenceUtils.put("MjStringData",Utils.toJson(BaseConstants.mUrlData));
                goX5();
            }

            @Override
            public void onUrlCheckFail(String MjStatus, String mMjOrder, int mUrlCategory, String mUrlSubCategory, String mUrlOrder, boolean mIsTestDns) {
                DeviceBandwidthSampler.getInstance().stopSampling();
                // With the flag false, the method returns before either the cached data or the
                // handler fallback is tried.
                if (!mIsTestDns) return;
                // 请求失败时使用缓存的数据，没有缓存则走普通启动流程
                String MjStringData = (String) SharePreferenceUtils.get("MjStringData","");
                // An empty result means nothing was cached, and only then does the normal start
                // through init run.
                if(MjStringData.equals("")){
                  init();
                }else{
                    BaseConstants.mUrlData =Utils.fromJson(MjStringData,UrlData.class);
                    goX5();
                }

            }
        };

        DomainEvaluateService.release();
        mMjMgr.getjson(SplashActivity.this, "com.hcxdi.sunnyowner", listener,false);

    }

}
