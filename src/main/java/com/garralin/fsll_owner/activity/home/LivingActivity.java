/*
 * Shows the latest water or electricity bill for one house and lets the owner pay it. The house id
 * is read from the launching intent's "id" extra in initUI. Every onStart and every picker choice
 * reloads the bill through getLiving for the current expenseCategoryType. The loaded LivingEntity
 * is the shared state that the pay button, the pay dialog and the balance check all read. Payment
 * goes through PayUtils' liveAlipay, liveWechat or liveBalance, and a PayEvent with status 1
 * arriving over EventBus closes the screen.
 */
package com.garralin.fsll_owner.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garralin.fsll_owner.Entity.LivingEntity;
import com.garralin.fsll_owner.Entity.LivingResponse;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.my.ChangePswdActivity;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.PayEditDialog;
import com.garralin.fsll_owner.utils.PayUtils;
import com.garralin.fsll_owner.utils.PopWindowUtils;
import com.garralin.fsll_owner.utils.ToastUtils;
import com.garralin.fsll_owner.utils.pay.PayEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缴费 - 水/电 查询
 */
public class LivingActivity extends BaseActivity {
    /**
     * Defaults to 0 when the intent carries no "id" extra, and that 0 is then sent on to the
     * server and to the history screen.
     */
    private int houseId;

