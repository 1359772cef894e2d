/*
 * Lists the past property bills of one house. initUI takes the house and user ids either from
 * separate "houseId" and "userId" extras or from a serialized "houseBean", which wins when
 * present, and then sets up the list. Every onStart fetches the history again, so coming back from
 * a bill's details reloads it. A missing or empty list is replaced by a placeholder text. Tapping
 * a row opens PropertyDetailsActivity with that record's id.
 */
package com.garralin.fsll_owner.activity.property;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.Entity.RecordResponse;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.PropertyApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.PropertyHistoryAdapter;
import com.garralin.fsll_owner.base.BaseActivity;

public class PropertyHistoryActivity extends BaseActivity {


    @BindView(R.id.rv_property_history)
    RecyclerView rvPropertyHistory;
    @BindView(R.id.tv_property_history_none)
    TextView tvPropertyHistoryNone;
    /**
     * Defaults to 0 when neither a "userId" extra nor a house bean is given.
     */
    private int userId;
    private String houseId;
    int page=1;
    PropertyHistoryAdapter adapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_property_hostory);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("历史账单");
        houseId=getIntent().getStringExtra("houseId");
        userId=getIntent().getIntExtra("userId",0);
        // PropertyPayActivity and MeFragment send the whole house as "houseBean".
        MyHouseEntity.DataBean house = (MyHouseEntity.DataBean) getIntent().getSerializableExtra("houseBean");
        // Values from the house bean replace those from the separate extras.
        if (house != null) {
            houseId = house.getHouse().getId() + "";
            userId = house.getUserHouse().getUserId();
        }
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        initRv();
    }

    private void initRv() {
        adapter=new PropertyHistoryAdapter(this);
        rvPropertyHistory.setLayoutManager(new LinearLayoutManager(this));
        rvPropertyHistory.setAdapter(adapter);
        // The position indexes the data list of the response the adapter currently holds, so it is
        // only valid against the last response set on the adapter.
        adapter.setOnPropertyHistoryCallBack(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("propertyId", adapter.getRecordResponse().getData().get(position).getId() + "");
            mystartActivity(PropertyDetailsActivity.class, bundle);
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }






    @Override
    protected void onStart() {
        super.onStart();
        // Runs when the screen is first shown and again on each return to it.
        getHistory();
    }


    private void getHistory(){
        PropertyApi.getInstance().getPropertyHistory(new BaseCallback<RecordResponse>(RecordResponse.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(RecordResponse response) {
                // Null and empty data are treated the same way: the placeholder is shown and the
                // list is hidden. The adapter keeps any earlier response.
                if (response.getData()==null||response.getData().size()==0){
                    tvPropertyHistoryNone.setVisibility(View.VISIBLE);
                    rvPropertyHistory.setVisibility(View.GONE);
                }else {
                    tvPropertyHistoryNone.setVisibility(View.GONE);
                    rvPropertyHistory.setVisibility(View.VISIBLE);
                    // Each reply replaces the adapter's whole response rather than being appended
                    // to it.
                    adapter.setRecordResponse(response);
                    adapter.notifyDataSetChanged();
                }
            }
        },userId+"",houseId+"");
    }
}
