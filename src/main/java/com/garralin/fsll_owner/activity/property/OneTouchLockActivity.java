/*
 * Shows a car-lock screen in which each tap on the lock row switches between a locked and an
 * unlocked image and label. The state lives only in the in-memory lock field, starts as unlocked,
 * and this code sends it nowhere. A tab strip of three tabs with the same fixed label records the
 * selected tab's text in caeId.
 */
package com.garralin.fsll_owner.activity.property;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

public class OneTouchLockActivity extends BaseActivity {
    @BindView(R.id.tab_one_lock)
    TabLayout tabOneLock;
    @BindView(R.id.iv_lock_car)
    ImageView ivLockCar;
    @BindView(R.id.tv_lock_car)
    TextView tvLockCar;
    @BindView(R.id.lin_lock_car)
    LinearLayout linLockCar;

    String caeId;
    /**
     * false means unlocked. Each tap flips this value, and the image and text are set to match the
     * new state.
     */
    boolean lock = false;


    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_one_touch_lock);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);

        initTabLayout();

        // The starting image is the unlocked one, matching the initial value of lock.
        Glide.with(this)
                .load(R.mipmap.icon_unlocked_car)
                .into(ivLockCar);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void startFunction() {

    }

    @OnClick(R.id.lin_lock_car)
    public void onViewClicked() {
        if (!lock) {
            lock = true;
            Glide.with(this).load(R.mipmap.icon_lock_car).into(ivLockCar);
            tvLockCar.setText("锁车成功!");
        } else {
            lock = false;
            Glide.with(this).load(R.mipmap.icon_unlocked_car).into(ivLockCar);
            tvLockCar.setText("一键锁车!");
        }
    }

    private void initTabLayout() {
        // All three tabs get the same fixed label, so caeId ends up holding the same text
        // whichever tab is selected.
        for (int i = 0; i < 3; i++) {
            tabOneLock.addTab(tabOneLock.newTab().setText("川ADP018"));
        }

        tabOneLock.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab was given text in the loop above, so getText is not null here.
                caeId = tab.getText().toString();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
