/*
 * Shows the unpaid fee breakdown for one house and lets the owner pay every listed bill in a
 * single payment. A caller launches it through startActivity, which packs the house id, user id
 * and a PropertyNotYetEntity.DataBean into the intent; initUI reads them back and fills the labels
 * from that bean. Tapping the pay button joins the ids of all bill records into a comma-separated
 * string and opens a payment chooser whose choice goes to payAlipay, payWechat or the balance flow
 * in yuEPay. The activity is registered on the default EventBus from initUI until onDestroy, and
 * it finishes itself when a PayEvent with status 1 arrives.
 */
package com.garralin.fsll_owner.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.PropertyNotYetEntity;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.my.ChangePswdActivity;
import com.garralin.fsll_owner.activity.property.PropertyHistoryActivity;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.PayEditDialog;
import com.garralin.fsll_owner.utils.PayUtils;
import com.garralin.fsll_owner.utils.PopWindowUtils;
import com.garralin.fsll_owner.utils.ToastUtils;
import com.garralin.fsll_owner.utils.pay.PayEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   :   缴费明细
 * </pre>
 */
public class PayTheFeesActivity extends BaseActivity {

    @BindView(R.id.img_title_left) ImageView imgTitleLeft;
    @BindView(R.id.lin_title_left) LinearLayout linTitleLeft;
    @BindView(R.id.app_title) TextView appTitle;
    @BindView(R.id.lin_title_center) LinearLayout linTitleCenter;
    @BindView(R.id.img_title_right) ImageView imgTitleRight;
    @BindView(R.id.app_title_right) TextView appTitleRight;
    @BindView(R.id.lin_title_right) LinearLayout linTitleRight;
    @BindView(R.id.layout_title_rel) LinearLayout layoutTitleRel;
    @BindView(R.id.title_bg) LinearLayout titleBg;
    @BindView(R.id.tv_house_type) TextView tvHouseType;
    @BindView(R.id.tv_house_area) TextView tvHouseArea;
    @BindView(R.id.tv_house_wy) TextView tvHouseWy;
    @BindView(R.id.tv_house_lj) TextView tvHouseLj;
    @BindView(R.id.tv_house_start) TextView tvHouseStart;
    @BindView(R.id.tv_house_end) TextView tvHouseEnd;
    @BindView(R.id.tv_other_name) TextView tvOtherName;
    @BindView(R.id.tv_house_gt) TextView tvHouseGt;
    @BindView(R.id.tv_total_price) TextView tvTotalPrice;
    @BindView(R.id.btn_pay) TextView btnPay;
    /**
     * houseId and userId come from the launching intent and are only passed on, unchanged, to the
     * history screen.
     */
    private String houseId;
    private int userId;
    /**
     * Unpaid-fee data from the intent; the labels and the pay button both read it, and the button
     * does nothing while it is null or has no records.
     */
    PropertyNotYetEntity.DataBean dataBean;
    private int paySouce;

    /**
     * The extra keys "houseId", "userId" and "data" must match the ones initUI reads; the bean
     * goes in as a Serializable extra and is cast back from getSerializableExtra.
     */
    public static void startActivity(Context context, String houseId, int userId, PropertyNotYetEntity.DataBean dataBean){
        Intent intent = new Intent(context,PayTheFeesActivity.class);
        intent.putExtra("houseId",houseId);
        intent.putExtra("userId",userId);
        intent.putExtra("data",dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_paythefees);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        // Pairs with the unregister in onDestroy; while registered, onEventMessage receives every
        // posted PayEvent.
        EventBus.getDefault().register(this);
        setTitleText("缴费明细");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(PayTheFeesActivity.this);
        //获取房屋id
        houseId = getIntent().getStringExtra("houseId");
        // A missing "userId" extra reads as 0.
        userId = getIntent().getIntExtra("userId",0);
        dataBean = (PropertyNotYetEntity.DataBean) getIntent().getSerializableExtra("data");
        // The right-hand title text opens the billing history for the same user and house, using
        // the values just read from the intent.
        setTitleRightText("历史账单", v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("userId",userId);
            bundle.putString("houseId",houseId);
            mystartActivity(PropertyHistoryActivity.class, bundle);
        });
        setTitleRightTextColor(getResources().getColor(R.color.black_title));

        // Must come after dataBean is read from the intent, because it dereferences the bean to
        // fill every label.
        getPropertyNotYet();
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

