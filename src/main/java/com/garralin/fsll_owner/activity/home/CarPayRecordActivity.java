/*
 * Shows payment records in tabs. startActivity puts a list of tab titles and an integer type into
 * the intent. initUI reads them back and builds one CarPayRecordFragment per title, all with the
 * same type. The fragments and titles go into an Adapter_ViewPager, and the pager is linked to the
 * TabLayout. A tab listener also moves the pager to whichever tab is picked. initUI relies on
 * tbHouseHold and vpHouseHold already being set by CarPayRecordActivity_ViewBinding.
 */
package com.garralin.fsll_owner.activity.home;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.Adapter_ViewPager;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.fragment.CarPayRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class CarPayRecordActivity extends BaseActivity {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.lin_title_left)
    LinearLayout linTitleLeft;
    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.lin_title_center)
    LinearLayout linTitleCenter;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.app_title_right)
    TextView appTitleRight;
    @BindView(R.id.lin_title_right)
    LinearLayout linTitleRight;
    @BindView(R.id.layout_title_rel)
    LinearLayout layoutTitleRel;
    @BindView(R.id.tb_house_hold)
    TabLayout tbHouseHold;
    @BindView(R.id.vp_house_hold)
    ViewPager vpHouseHold;
    /**
     * fragments and titles stay index-aligned: entry i of each comes from the same title, and both
     * lists go to the pager adapter together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private Adapter_ViewPager pagerAdapter;
    private int type;
    /**
     * The size of titles sets the tab count, so three titles give three tabs and three fragments;
     * type is passed unchanged to every fragment.
     */
    public static void startActivity(Context mContext, ArrayList<String> titles, int type) {
        Intent nIntent = new Intent(mContext, CarPayRecordActivity.class);
        nIntent.putStringArrayListExtra("titles", titles);
        nIntent.putExtra("type", type);
        mContext.startActivity(nIntent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_car_pay_record);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("缴费历史");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        // A missing type extra falls back to 1.
        type = getIntent().getIntExtra("type", 1);

        // The activity must be started with a titles extra, as startActivity does. Without it the
        // lookup returns null and addAll throws a NullPointerException.
        titles.addAll(getIntent().getStringArrayListExtra("titles"));
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(CarPayRecordFragment.newFragment(titles.get(i), type));
            tbHouseHold.addTab(tbHouseHold.newTab().setText(titles.get(i)));
        }
        pagerAdapter = new Adapter_ViewPager(getSupportFragmentManager(), fragments, titles);
        vpHouseHold.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so with three titles all
        // three fragments stay loaded whichever tab is shown.
        vpHouseHold.setOffscreenPageLimit(2);
        tbHouseHold.setupWithViewPager(vpHouseHold);
        // A picked tab's position equals its fragment's index, because tabs and fragments were
        // added in the same loop order.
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
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }
}