    /**
     * Replaced by the data of each non-null response, so it becomes null when the server returns
     * no bill. onViewClicked relies on that null to ignore the pay button, and pay and yuEPay read
     * the total from it.
     */
    LivingEntity entity;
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
    @BindView(R.id.title_bg)
    LinearLayout titleBg;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.iv_context_next)
    ImageView ivContextNext;
    @BindView(R.id.ll_repair_content)
    LinearLayout llRepairContent;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_up_time)
    TextView tvUpTime;
    @BindView(R.id.tv_up_name)
    TextView tvUpName;
    @BindView(R.id.tv_up_weight)
    TextView tvUpWeight;
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R.id.tv_now_name)
    TextView tvNowName;
    @BindView(R.id.tv_now_weight)
    TextView tvNowWeight;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_no_date)
    TextView tvNoDate;

    /**
     * Picker positions map straight onto this list. Entry 0 is the water fee and selects the "吨"
     * labels in getLiving; any other entry selects the "度" labels.
     */
    private List<String> listLive = Arrays.asList("水费", "电费");
    /**
     * Starts equal to listLive.get(0), so the first load shows water figures before the picker is
     * ever used. It is sent as-is to the server and to every payment call.
     */
    private String expenseCategoryType="水费";

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_living);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("缴费明细");

        // Paired with the unregister in onDestroy; onPayEventMessage receives events only between
        // the two.
        EventBus.getDefault().register(this);

        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setStatusBarFullTransparent(this);

        houseId = getIntent().getIntExtra("id", 0);
        // Opens the payment history for the same house, passing the id under the same "id" key
        // this screen reads.
        setTitleRightText("缴费记录", view -> {
            Bundle b = new Bundle();
            b.putInt("id", houseId);
            mystartActivity(HistoryLivingActivity.class, b);
        });
        setTitleRightTextColor(getResources().getColor(R.color.black_title));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in initData refreshes the bill each time the screen becomes
        // visible again, such as after returning from the history screen or from password setup.
        getLiving();
    }

    private void getLiving() {
        showProgressDialog("加载中");
        UserApi.getInstance().living(houseId,expenseCategoryType, new BaseCallback<LivingResponse>(LivingResponse.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(LivingResponse response) {
                disProgressDialog();
                // A null response leaves entity and both views untouched, so the previous bill
                // stays on screen.
                if (response != null) {
                    entity = response.getData();
                    // With no bill, the empty message replaces the content block, and the pay
                    // button then does nothing because entity is null.
                    if(entity==null){
                        tvNoDate.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.GONE);
                    }else {
                        tvNoDate.setVisibility(View.GONE);
                        llContent.setVisibility(View.VISIBLE);
                        tvHouseAddress.setText(entity.getHouseAddr());
                        tvOwnerName.setText(entity.getUserName());

                        tvUpTime.setText(entity.getStartTime());
                        tvNowTime.setText(entity.getEndTime());
                        // Units follow the selected category. With "水费", a start reading of 12 is
                        // shown as "12吨"; with any other category it is shown as "12度".
                        if(expenseCategoryType.equals(listLive.get(0))){
                            tvUpWeight.setText(entity.getStartSubTotal()+"吨");
                            tvUpName.setText("上次次抄表吨数");

                            tvNowWeight.setText(entity.getEndSubTotal()+"吨");
                            tvNowName.setText("本次次抄表吨数");

                            tvSinglePrice.setText(entity.getPrice()+"吨/元");
                        }else {
                            tvUpWeight.setText(entity.getStartSubTotal()+"度");
                            tvUpName.setText("上次次抄表度数");

                            tvNowWeight.setText(entity.getEndSubTotal()+"度");
                            tvNowName.setText("本次次抄表度数");

                            tvSinglePrice.setText(entity.getPrice()+"度/元");
                        }


                        // This sum is the amount the pay dialog shows and the balance check
                        // compares against.
                        tvAllPrice.setText(entity.getSumTotal() + "元");
                    }

                }
            }
        });
    }

    /**
     * Shows the category picker. On confirm only the first-level position options1 is used: it
     * updates the label and the category, then reloads at once, so the display and any later
     * payment follow the new type.
     */
    public void showContent() {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvPayType.setText(listLive.get(options1));
            expenseCategoryType=listLive.get(options1);
            getLiving();
        }).setCancelColor(ContextCompat.getColor(this, R.color.app_theme_color))//取消按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(this, R.color.colorAccent))
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .build();

        pvOptions.setPicker(listLive);
        pvOptions.show();
    }

    @OnClick({R.id.tv_pay_type, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type:

                showContent();
                break;
            case R.id.btn_pay:
                // Guards pay, which dereferences entity without a check.
                if(entity==null){
                    return;
                }
                pay();
                break;
        }
    }

    /**
     * type 1 goes to liveAlipay, type 2 to liveWechat, and any other value to the balance path.
     * The first two calls pass only the house id and category, not the amount; the client-side
     * total is used only by the balance check.
     */
    public void pay() {
        PopWindowUtils.dialogPay(this, entity.getSumTotal(), (dialog, type, view) -> {
            if (type == 1) {
                //房屋id,缴费类型（水/电）
                PayUtils.getInstance().liveAlipay(this, houseId,expenseCategoryType);
            } else if (type == 2) {
                PayUtils.getInstance().liveWechat(this, houseId,expenseCategoryType);
            } else {
                yuEPay(entity.getSumTotal());
            }
        });
    }

    /**
     * 余额支付 查询余额
     *
     * @param price 应付金额
     */
    private void yuEPay(double price) {
        // Fetches the saved user's info to learn the balance and whether a payment password exists
        // before showing the password dialog.
        showProgressDialog("请稍后");
        UserApi.getInstance().getUserInfo(new BaseCallback<UserInfoEntity>(UserInfoEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(UserInfoEntity entity) {
                disProgressDialog();
                // Code 1002 is the only code treated as a usable reply; any other code shows the
                // failure toast and no payment is made.
                if (entity.getCode() == 1002) {
                    // With no payment password set, confirming the prompt opens ChangePswdActivity
                    // with type "set", and no payment is attempted.
                    if (TextUtils.isEmpty(entity.getData().getPaySecret())) {
                        PopWindowUtils.dialogCentener(LivingActivity.this, "提示", "请先设置支付密码",
                                (dialog, type, view) -> {
                                    Bundle b = new Bundle();
                                    b.putString("type", "set");
                                    mystartActivity(ChangePswdActivity.class, b);
                                });
                        return;
                    }
                    // Only a balance strictly below the price stops here: a balance of 50.0
                    // against a price of 50.0 goes on to the password dialog.
                    if (entity.getData().getAccount() < price) {
                        ToastUtils.show("余额不足");
                        return;
                    }
                    // The password typed into this dialog is sent with the house id and category
                    // to liveBalance; the amount itself is not passed.
                    new PayEditDialog(LivingActivity.this, price, entity.getData().getAccount(),
                            (password, type, view) ->
                                //房屋id,缴费类型（水/电）
                                PayUtils.getInstance().liveBalance(LivingActivity.this,houseId,expenseCategoryType, password.toString())).show();
                } else {
                    ToastUtils.show("支付信息获取失败");
                }
            }
        }, MyApplication.getInstance().getSavedUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEventMessage(PayEvent message) {
        // Any other status leaves the screen open.
        if (message.getStatus() == 1) {
            finish();
        }
    }

    @Override
    protected void startFunction() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the EventBus subscription started in initUI.
        EventBus.getDefault().unregister(this);
    }
}
