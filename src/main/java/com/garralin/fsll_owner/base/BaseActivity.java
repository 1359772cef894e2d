/*
 * Shared base for the screens. onCreate registers the activity with AppManager and runs the
 * subclass hooks in a fixed order, binding ButterKnife between the layout and initUI so that every
 * later hook can use bound fields; onDestroy undoes both. One ProgressDialog per activity is
 * created on first use and reused afterwards. The title helpers look up ids of the shared title
 * layout, so they need those ids in the current content view. enterMainAty and showLogin start a
 * screen and then ask AppManager to finish all the activities it tracks.
 */
package com.garralin.fsll_owner.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.MainActivity;
import com.garralin.fsll_owner.activity.login.ChooseActivity;
import com.garralin.fsll_owner.appmanager.AppManager;
import com.garralin.fsll_owner.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: setContentView → ButterKnife.bind → initUI → initData → initEvent →
 * startFunction; the title bar of the layout (include_title), toasts, a progress dialog and
 * navigation helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The simple name of the concrete subclass, not of BaseActivity, for use as a log tag.
     */
    protected String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    protected abstract void setContentView();

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void startFunction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so a later finishAllActivity from any screen also reaches this one.
        AppManager.getAppManager().addActivity(this);
        // The subclass sets its layout here, because ButterKnife.bind on the next line looks the
        // bound ids up in the views already in place.
        setContentView();
        unbinder = ButterKnife.bind(this);
        initUI();
        initData();
        initEvent();
        startFunction();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, because a dialog still showing at
        // that point leaks its window.
        disProgressDialog();
        AppManager.getAppManager().removeActivity(this);
        // After this the bound fields are null, so code that runs later must not touch them.
        unbinder.unbind();
        super.onDestroy();
    }

    public Activity getActivity() {
        return this;
    }

    public void ToastMessage(String msg) {
        ToastUtils.show(msg);
    }

    public void showProgressDialog(String msg) {
        // Created lazily and not cancellable, so the back key cannot close it. Later calls only
        // change the message of the same dialog and show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void disProgressDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void mystartActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void mystartActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void goBack() {
        finish();
    }

    /** Opens the main screen and closes the screens of the login flow behind it. */
    public void enterMainAty() {
        // The start request is made while this activity is still running, before finishAllActivity
        // closes the tracked screens.
        startActivity(new Intent(this, MainActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }

    /** Opens the start of the login flow and closes every other screen. */
    public void showLogin() {
        startActivity(new Intent(this, ChooseActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showTitleBack() {
        findViewById(R.id.img_title_left).setVisibility(View.VISIBLE);
        // The click goes on the wider lin_title_left container, not only on the icon, which gives
        // a larger touch area.
        findViewById(R.id.lin_title_left).setOnClickListener(v -> goBack());
    }

    public void setTitleText(String title) {
        ((TextView) findViewById(R.id.app_title)).setText(title);
    }

    public void setTitlesColor(int color) {
        ((TextView) findViewById(R.id.app_title)).setTextColor(color);
    }

    public void setTitlesBg(int color) {
        findViewById(R.id.title_bg).setBackgroundColor(color);
    }

    public void setTitleRightText(String text, View.OnClickListener listener) {
        TextView right = findViewById(R.id.app_title_right);
        right.setText(text);
        right.setVisibility(View.VISIBLE);
        // The listener goes on the lin_title_right container, and each call replaces the previous
        // one.
        findViewById(R.id.lin_title_right).setOnClickListener(listener);
    }

    public void setTitleRightTextColor(int color) {
        ((TextView) findViewById(R.id.app_title_right)).setTextColor(color);
    }

    /** Lets the content reach under a transparent status bar; initBar keeps the title below it. */
    public void setStatusBarFullTransparent(Activity activity) {
        // setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** Pads a fragment's title bar by the height of the status bar. */
    public void initBar(View view) {
        // Looks up the platform's status_bar_height dimen by name. If it is absent the id is 0,
        // the height is 0 and the padding stays unchanged. The height is added to the existing top
        // padding, so a second call pads twice.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void baseImgLoad(ImageView view, Object img) {
        Glide.with(this).load(img).into(view);
    }

    public void circleImgLoad(ImageView view, String url) {
        // CircleCrop crops the loaded image to a circle.
        Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
    }

    public void cornerImgLoad(ImageView view, String url) {
        // The radius of 10 is in pixels of the loaded bitmap.
        Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(view);
    }
}
