/*
 * Shows a house's residents in two tabs, an AllLivingFragment page and a DeleteLivingFragment
 * page, and opens other screens to remove or add members. initData reads the house bean and the
 * address from the intent, then builds the tabs and then the pager. Both fragments get the house
 * id and the address as arguments. The title-bar action and the bottom bar each start an activity
 * with the house id read from myHouseEntity.
 */
package com.garralin.fsll_owner.activity.house;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.Adapter_ViewPager;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.fragment.AllLivingFragment;
import com.garralin.fsll_owner.fragment.DeleteLivingFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HouseholdActivity extends BaseActivity {
    /**
     * Pager pages and their titles, filled in the same order so that index i of one matches index
     * i of the other.
     */
    ArrayList<Fragment> arrFragments;
    ArrayList<String> arrTitles;
    Adapter_ViewPager adapter_viewPager;
    /**
     * Weak handles to the two pages; the strong references live in arrFragments and the pager
     * adapter.
     */
    WeakReference<AllLivingFragment> allLivingFragmentWeakReference;
    WeakReference<DeleteLivingFragment> deleteLivingFragmentWeakReference;
    @BindView(R.id.tb_house_hold)
    TabLayout tbHouseHold;
    @BindView(R.id.vp_house_hold)
    ViewPager vpHouseHold;
    @BindView(R.id.lin_house_hold_bottom)
    LinearLayout linHouseHoldBottom;
    /**
     * Must be set before any of its users run: getHouse().getId() is read on both click paths and
     * in initViewPager.
     */
    MyHouseEntity.DataBean myHouseEntity;
    String address;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_house_hold);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("住户");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setTitleRightTextColor(getResources().getColor(R.color.gray_title));
        // The lambda reads myHouseEntity and address when tapped, not when the listener is set, so
        // it sees the values loaded in initData.
        setTitleRightText("移除住户",v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title","移除住户");
            bundle.putInt("houseId",myHouseEntity.getHouse().getId());
            bundle.putString("address",address);
            mystartActivity(OtherLivingActivity.class,bundle);
        });
        setStatusBarFullTransparent(HouseholdActivity.this);
    }

    private void initViewPager() {

        // Held here until the pager list holds them, so the weak references cannot lose them.
        AllLivingFragment allLivingFragment = new AllLivingFragment();
        DeleteLivingFragment deleteLivingFragment = new DeleteLivingFragment();
        allLivingFragmentWeakReference = new WeakReference<>(allLivingFragment);
        deleteLivingFragmentWeakReference = new WeakReference<>(deleteLivingFragment);

        // One bundle is given to both fragments, so both see the same houseId and address.
        Bundle bundle = new Bundle();
        bundle.putInt("houseId", myHouseEntity.getHouse().getId());
        bundle.putString("address",address);
        allLivingFragment.setArguments(bundle);
        deleteLivingFragment.setArguments(bundle);

        arrFragments.add(allLivingFragment);
        arrFragments.add(deleteLivingFragment);
        arrTitles.add("所有人员");
        arrTitles.add("已删除人员");
        adapter_viewPager = new Adapter_ViewPager(getSupportFragmentManager(), arrFragments, arrTitles);
        vpHouseHold.setAdapter(adapter_viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        vpHouseHold.setOffscreenPageLimit(2);
    }

    @Override
    protected void initData() {
        myHouseEntity = (MyHouseEntity.DataBean) getIntent().getSerializableExtra("houseBean");
        address = getIntent().getStringExtra("address");
        // The lists are created before initViewPager adds to them; reversing these steps would add
        // to a null list.
        arrFragments = new ArrayList<>();
        arrTitles = new ArrayList<>();
        initTabLayout();
        initViewPager();
    }

    private void initTabLayout() {
        tbHouseHold.addTab(tbHouseHold.newTab().setText("所有人员"));
        tbHouseHold.addTab(tbHouseHold.newTab().setText("已删除人员"));
        // The tab listener below maps tab position straight to page index, so the tab order must
        // match the fragment order in initViewPager.
        tbHouseHold.setupWithViewPager(vpHouseHold);
        tbHouseHold.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpHouseHold.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    @OnClick(R.id.lin_house_hold_bottom)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("houseId",myHouseEntity.getHouse().getId());
        // Only the house id is passed here, whereas the remove screen also gets the address and a
        // title.
        mystartActivity(AddMemberActivity.class,bundle);
    }
}
