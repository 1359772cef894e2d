package com.garralin.fsll_owner.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.fragment.ActivityFragsment;

/**
 * The main screen: its tabs are fragments, each added when first chosen and then switched by
 * show/hide, so that each gets onHiddenChanged. A tab with no fragment yet has its button hidden.
 */
public class MainActivity extends BaseActivity {
    private final int[] tabIds = {R.id.tab_home, R.id.tab_door, R.id.tab_act, R.id.tab_me};
    private final Fragment[] tabs = {null, new com.garralin.fsll_owner.fragment.DoorFragsment(), new ActivityFragsment(), null};
    private int current = -1;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initUI() {
        setStatusBarFullTransparent(this);
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            View tab = findViewById(tabIds[i]);
            tab.setVisibility(tabs[i] == null ? View.GONE : View.VISIBLE);
            tab.setOnClickListener(v -> changeTab(index));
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
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] != null) {
                changeTab(i);
                break;
            }
        }
    }

    public void changeTab(int index) {
        if (index == current || tabs[index] == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
            findViewById(tabIds[current]).setSelected(false);
        }
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.main_content, tabs[index]);
        }
        transaction.commitNow();
        findViewById(tabIds[index]).setSelected(true);
        current = index;
    }
}
