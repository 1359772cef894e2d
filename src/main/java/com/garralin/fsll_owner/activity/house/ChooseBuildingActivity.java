/*
 * Shows one selectable list that serves two steps, chosen by the "title" intent extra: the
 * buildings of a community, or the houses of a building. In the building step, a tap reopens this
 * activity in the house step for the chosen building. In the house step, a tap opens
 * ChooseHouseTypeActivity with the house's address and id. Both steps share one
 * ChooseBuildAdapter, whose state and data are swapped when the matching request returns. On
 * restart, each instance closes itself if the app-wide back-to-my-house flag is set.
 */
package com.garralin.fsll_owner.activity.house;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garralin.fsll_owner.Entity.AllHouseEntity;
import com.garralin.fsll_owner.Entity.ChooseBuilding;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.ChooseBuildAdapter;
import com.garralin.fsll_owner.base.BaseActivity;

public class ChooseBuildingActivity extends BaseActivity {

    /**
     * Selects the step and must be present, because initData and the tap callback call equals on
     * it. A title matching neither step leaves the list empty and ignores taps.
     */
    String title;
    String communityName;
    String buildingName;

    @BindView(R.id.rv_choose_building)
    RecyclerView rvChooseBuilding;

    ChooseBuildAdapter chooseBuildAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_choose_building);
    }

    @Override
    protected void initUI() {
        title = getIntent().getStringExtra("title");
        communityName = getIntent().getStringExtra("communityName");
        buildingName = getIntent().getStringExtra("buildingName");
        showTitleBack();
        setTitleText(title);
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        // The extras are read before the adapter is built, since the adapter takes communityName.
        initAdapter();
    }

    @Override
    protected void initData() {
        if (title.equals("选择楼栋")) {
            getBuilding(communityName);
        } else if (title.equals("选择房号")) {
            getHouse(communityName, buildingName);
        }

    }

    private void initAdapter() {
        chooseBuildAdapter = new ChooseBuildAdapter(this, communityName);
        rvChooseBuilding.setLayoutManager(new LinearLayoutManager(this));
        rvChooseBuilding.setAdapter(chooseBuildAdapter);
        // The position indexes whichever list the adapter holds now, so each branch reads from the
        // list its own step loaded.
        chooseBuildAdapter.setChooseBuildCallBack(position -> {
            if (title.equals("选择楼栋")) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择房号");
                bundle.putString("communityName", communityName);
                // Passes the chosen building name together with the same community, so the next
                // instance can request that building's houses.
                bundle.putString("buildingName", chooseBuildAdapter.getChooseBuilding().getData().get(position));
                mystartActivity(ChooseBuildingActivity.class, bundle);
            } else if (title.equals("选择房号")) {
                Bundle bundle = new Bundle();
                // The address is the community, building and unit names joined with no separator.
                // For example, "A" + "B" + "301" gives "AB301".
                bundle.putString("address", chooseBuildAdapter.getAllHouseEntity().getData().get(position).getCommunityName()
                        + chooseBuildAdapter.getAllHouseEntity().getData().get(position).getBuildingName()
                        + chooseBuildAdapter.getAllHouseEntity().getData().get(position).getUnitHouseName());
                bundle.putInt("houseId", chooseBuildAdapter.getAllHouseEntity().getData().get(position).getId());
                mystartActivity(ChooseHouseTypeActivity.class, bundle);
            }
        });
    }

    private void getBuilding(String communityName) {
        HouseApi.getInstance().chooseBuilding(new BaseCallback<ChooseBuilding>(ChooseBuilding.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(ChooseBuilding entity) {
                // State 1 marks the adapter's content as the building list. It is set before the
                // data and the refresh, so the redraw sees both together.
                chooseBuildAdapter.setState(1);
                chooseBuildAdapter.setChooseBuilding(entity);
                chooseBuildAdapter.notifyDataSetChanged();
            }
        }, communityName);
    }

    private void getHouse(String communityName, String building) {
        HouseApi.getInstance().chooseHouse(new BaseCallback<AllHouseEntity>(AllHouseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(AllHouseEntity entity) {
                // State 2 marks the house list, which the tap callback then reads through
                // getAllHouseEntity.
                chooseBuildAdapter.setState(2);
                chooseBuildAdapter.setAllHouseEntity(entity);
                chooseBuildAdapter.notifyDataSetChanged();
            }
        }, communityName, building);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each screen in the chain checks the flag when it returns to the foreground. Once the
        // flag is set, a stack of these selection screens closes one after another.
        if (MyApplication.getInstance().getBackToMyHouse()) {
            finish();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }
}
