/*
 * Switches four tabs held in index-aligned arrays: tabIds holds the buttons, tabs holds the
 * fragments, and current tracks the shown index. startFunction opens tab 0 and then asks for fine
 * location through Permissions4M. Its listener hears back only because onRequestPermissionsResult
 * forwards the result to it.
 */
package com.garralin.fsll_owner.activity;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.fragment.ActivityFragsment;
import com.garralin.fsll_owner.fragment.DoorFragsment;
import com.garralin.fsll_owner.fragment.HomeFragment;
import com.garralin.fsll_owner.fragment.MeFragment;
import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;

/**
 * The main screen: its tabs are fragments, each added when first chosen and then switched by
 * show/hide, so that each gets onHiddenChanged. The home tab asks for a tab through changeTab,
 * and shows the place it is at once the location permission is granted.
 */
public class MainActivity extends BaseActivity implements HomeFragment.onCall {
    private final int[] tabIds = {R.id.tab_home, R.id.tab_door, R.id.tab_act, R.id.tab_me};
    private final HomeFragment home = new HomeFragment();
    private final Fragment[] tabs = {home, new DoorFragsment(), new ActivityFragsment(), new MeFragment()};
    /**
     * -1 means no tab is shown yet, so the first changeTab hides nothing.
     */
    private int current = -1;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initUI() {
        setStatusBarFullTransparent(this);
        home.setOnCall(this);
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a local so that each lambda keeps its own index rather than the changing
            // loop variable.
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> changeTab(index));
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void startFunction() {
        changeTab(0);
        // Request code 1 is not checked in the listener. A grant starts the home tab's location,
        // and a denial only shows a toast.
        Permissions4M.get(this).requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION).requestCodes(1)
                .requestListener(new ListenerWrapper.PermissionRequestListener() {
                    @Override
                    public void permissionGranted(int requestCode) {
                        home.startLocation();
                    }

                    @Override
                    public void permissionDenied(int requestCode) {
                        ToastMessage("定位权限被禁止");
                    }

                    @Override
                    public void permissionRationale(int requestCode) {
                    }
                }).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void changeTab(int index) {
        // Tapping the shown tab's button returns here without running a transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
            findViewById(tabIds[current]).setSelected(false);
        }
        // Each fragment is added to main_content once and afterwards only shown or hidden, so its
        // views and state survive tab switches. For example, going from 0 to 1 hides home and adds
        // the door tab; going back to 0 hides the door tab and shows home.
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.main_content, tabs[index]);
        }
        // commitNow runs the transaction at once, so isAdded is already true on the next
        // changeTab.
        transaction.commitNow();
        findViewById(tabIds[index]).setSelected(true);
        current = index;
    }
}
