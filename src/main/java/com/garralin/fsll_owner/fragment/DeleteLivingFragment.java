/*
 * Shows one house's list of living entries in a RecyclerView, using the shared living adapter
 * switched into its delete variant, and loads that list from the server by house id. initData
 * reads the house id and address from the fragment arguments and then loads the list. The list is
 * loaded again on every onResume and whenever the fragment is shown again. Each load replaces the
 * adapter's whole entity. Tapping a row opens LivingInvitationActivity with the stored address and
 * that row's bean.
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

public class DeleteLivingFragment extends BaseFragment {


    @BindView(R.id.rv_all_living)
    RecyclerView rvAllLiving;
    OtherLivingAdapter otherLivingAdapter;
    /**
     * Stays 0 until initData reads the arguments, so any load started before that sends "0" as the
     * house id.
     */
    int houseId;
    String address;

    @Override
    protected void setContentView() {
        setContentView(R.layout.frag_tab_delete_living);
    }

    @Override
    protected void initUI() {
        initRv();
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here. A missing "houseId" key yields 0 and a missing
        // "address" key yields null, because those are the Bundle defaults.
        houseId=getArguments().getInt("houseId");
        address=getArguments().getString("address");
        getDeleteLiving(houseId);
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means the list picks up changes made while another screen, such
        // as the invitation screen, was on top.
        getDeleteLiving(houseId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            getDeleteLiving(houseId);
        }
    }

    private void initRv() {
        otherLivingAdapter = new OtherLivingAdapter(getContext());
        otherLivingAdapter.setDelete(true);
        rvAllLiving.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAllLiving.setAdapter(otherLivingAdapter);
        otherLivingAdapter.setMyClickListener(position -> {

            Bundle bundle = new Bundle();
            bundle.putString("address", address);
            // The position indexes into the entity that the last successful load set on the
            // adapter. The bean is passed to the next screen as a Serializable extra.
            bundle.putSerializable("bean", otherLivingAdapter.getOtherLivingEntity().getData().get(position));

            mystartActivity(LivingInvitationActivity.class,bundle);

        });
    }


    private void getDeleteLiving(int houseId) {
        // The house id travels to the API as a string, e.g. 12 becomes "12". A failed request only
        // shows a toast and leaves the current rows in place.
        HouseApi.getInstance().getDeleteLiving(new BaseCallback<OtherLivingEntity>(OtherLivingEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(OtherLivingEntity otherLivingEntity) {
                // The adapter's whole entity is swapped and every row is redrawn; there is no
                // per-item diff.
                otherLivingAdapter.setOtherLivingEntity(otherLivingEntity);
                otherLivingAdapter.notifyDataSetChanged();
            }
        }, houseId + "");


    }

}
