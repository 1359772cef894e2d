/*
 * Lets the user pay the fee for one vehicle number for a chosen number of months, by Alipay,
 * WeChat or account balance. It is opened through startActivity with the number and a display
 * name. initData then asks the server for the fee and start date for one month, and shows the
 * price, the start date and the end date from getDateTime. Choosing 1 to 12 months multiplies that
 * price locally and recomputes the end date. Paying hands the number and month count to PayUtils,
 * and the balance route first checks the pay password and the balance. A PayEvent with status 1
 * posted on EventBus closes the screen, so registering in initUI and unregistering in onDestroy
 * must stay paired.
 */
package com.garralin.fsll_owner.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.Entity.NoVehiclePayBean;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HomeApi;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.activity.my.ChangePswdActivity;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.PayEditDialog;
import com.garralin.fsll_owner.utils.PayUtils;
import com.garralin.fsll_owner.utils.PopWindowUtils;
import com.garralin.fsll_owner.utils.ToastUtils;
import com.garralin.fsll_owner.utils.pay.PayEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机动车缴费界面
 */

public class VehiclePayActivity extends BaseActivity {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.app_title_right)
    TextView appTitleRight;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.lin_title_center)
    LinearLayout linTitleCenter;
    @BindView(R.id.lin_title_left)
    LinearLayout linTitleLeft;
    @BindView(R.id.lin_title_right)
    LinearLayout linTitleRight;
    @BindView(R.id.layout_title_rel)
    LinearLayout layoutTitleRel;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.btn_xiaoqu)
    LinearLayout btnXiaoqu;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_yujiao)
    TextView tvYujiao;
    @BindView(R.id.btn_yujiao)
    LinearLayout btnYujiao;
    @BindView(R.id.tv_start_time_two)
    TextView tvStartTimeTwo;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    /**
     * Vehicle number from the launching intent; it is sent unchanged with every fee and payment
     * request.
     */
    private String number = "";
    /**
     * Number of months to pay for, 1 to 12. It starts at 1, the value initData sends, and is later
     * set by the picker.
     */
    private int month = 1;
    /**
     * Start date parts from the fee response. startMonth stays 0 until that response arrives, and
     * the month picker treats 0 as "not loaded yet".
     */
    private int startMonth = 0;
    private int startYear = 0;
    private int startDay = 0;
    /**
     * Set only when a house is picked in onActivityResult; none of the payment calls read it.
     */
    private MyHouseEntity.DataBean dataBean;
    /**
     * Fee for one month, as returned by the one-month query in initData. Every total shown or
     * charged is price times month.
     */
    private float price;

    /**
     * The two extras written here are read back under the same keys in initUI.
     */
    public static void startActivity(Context context, String code, String name) {
        Intent intent = new Intent(context, VehiclePayActivity.class);
        intent.putExtra("number", code);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_vehicle_pay);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("机动车缴费");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setStatusBarFullTransparent(this);
        // Paired with the unregister in onDestroy; without this registration onPayEventMessage
        // would never get the payment result.
        EventBus.getDefault().register(this);

        number = getIntent().getStringExtra("number");
        tvXiaoqu.setText(getIntent().getStringExtra("name"));
        tvNum.setText(number);
    }

    @Override
    protected void initData() {
        showProgressDialog("加载中");
        // month is still 1 here, so the returned total fee becomes the per-month price kept in
        // price.
        HomeApi.getInstance().payVehicle(MyApplication.getInstance().getSavedUserId(),
                number,
                month + "",
                new BaseCallback<NoVehiclePayBean>(NoVehiclePayBean.class) {
                    @Override
                    protected void onError(Exception e) {
                        disProgressDialog();
                        ToastUtils.show("网络错误");
                    }

                    @Override
                    protected void onSuccess(NoVehiclePayBean entity) {
                        disProgressDialog();
                        // With null data nothing is shown and startMonth stays 0, so the month
                        // picker keeps refusing.
                        if (entity.getData() != null) {
                            tvPrice.setText(entity.getData().getTotalFee() + "元");
                            price = entity.getData().getTotalFee();

                            startMonth = entity.getData().getStartMonth();
                            startYear = entity.getData().getStartYear();
                            startDay = entity.getData().getStartDay();
                            // Date parts are joined without zero padding, so month 3 and day 5
                            // show as "-3-5".
                            tvStartTime.setText(entity.getData().getStartYear() + "-" +
                                    entity.getData().getStartMonth() + "-" + startDay);

                            tvStartTimeTwo.setText(entity.getData().getStartYear() + "-" +
                                    entity.getData().getStartMonth() + "-" + startDay);

                            // Initial end date: the start date plus the current month count, less
                            // one day.
                            getDateTime(startYear, startMonth, startDay, month, -1);
                        }
                    }
                });


    }

    /**
     * Shows in tvEndTime the start date plus monthNum months plus dayNum days. Calendar months
     * are 0-based, hence the +1 when printing. Example: day 15 plus 3 months and -1 day gives day
     * 14, three months later. Day 31 plus 1 month is clamped to the last day of the shorter month
     * before the day is taken off.
     */
    public void getDateTime(int year, int month, int day, int monthNum, int dayNum) {
        //得到系统的日历实例
        Calendar calendar = Calendar.getInstance(); //获取当前日期
        // Single-digit months and days still parse, because the dashes keep the numeric fields
        // apart. The month is read as 1-based, which matches the +1 when printing. The parameter
        // month here is the start month and hides the field of the same name; the offset is
        // monthNum.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // If parsing fails, the stack trace is printed and the calendar keeps the current
            // moment, so the end date is counted from today.
            calendar.setTime(formatter.parse(year
                    + "-" + month + "-" + day));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A zero offset skips the add and leaves that field as parsed.
        if (monthNum != 0)
            calendar.add(Calendar.MONTH, monthNum);
        if (dayNum != 0)
            calendar.add(Calendar.DAY_OF_MONTH, dayNum);


        tvEndTime.setText(calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.DAY_OF_MONTH));
    }

    @OnClick({R.id.btn_xiaoqu, R.id.btn_yujiao, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_xiaoqu:
                // onActivityResult matches request code 100 to take the chosen house.
                startActivityForResult(new Intent(this, MyHouseActivity.class).putExtra("result", true), 100);
                break;

            case R.id.btn_yujiao: {
                // Stops the user from choosing months before initData has filled in the start
                // date.
                if (startMonth == 0) {
                    ToastUtils.show("请稍后");
                    return;
                }
                List<String> datas = new ArrayList<>();
                datas.add("1个月");
                datas.add("2个月");
                datas.add("3个月");
                datas.add("4个月");
                datas.add("5个月");
                datas.add("6个月");
                datas.add("7个月");
                datas.add("8个月");
                datas.add("9个月");
                datas.add("10个月");
                datas.add("11个月");
                datas.add("12个月");
                PopWindowUtils.selectSexPop(this, datas, (dat, position, dialog) -> {
                    // Each label is the number followed by a two-character suffix, so length 3
                    // means one digit and length 4 means two: "1个月" gives 1 and "12个月" gives 12.
                    if (dat.toString().length() == 3) {
                        month = Integer.parseInt(dat.toString().substring(0, 1));
                    } else if (dat.toString().length() == 4) {
                        month = Integer.parseInt(dat.toString().substring(0, 2));
                    }

                    // The total is computed locally, with no new server query; price 120.0 and 3
                    // months give 360.0.
                    float money = (price * month);

                    tvYujiao.setText(dat.toString());
                    tvPrice.setText(money + "元");
                    getDateTime(startYear, startMonth, startDay, month, -1);
                });
            }

            break;
            //微信支付宝
            case R.id.btn_pay:
                // Only checks that the community text is non-empty. initUI fills it from the name
                // extra, or the user fills it by picking a house.
                if (TextUtils.isEmpty(tvXiaoqu.getText().toString().trim())) {
                    ToastUtils.show("请选择小区");
                    return;
                }
                // The dialog gets the same local total. Position 1 is Alipay, 2 is WeChat, and any
                // other value falls to balance payment. Each route passes the number, the month
                // count as text and a server path.
                PopWindowUtils.dialogPay(this, (price * month), (dat, position, dialog) -> {

                    if (position == 1) {//支付宝
                        PayUtils.getInstance().aliPayCar(VehiclePayActivity.this,
                                "carNum",
                                number, month + "", "/motPay/nonPay");
                    } else if (position == 2) {//微信
                        PayUtils.getInstance().weChatPay(VehiclePayActivity.this,
                                "carNum",
                                number, month + "", "/motPay/wxPay");
                    } else {
                        yuEPay(price * month);//余额支付
                    }
                });
                break;
        }
    }


    /**
     * Fetches the user record first, then takes one of three outcomes. With no pay password it
     * opens the password screen in "set" mode. A balance below money shows a toast. Otherwise a
     * PayEditDialog collects the password, and its text goes to yuEpayCar.
     */
    private void yuEPay(float money) {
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
                // Code 1002 is the only response treated as usable; any other code shows the
                // failure toast.
                if (entity.getCode() == 1002) {
                    if (TextUtils.isEmpty(entity.getData().getPaySecret())) {
                        PopWindowUtils.dialogCentener(VehiclePayActivity.this,
                                "提示",
                                "请先设置支付密码", (dat, position, dialog) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "set");
                            mystartActivity(ChangePswdActivity.class, bundle);
                        });
                    } else if (entity.getData().getAccount() < money) {
                        ToastUtils.show("余额不足");
                    } else {
                        new PayEditDialog(VehiclePayActivity.this,
                                money, entity.getData().getAccount(), (dat, position, dialog) -> {
                            PayUtils.getInstance().yuEpayCar(VehiclePayActivity.this, "carNum",
                                    number, month + "", dat.toString(),
                                    "/motPay/payByAccount");
                        }).show();
                    }
                } else {
                    ToastUtils.show("支付信息获取失败");
                }

            }
        }, MyApplication.getInstance().getSavedUserId());
    }


    /**
     * Delivered on the main thread, so finish runs there. Only status 1 closes the screen; other
     * statuses leave it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEventMessage(PayEvent event) {
        if (event.getStatus() == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initUI; without it the finished activity would stay subscribed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch on resultCode means a cancelled picker changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 100:
                        // Expects the picker to return the house under "houseBean". Only the shown
                        // name changes, not the vehicle number sent with payments.
                        dataBean = (MyHouseEntity.DataBean) data.getSerializableExtra("houseBean");
                        tvXiaoqu.setText(dataBean.getHouse().getCommunityName() + dataBean.getHouse().getBuildingName() + dataBean.getHouse().getUnitHouseName());

                        break;
                }
                break;
        }
    }

    @Override
    protected void startFunction() {

    }
}
