/*
 * Shows a house's renovation details and lets the owner apply for renovation or pay for an
 * approved one. getRepair loads the owner, the area, the unit price and any existing renovation
 * record, then lays out the screen from that record: with no record it shows an editable
 * application form, and with states 0 to 3 it shows read-only views, with amounts from approval
 * onward. Two pickers fill the content and duration fields, and the apply button checks them
 * before apply() submits and reloads. A PayEvent with status 1, received over EventBus, closes the
 * screen, so the registration in initUI is paired with unregistering in onDestroy.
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
import com.garralin.fsll_owner.Entity.BaseResponse;
import com.garralin.fsll_owner.Entity.HouseEntity;
import com.garralin.fsll_owner.Entity.RedecoratedCheck;
import com.garralin.fsll_owner.Entity.RedecoratedDictionary;
import com.garralin.fsll_owner.Entity.RepairInfoResponse;
import com.garralin.fsll_owner.Entity.UserEntity;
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
 * 装修信息
 */
public class RepairInfoActivity extends BaseActivity {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.lin_title_left)
    LinearLayout linTitleLeft;
    @BindView(R.id.lin_title_center)
    LinearLayout linTitleCenter;
    @BindView(R.id.app_title_right)
    TextView appTitleRight;
    @BindView(R.id.lin_title_right)
    LinearLayout linTitleRight;
    @BindView(R.id.title_bg)
    LinearLayout titleBg;
    @BindView(R.id.tv_house_area)
    TextView tvHouseArea;
    @BindView(R.id.tv_repair_money)
    TextView tvRepairMoney;
    @BindView(R.id.layout_title_rel)
    LinearLayout layoutTitleRel;
    @BindView(R.id.ll_repair_content)
    LinearLayout llRepairContent;
    @BindView(R.id.ll_repair_time)
    LinearLayout llRepairTime;
    @BindView(R.id.ll_repair_money)
    LinearLayout llRepairMoney;
    @BindView(R.id.ll_all_money)
    LinearLayout llAllMoney;
    @BindView(R.id.btn_apply)
    TextView btnApply;
    @BindView(R.id.tv_house_owner)
    TextView tvHouseOwner;
    @BindView(R.id.tv_repair_price)
    TextView tvRepairPrice;
    @BindView(R.id.ll_ya_price)
    LinearLayout llYaPrice;
    @BindView(R.id.tv_repair_content)
    TextView tvRepairContent;
    @BindView(R.id.tv_repair_time)
    TextView tvRepairTime;
    @BindView(R.id.tv_ya_price)
    TextView tvYaPrice;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.ll_house_status)
    LinearLayout llHouseStatus;
    @BindView(R.id.tv_house_status)
    TextView tvHouseStatus;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.iv_context_next)
    ImageView ivContextNext;
    @BindView(R.id.iv_time_next)
    ImageView ivTimeNext;
    /**
     * Choices for the content picker; the chosen text goes into tvRepairContent, whose text the
     * apply button later captures as remark.
     */
    private List<String> listContent = Arrays.asList("精装", "简装");
    /**
     * Twelve durations in order, so picker index i means i + 1 months; index 2, "3个月", gives month
     * 3.
     */
    private List<String> listTime = Arrays.asList("1个月", "2个月", "3个月", "4个月", "5个月", "6个月", "7个月",
            "8个月", "9个月", "10个月", "11个月", "12个月");

    /**
     * Months chosen in showTime, 0 until a duration is picked; the apply button requires a
     * non-empty duration label before apply() sends this value.
     */
    private int month = 0;
    /**
     * Filled by getRepair and null until a response with data arrives; apply() reads its area, so
     * the button checks it first.
     */
    HouseEntity house;
    /**
     * Supplies the unit price shown on screen and the price and arrival time that apply() sends;
     * null until loaded.
     */
    RedecoratedDictionary redecoratedDictionary;
    /**
     * The existing renovation record, whose isCheck value picks both the layout and what the main
     * button does; null means no application exists yet.
     */
    RedecoratedCheck redecoratedCheck;
    /**
     * Taken from the "id" intent extra, 0 when absent; keys every request here and is passed on to
     * the bill history screen.
     */
    private int houseId;
    /**
     * Content text captured when the apply button is pressed and sent as the application's remark.
     */
    private String remark;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_repair_info);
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

    /**
     * Sets up the title bar, reads the house id and registers for PayEvent; the right title action
     * opens the renovation bill history for the same house.
     */
    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("装修信息");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setStatusBarFullTransparent(this);
        EventBus.getDefault().register(this);
        houseId = getIntent().getIntExtra("id", 0);

        setTitleRightText("历史账单", v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", houseId);
            mystartActivity(HistoryRepairActivity.class, bundle);
        });
        setTitleRightTextColor(getResources().getColor(R.color.black_title));
    }

    @Override
    protected void onStart() {
        super.onStart();
        getRepair();
    }

    /**
     * Requests this house's renovation info and rebuilds the screen from it; network errors only
     * show a toast and leave the views unchanged.
     */
    private void getRepair() {
        UserApi.getInstance().getRepair(houseId, new BaseCallback<RepairInfoResponse>(RepairInfoResponse.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(RepairInfoResponse response) {
                // A refusal comes without data and changes nothing.
                if (response != null && response.getData() != null) {
                    UserEntity user = response.getData().getUser();
                    house = response.getData().getHouse();
                    redecoratedDictionary = response.getData().getRedecoratedDictionary();
                    redecoratedCheck = response.getData().getRedecoratedCheck();

                    if (user != null) {
                        tvHouseOwner.setText(user.getRealName());
                    }
                    if (house != null) {
                        tvHouseArea.setText(house.getArea() + "平米");
                    }
                    if (redecoratedDictionary != null) {
                        tvRepairPrice.setText(String.format("¥%s元/平米", redecoratedDictionary.getPrice()));
                    }
                    // No record: only the content and duration rows and the apply button are
                    // shown, with the pickers enabled and their arrows visible.
                    if (redecoratedCheck == null) {
                        llRepairTime.setVisibility(View.VISIBLE);
                        llYaPrice.setVisibility(View.GONE);
                        llRepairMoney.setVisibility(View.GONE);
                        llAllMoney.setVisibility(View.GONE);
                        llHouseStatus.setVisibility(View.GONE);
                        btnApply.setVisibility(View.VISIBLE);
                        ivContextNext.setVisibility(View.VISIBLE);
                        ivTimeNext.setVisibility(View.VISIBLE);
                        tvTimeTitle.setText("装修时长");
                        btnApply.setText("申请装修");
                        llRepairContent.setEnabled(true);
                        llRepairTime.setEnabled(true);
                    } else {
                        // A record exists: disabling both rows stops the pickers from opening, so
                        // the fields keep the stored values.
                        ivContextNext.setVisibility(View.GONE);
                        ivTimeNext.setVisibility(View.GONE);
                        llRepairContent.setEnabled(false);
                        llRepairTime.setEnabled(false);
                        tvTimeTitle.setText("施工期限");
                        llHouseStatus.setVisibility(View.VISIBLE);
                        // State 0, awaiting review: only the stored content is shown, and there is
                        // no button.
                        if (redecoratedCheck.getIsCheck() == 0) {
                            llRepairTime.setVisibility(View.GONE);
                            llYaPrice.setVisibility(View.GONE);
                            llRepairMoney.setVisibility(View.GONE);
                            llAllMoney.setVisibility(View.GONE);
                            tvHouseStatus.setText("待审核");
                            btnApply.setVisibility(View.GONE);
                            tvRepairContent.setText(redecoratedCheck.getRemarks());
                        } else if (redecoratedCheck.getIsCheck() == 1) {
                            llRepairTime.setVisibility(View.VISIBLE);
                            llYaPrice.setVisibility(View.VISIBLE);
                            llRepairMoney.setVisibility(View.VISIBLE);
                            llAllMoney.setVisibility(View.VISIBLE);
                            tvHouseStatus.setText("审核通过，待支付");
                            tvRepairContent.setText(redecoratedCheck.getRemarks());
                            tvRepairTime.setText(redecoratedCheck.getMonths() + "个月");
                            tvYaPrice.setText(String.format("¥%s元", redecoratedCheck.getDeposit()));
                            tvRepairMoney.setText(String.format("¥%s元", redecoratedCheck.getTotal()));
                            // The shown total is the fee plus the deposit as doubles; a total of
                            // "3000" and a deposit of "500" display as ¥3500.0元.
                            tvAllMoney.setText(String.format("¥%s元", Double.valueOf(redecoratedCheck.getTotal()) + Double.valueOf(redecoratedCheck.getDeposit())));
                            btnApply.setText("立即支付");
                            btnApply.setVisibility(View.VISIBLE);
                        } else if (redecoratedCheck.getIsCheck() == 2) {
                            llRepairTime.setVisibility(View.VISIBLE);
                            llYaPrice.setVisibility(View.VISIBLE);
                            llRepairMoney.setVisibility(View.VISIBLE);
                            llAllMoney.setVisibility(View.VISIBLE);
                            tvHouseStatus.setText("装修中");
                            tvRepairContent.setText(redecoratedCheck.getRemarks());
                            tvRepairTime.setText(redecoratedCheck.getMonths() + "个月");
                            tvYaPrice.setText(String.format("¥%s元", redecoratedCheck.getDeposit()));
                            tvRepairMoney.setText(String.format("¥%s元", redecoratedCheck.getTotal()));
                            tvAllMoney.setText(String.format("¥%s元", Double.valueOf(redecoratedCheck.getTotal()) + Double.valueOf(redecoratedCheck.getDeposit())));
                            btnApply.setVisibility(View.GONE);
                        } else if (redecoratedCheck.getIsCheck() == 3) {
                            llRepairTime.setVisibility(View.VISIBLE);
                            llYaPrice.setVisibility(View.VISIBLE);
                            llRepairMoney.setVisibility(View.VISIBLE);
                            llAllMoney.setVisibility(View.VISIBLE);
                            tvHouseStatus.setText("已完工，待退押金");
                            tvRepairContent.setText(redecoratedCheck.getRemarks());
                            tvRepairTime.setText(redecoratedCheck.getMonths() + "个月");
                            tvYaPrice.setText(String.format("¥%s元", redecoratedCheck.getDeposit()));
                            tvRepairMoney.setText(String.format("¥%s元", redecoratedCheck.getTotal()));
                            tvAllMoney.setText(String.format("¥%s元", Double.valueOf(redecoratedCheck.getTotal()) + Double.valueOf(redecoratedCheck.getDeposit())));
                            btnApply.setVisibility(View.GONE);
                        } else {

                        }
                    }
                }
            }
        });
    }

    /**
     * Submits an application with the house id, the area as text, the chosen months, the
     * dictionary's arrival time and price, and the remark. On success it reloads, so the new
     * record switches the screen to its read-only layout. Callers must have house and
     * redecoratedDictionary loaded.
     */
    public void apply() {
        UserApi.getInstance().applyRepair(houseId, "" + house.getArea(), month, redecoratedDictionary.getArrivalTime(), "" + redecoratedDictionary.getPrice(), remark, new BaseCallback<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseResponse response) {
                getRepair();
            }
        });
    }

    /**
     * Click handler for the content row, the duration row and the main button.
     */
    @OnClick({R.id.ll_repair_content, R.id.ll_repair_time, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_repair_content:
                showContent();
                break;
            case R.id.ll_repair_time:
                showTime();
                break;
            case R.id.btn_apply:
                // No record yet, so the button applies: it checks that the loaded data, the
                // content and the duration are present, in that order, and each failure stops with
                // a toast.
                if (redecoratedCheck == null) {
                    // apply() sends the house and price of the loaded details: none yet, none sent.
                    if (house == null || redecoratedDictionary == null) {
                        ToastUtils.show("网络异常");
                        return;
                    }
                    remark = tvRepairContent.getText().toString();
                    if (TextUtils.isEmpty(remark)) {
                        ToastUtils.show("请选择装修内容");
                        return;
                    }
                    if (TextUtils.isEmpty(tvRepairTime.getText().toString())) {
                        ToastUtils.show("请选择装修时长");
                        return;
                    }
                    apply();
                } else if (redecoratedCheck.getIsCheck() == 1) {
                    double d = Double.valueOf(redecoratedCheck.getDeposit()) + Double.valueOf(redecoratedCheck.getTotal());
                    PopWindowUtils.dialogPay(this, d, (value, type, dialogView) -> {
                        // Dialog type 1 signs through Alipay and type 2 through WeChat, both for
                        // the record's id; any other type goes to a balance payment of the same
                        // amount.
                        if (type == 1) {
                            PayUtils.getInstance().alipaySign(RepairInfoActivity.this, redecoratedCheck.getId());
                        } else if (type == 2) {
                            PayUtils.getInstance().wechatSign(RepairInfoActivity.this, redecoratedCheck.getId());
                        } else {
                            yuEPay(d);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Balance payment: fetches the user's info to check the pay password and the balance before
     * asking for the password. The progress dialog is dismissed in both callbacks. Code 1002 is
     * the only response treated as usable data.
     */
    private void yuEPay(double price) {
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
                if (entity.getCode() == 1002) {
                    // With no pay password set, the prompt's action opens ChangePswdActivity in
                    // "set" mode instead of paying.
                    if (TextUtils.isEmpty(entity.getData().getPaySecret())) {
                        PopWindowUtils.dialogCentener(RepairInfoActivity.this, "提示", "请先设置支付密码", (value, type, dialogView) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "set");
                            mystartActivity(ChangePswdActivity.class, bundle);
                        });
                    } else {
                        // For example, a balance of 3000 against a price of 3500 stops here with
                        // "insufficient balance".
                        if (entity.getData().getAccount() < price) {
                            ToastUtils.show("余额不足");
                        } else {
                            // The dialog collects the entered value and passes it as text, with
                            // the record id, to balanceSign.
                            new PayEditDialog(RepairInfoActivity.this, price, entity.getData().getAccount(), (value, type, dialogView) -> {
                                PayUtils.getInstance().balanceSign(RepairInfoActivity.this, redecoratedCheck.getId(), value.toString());
                            }).show();
                        }
                    }
                } else {
                    ToastUtils.show("支付信息获取失败");
                }
            }
        }, MyApplication.getInstance().getSavedUserId());
    }

    /**
     * Delivered on the main thread; status 1 closes the screen, and other statuses leave it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEventMessage(PayEvent event) {
        if (event.getStatus() == 1) {
            finish();
        }
    }


    /**
     * Opens a one-column picker over listContent; confirming writes only the label, and the remark
     * is captured later, at submit time.
     */
    public void showContent() {
        OptionsPickerView pvContent = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            tvRepairContent.setText(listContent.get(options1));
        }).setCancelColor(ContextCompat.getColor(this, R.color.app_theme_color))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.colorAccent))//设置滚轮文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .build();
        pvContent.setPicker(listContent);//条件选择器
        pvContent.show();
    }


    /**
     * Opens a one-column picker over listTime; confirming sets month and the label together, so
     * the value sent and the text shown stay in step.
     */
    public void showTime() {
        OptionsPickerView pvTime = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            month = options1 + 1;
            tvRepairTime.setText(listTime.get(options1));
        }).setCancelColor(ContextCompat.getColor(this, R.color.app_theme_color))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.colorAccent))//设置滚轮文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                .build();
        pvTime.setPicker(listTime);//条件选择器
        pvTime.show();
    }


    /**
     * Unregisters from EventBus so that payment events are no longer delivered to the destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