    @OnClick({R.id.btn_pay})
    public void onClick() {
        //判断是否有欠费账单
        if (dataBean!=null&&dataBean.getPropertyFee()!=null&&dataBean.getPropertyFee().getRecords().size()!=0) {
            // Ids are collected in record order, but the amount charged is the bean's own total
            // rather than a sum over the records.
            List<String> ids = new ArrayList<>();
            for (int i=0;i<dataBean.getPropertyFee().getRecords().size();i++){
                ids.add("" + dataBean.getPropertyFee().getRecords().get(i).getId());
            }
            pay(dataBean.getTotal(), getStringSplitValue(ids));
        }
    }

    /**
     * 获取用逗号分割的id （String ）
     * @return 返回用逗号分割的 id
     */
    public String getStringSplitValue(List<String> list) {
        // Example: ["12", "15", "20"] gives "12,15,20"; a single id gives just that id with no
        // comma, and a null or empty list gives "".
        StringBuilder sb = new StringBuilder();
        if (list!=null) {
            for (int i=0;i<list.size();i++){
                // Only the last element is appended without a trailing comma, so the result never
                // ends in a separator.
                if (i==list.size()-1){
                    sb.append(list.get(i));
                }else {
                    sb.append(list.get(i) + ",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Makes no request; it only copies values from dataBean into the labels. Amounts go through
     * %s, so they print as the value's string form; a total of 120.5 shows as "合计：-120.5元", with a
     * leading minus sign.
     */
    private void getPropertyNotYet(){
        //房屋类型 1-住宅，其余为店铺
        tvHouseType.setText(dataBean.getHouseType()==1?"住宅":"店铺");
        tvHouseArea.setText(dataBean.getArea() + "平米");
        tvHouseWy.setText(String.format("¥%s元", dataBean.getSinglePrice()));
        tvHouseLj.setText(String.format("¥%s元", dataBean.getGarbage()));
        tvHouseGt.setText(String.format("¥%s元", dataBean.getOtherValue()));
        tvTotalPrice.setText(String.format("合计：-%s元", dataBean.getTotal()));
        tvOtherName.setText(dataBean.getOtherName());
        tvHouseStart.setText(dataBean.getStartTime());
        tvHouseEnd.setText(dataBean.getEndTime());
    }

    /**
     * 调出pay弹窗
     * @param totalFee 总计
     * @param id 账单id
     */
    private void pay(double totalFee ,String id){
        // Item 1 calls payAlipay with path "/pay/alipay", item 2 calls payWechat with
        // "/pay/wxPay", and any other item takes the balance path; every route receives the same
        // comma-joined id string.
        PopWindowUtils.dialogPay(this, totalFee, (object, item, view) -> {
            if (item==1) {
                PayUtils.getInstance().payAlipay(PayTheFeesActivity.this,id, "/pay/alipay");
            }else if (item==2) {
                PayUtils.getInstance().payWechat(PayTheFeesActivity.this,id,"/pay/wxPay");
            }else {
                yuEPay(totalFee,id);
            }
        });
    }

    /**
     * 确认余额支付的提示
     * 判断支付密码或者余额是否足够
     */
    private void yuEPay(double totalFee, String id){
        // The progress dialog shown here is dismissed first thing in both the error and the
        // success callback.
        showProgressDialog("请稍后");
        UserApi.getInstance().getUserInfo(new BaseCallback<UserInfoEntity>(UserInfoEntity.class) {
            @Override
            protected void onError(Exception ex) {
                disProgressDialog();
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(UserInfoEntity response) {
                disProgressDialog();
                // Only response code 1002 is treated as success; any other code shows the failure
                // toast and nothing is paid.
                if (response.getCode()==1002){
                    // With no payment password set, the user is only offered the password screen
                    // (opened with type "set"), and no payment is attempted on this path.
                    if (TextUtils.isEmpty(response.getData().getPaySecret())) {
                        PopWindowUtils.dialogCentener(PayTheFeesActivity.this, "提示", "请先设置支付密码", (object, item, view) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "set");
                            mystartActivity(ChangePswdActivity.class, bundle);
                        });
                    }else {
                        // A balance equal to the total passes: with a total of 50.0, a balance of
                        // 50.0 opens the password dialog, while 49.99 shows "余额不足".
                        if (response.getData().getAccount()<totalFee){
                            ToastUtils.show("余额不足");
                        }else {
                            // The dialog shows the total and the current balance; the entered
                            // password is passed as a String to payBalance together with the bill
                            // ids.
                            new PayEditDialog(PayTheFeesActivity.this, totalFee, response.getData().getAccount(), (password, item, view) -> PayUtils.getInstance().payBalance(PayTheFeesActivity.this,id, password.toString()))
                                    .show();
                        }
                    }
                }else {
                    ToastUtils.show("支付信息获取失败");
                }
            }
        },MyApplication.getInstance().getSavedUserId());
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; statuses other than 1 leave
     * the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(PayEvent payEvent){
        if (payEvent.getStatus()==1){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
