/*
 * Shows the unpaid property fees of one house and allows payment only when none are left. The
 * house arrives as a serialized "houseBean" extra or is picked in MyHouseActivity, and a picked
 * house replaces the current one. Each onResume fetches the unpaid fees for the current house,
 * fills the adapter and the total, and keeps the reply in entity. The pay button opens
 * RechargeActivity only when that reply's total is zero. The title's right-hand text opens the
 * history with the same house bean.
 */
package com.garralin.fsll_owner.activity.property;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.Entity.PropertyNotYetEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.PropertyApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.adapter.PropertyNotYetAdapter;
import com.garralin.fsll_owner.base.BaseActivity;

/**
 * @类说明: 物业缴费
 */
public class PropertyPayActivity extends BaseActivity {


    @BindView(R.id.tv_property_address)
    TextView tvPropertyAddress;
    @BindView(R.id.lin_property_address)
    LinearLayout linPropertyAddress;
    @BindView(R.id.tv_property_pay)
    TextView tvPropertyPay;
    @BindView(R.id.tv_property_price)
    TextView tvPropertyPrice;
    @BindView(R.id.tv_property_none)
    TextView tvPropertyNone;
    @BindView(R.id.rv_property)
    RecyclerView rvProperty;
    @BindView(R.id.tv_do_property)
    TextView tvDoProperty;

    int page=1;
    /**
     * The currently selected house. It is null when the screen opens without one; then nothing is
     * fetched and the history link does nothing.
     */
    MyHouseEntity.DataBean dataBean;
    PropertyNotYetAdapter adapter;
    /**
     * The last reply that had data. It is null until a fetch succeeds, and the pay button checks
     * it.
     */
    PropertyNotYetEntity entity;

    @Override
    protected void setContentView() {
            setContentView(R.layout.aty_property_pay);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("物业缴费");
        // Passes the whole house so that PropertyHistoryActivity can read both the house id and
        // the user id from it.
        setTitleRightText("历史账单", v -> {
            if(dataBean!=null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("houseBean", dataBean);
                mystartActivity(PropertyHistoryActivity.class,bundle);
            }
        });
        setTitleRightTextColor(getResources().getColor(R.color.black_title));
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);

        dataBean= (MyHouseEntity.DataBean) getIntent().getSerializableExtra("houseBean");
        if (dataBean !=null){
            if(dataBean.getHouse()!=null){
                // The address is the community, building and unit names joined with no separator.
                tvPropertyAddress.setText(this.dataBean.getHouse().getCommunityName()+this.dataBean.getHouse().getBuildingName()+this.dataBean.getHouse().getUnitHouseName());
            }
        }
        initRv();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }



    @OnClick({R.id.lin_property_address, R.id.tv_property_pay, R.id.tv_do_property})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_property_address:
                Intent intent=new Intent(this, MyHouseActivity.class);
                intent.putExtra("result",true);
                // Request code 1 is the one onActivityResult checks. The "result" extra is sent to
                // MyHouseActivity, and the chosen house comes back under "houseBean".
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.tv_property_pay:
                // Payment is blocked when there is no reply yet or the total is anything other
                // than exactly 0. A total of 0.0 opens RechargeActivity with the house id, while
                // 12.5 shows the toast. dataBean is always set whenever entity is, because fetches
                // need a house.
                if(entity!=null&&entity.getData().getTotalFee()==0){
                    RechargeActivity.startActivity(this,""+dataBean.getHouse().getId());
                }else {
                    ToastMessage("请结清未缴纳的物业费");
                }
                break;
            case R.id.tv_do_property:
                break;
            default:break;
        }
    }
    private void initRv() {
        adapter=new PropertyNotYetAdapter(this);
        rvProperty.setLayoutManager(new LinearLayoutManager(this));
        rvProperty.setAdapter(adapter);
    }


    /**
     * The unpaid fees are fetched again on every onResume, which follows onActivityResult, so
     * that a house just chosen is the one asked for. Opened without a house, none is asked for
     * until one is chosen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (dataBean != null) {
            getPropertyNotYet();
        }
    }

    private void getPropertyNotYet(){
        PropertyApi.getInstance().getPropertyNotYet(new BaseCallback<PropertyNotYetEntity>(PropertyNotYetEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(PropertyNotYetEntity response) {
                // A reply without data changes nothing, so the previous list, total and entity
                // stay as they were.
                if (response==null||response.getData()==null){

                }else {
                    entity=response;
                    adapter.setEntity(response);
                    adapter.notifyDataSetChanged();
                    // A zero total hides the list and shows the placeholder, even though the
                    // adapter was still given the reply.
                    if (response.getData().getTotalFee()==0.0){
                        rvProperty.setVisibility(View.GONE);
                        tvPropertyNone.setVisibility(View.VISIBLE);
                    }else {
                        rvProperty.setVisibility(View.VISIBLE);
                        tvPropertyNone.setVisibility(View.GONE);
                    }
                    // The total is shown as the raw double, so a total of 120 appears as "120.0".
                    tvPropertyPrice.setText(response.getData().getTotalFee()+"");
                }
            }
        },dataBean.getUserHouse().getUserId()+"",dataBean.getHouse().getId()+"","0",page+"","6");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or any other request code, keeps the current house.
        if (requestCode==1&&resultCode==RESULT_OK){
            MyHouseEntity.DataBean bean= (MyHouseEntity.DataBean) data.getSerializableExtra("houseBean");
            if (bean!=null){
                dataBean=bean;
                // Only the address is updated here. The fee fetch for the new house follows in
                // onResume.
                tvPropertyAddress.setText(dataBean.getHouse().getCommunityName()+dataBean.getHouse().getBuildingName()+dataBean.getHouse().getUnitHouseName());
            }
        }
    }
}
