/*
 * Lists all residents of one house and opens the invitation screen for the one tapped. The house
 * id and address come from the fragment arguments. The list is fetched in initData, again on every
 * onResume, and whenever the fragment is shown after being hidden. Each reply replaces the
 * adapter's whole entity.
 */
package com.garralin.fsll_owner.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garralin.fsll_owner.Entity.OtherLivingEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.LivingInvitationActivity;
import com.garralin.fsll_owner.adapter.OtherLivingAdapter;
import com.garralin.fsll_owner.base.BaseFragment;

/**
 * 左右滑动所有住户列表
 */
public class AllLivingFragment extends BaseFragment {
    @BindView(R.id.rv_all_living)
    RecyclerView rvAllLiving;
    /**
     * Set from the arguments in initData; until then houseId is 0.
     */
    int houseId;
    String address;
    @Override
    protected void setContentView() {
        setContentView(R.layout.frag_tab_all_living);
    }

    @Override
    protected void initUI() {
        initRv();
    }
    OtherLivingAdapter otherLivingAdapter;
    @Override
    protected void initData() {
        // Needs an arguments bundle; a missing houseId key reads as 0.
        houseId = getArguments().getInt("houseId");
        address = getArguments().getString("address");
        getOtherLiving(houseId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on each return to this screen, such as after the invitation screen opened
        // below is closed.
        getOtherLiving(houseId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            getOtherLiving(houseId);
        }
    }

    private void initRv() {
        otherLivingAdapter = new OtherLivingAdapter(getContext());
        rvAllLiving.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAllLiving.setAdapter(otherLivingAdapter);
        // position indexes the adapter's current data list.
        otherLivingAdapter.setMyClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("address",address);
            // Passes the tapped resident's record, picked by position from the adapter's current
            // entity, together with the address.
            bundle.putSerializable("bean",otherLivingAdapter.getOtherLivingEntity().getData().get(position));
            mystartActivity(LivingInvitationActivity.class,bundle);
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 查询所有住户
     */
    private void getOtherLiving(int houseId) {
        HouseApi.getInstance().getOtherLiving(new BaseCallback<OtherLivingEntity>(OtherLivingEntity.class) {
            @Override
            protected void onError(Exception e) {
                // On error the rows already shown stay as they are.
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(OtherLivingEntity otherLivingEntity) {
                otherLivingAdapter.setOtherLivingEntity(otherLivingEntity);
                otherLivingAdapter.notifyDataSetChanged();
            }
        },houseId+"");


    }

    @Override
    protected void startFunction() {

    }
}
