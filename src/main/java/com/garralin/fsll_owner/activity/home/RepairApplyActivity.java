/*
 * Lists the houses returned by userHoseList and sends the user on from a tapped house according to
 * the "apply" intent extra read in initUI. The list is fetched again on every onStart: a non-empty
 * result fills the RepairApplyAdapter, and otherwise the empty-state layout with its add button is
 * shown. For apply 1 a tap first queries unpaid property fees for that house, then opens
 * HouseRechargeActivity when no unpaid records come back or PayTheFeesActivity when some do. For
 * apply 2 and 3 it opens RepairInfoActivity or LivingActivity with the house id.
 */
package com.garralin.fsll_owner.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.PropertyNotYetEntity;
import com.garralin.fsll_owner.Entity.RepairApplyEntity;
import com.garralin.fsll_owner.Entity.RepairApplyResponse;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.PropertyApi;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.HousingChooseActivity;
import com.garralin.fsll_owner.activity.property.HouseRechargeActivity;
import com.garralin.fsll_owner.adapter.RepairApplyAdapter;
import com.garralin.fsll_owner.base.BaseActivity;

/**
 * <pre>
 *     desc   :   申请选择房屋
 * </pre>
 */
public class RepairApplyActivity extends BaseActivity {

    @BindView(R.id.img_title_left) ImageView imgTitleLeft;
    @BindView(R.id.lin_title_left) LinearLayout linTitleLeft;
    @BindView(R.id.app_title) TextView appTitle;
    @BindView(R.id.lin_title_center) LinearLayout linTitleCenter;
    @BindView(R.id.img_title_right) ImageView imgTitleRight;
    @BindView(R.id.app_title_right) TextView appTitleRight;
    @BindView(R.id.lin_title_right) LinearLayout linTitleRight;
    @BindView(R.id.layout_title_rel) LinearLayout layoutTitleRel;
    @BindView(R.id.title_bg) LinearLayout titleBg;
    @BindView(R.id.rv_myhouse) RecyclerView rvMyhouse;
    @BindView(R.id.tv_myhouse_add) TextView tvMyhouseAdd;
    @BindView(R.id.lin_myhouse) LinearLayout linMyhouse;
    /**
     * Created in initRv; the success handler in getRepairList replaces its data, so it has to
     * exist before the list is fetched.
     */
    RepairApplyAdapter applyAdapter;
    //1-物业缴费 2-装修申请 3-生活缴费
    private int apply;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_repair_apply);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        // A missing extra reads as 0, which matches none of the three branches: the title stays
        // unset and tapping a house does nothing.
        apply = getIntent().getIntExtra("apply",0);
        if (apply==1) {
            setTitleText("物业缴费");
        }else if (apply==2){
            setTitleText("装修申请");
        }else if (apply==3){
            setTitleText("生活缴费");
        }
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setStatusBarFullTransparent(RepairApplyActivity.this);
        // Only sets up the adapter and the tap handling; house data arrives later through onStart.
        initRv();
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

    @Override
    protected void onStart() {
        super.onStart();
        // Because the fetch happens in onStart, the list reloads whenever the screen becomes
        // visible again, for example after the user returns from HousingChooseActivity.
        getRepairList();
    }

    private void getRepairList(){
        UserApi.getInstance().userHoseList(new BaseCallback<RepairApplyResponse>(RepairApplyResponse.class) {
            @Override
            protected void onError(Exception ex) {
                // On error only a toast is shown; the list and the empty-state visibility stay as
                // they were.
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(RepairApplyResponse response) {
                // A null response, null data or an empty list all count as having no houses.
                // Otherwise the adapter's whole data set is replaced and the list is shown in
                // place of the empty state.
                if (response!=null&&response.getData()!=null&&
                        response.getData().size()>0) {
                    applyAdapter.setNewData(response.getData());
                    linMyhouse.setVisibility(View.GONE);
                    rvMyhouse.setVisibility(View.VISIBLE);
                }else {
                    linMyhouse.setVisibility(View.VISIBLE);
                    rvMyhouse.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.tv_myhouse_add)
    public void onViewClicked() {
        // Opens house selection; coming back triggers onStart and a fresh list.
        mystartActivity(HousingChooseActivity.class);
    }

    private void initRv(){
        applyAdapter = new RepairApplyAdapter();
        rvMyhouse.setLayoutManager(new LinearLayoutManager(this));
        rvMyhouse.setAdapter(applyAdapter);

        applyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bundle's "id" key carries the house id and is used only by the apply 2 and apply
            // 3 branches; apply 1 passes the whole entity instead.
            RepairApplyEntity repairApplyEntity = (RepairApplyEntity) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id",repairApplyEntity.getHouseId());
            if (apply==1) {
                getPropertyNotYet(repairApplyEntity);
            }else if (apply==2){
                mystartActivity(RepairInfoActivity.class,bundle);
            }else if (apply==3){
                mystartActivity(LivingActivity.class,bundle);
            }
        });
    }

    /**
     * 查询未缴物业费
     */
    private void getPropertyNotYet(RepairApplyEntity repairApplyEntity){
        // If the entity or its data is null, nothing happens and no message is shown.
        PropertyApi.getInstance().getPropertyNotYet(new BaseCallback<PropertyNotYetEntity>(PropertyNotYetEntity.class) {
            @Override
            protected void onError(Exception ex) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(PropertyNotYetEntity entity) {
                if (entity!=null&&entity.getData()!=null) {
                    // Zero unpaid records lead to the recharge screen, and one or more lead to the
                    // pay screen; both get the house id as a String, the user id and the same
                    // DataBean.
                    if (entity.getData().getPropertyFee().getRecords().size()== 0) {
                        HouseRechargeActivity.startActivity(RepairApplyActivity.this,
                                repairApplyEntity.getHouseId() + "", repairApplyEntity.getUserId(), entity.getData());
                    } else {
                        PayTheFeesActivity.startActivity(RepairApplyActivity.this,
                                "" + repairApplyEntity.getHouseId(), repairApplyEntity.getUserId(), entity.getData());
                    }
                }
            }
        },repairApplyEntity.getUserId()+"",repairApplyEntity.getHouseId()+"","0", "1","1");
    }
}
