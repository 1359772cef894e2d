/*
 * Shows a fee form for the number and name passed in through startActivity, fetches the fee and
 * start date from HomeApi for the current month count, and lets the user pick a prepaid period and
 * pay for it. The fetched values are kept in price and the start fields. The period picker, the
 * end-date helper and the pay dialog all read those fields, so the picker is blocked until the
 * fetch has set startMonth. Payment goes through PayUtils by one of three routes. The screen
 * closes when a PayEvent with status 1 arrives over EventBus, which it registers in initUI and
 * unregisters in onDestroy.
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

public class NoVehiclePayActivity extends BaseActivity {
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
     * Identifier sent with every fee and payment request; it is read from the intent extra
     * "number" in initUI.
     */
    private String number = "";
    /**
     * Number of months being paid for; it starts at 1, so the first fetch asks for one month, and
     * the picker later overwrites it with 1, 3, 6, 9 or 12.
     */
    private int month = 1;
    /**
     * The start date fields are filled from the fee response and stay 0 until it arrives;
     * btn_yujiao treats startMonth 0 as not loaded yet.
     */
    private int startMonth = 0;
    private int startYear = 0;
    private int startDay = 0;
    /**
     * House chosen in MyHouseActivity, set in onActivityResult; only its names are used, for the
     * label.
     */
    private MyHouseEntity.DataBean dataBean;
    /**
     * totalFee from the fetch, which is made with month still 1; every total shown or charged is
     * this value times month.
     */
    private float price;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_no_vehicle_pay);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    /**
     * Both extras must be supplied, because initUI reads "number" and "name" back from the intent.
     */
    public static void startActivity(Context context, String number, String name) {
        Intent intent = new Intent(context, NoVehiclePayActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("非机动车缴费");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setStatusBarFullTransparent(this);
        // Paired with the unregister in onDestroy; without it onPayEventMessage never fires and
        // the screen stays open after payment.
        EventBus.getDefault().register(this);

        number = getIntent().getStringExtra("number");
        tvXiaoqu.setText(getIntent().getStringExtra("name"));
        tvNum.setText(number);
    }

    /**
     * Writes the paid-through date to tvEndTime. The start date is parsed into a Calendar, then
     * addmonth months are added and then addDay days. With addDay -1, a start of month 3 day 15
     * and addmonth 1 gives month 4 day 14. Calendar months are zero-based, hence the +1 when
     * printing. If parsing fails, the Calendar keeps the current time.
     */
    public void getDateTime(int year, int month, int day, int addmonth, int addDay) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(year + "-" + month + "-" + day));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (addmonth != 0)
            c.add(Calendar.MONTH, addmonth);
        if (addDay != 0)
            c.add(Calendar.DATE, addDay);
        tvEndTime.setText(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE));
    }


    @Override
    protected void initData() {
        // The progress dialog is dismissed in both callbacks; a response with null data leaves the
        // start fields at 0, so the picker stays blocked.
        showProgressDialog("加载中");
        HomeApi.getInstance().payNoVehicle(MyApplication.getInstance().getSavedUserId(), number, month + "", new BaseCallback<NoVehiclePayBean>(NoVehiclePayBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();

                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(NoVehiclePayBean bean) {
                disProgressDialog();

                if (bean.getData() != null) {
                    tvPrice.setText(bean.getData().getTotalFee() + "元");
                    price = bean.getData().getTotalFee();
                    startMonth = bean.getData().getStartMonth();
                    startYear = bean.getData().getStartYear();
                    startDay = bean.getData().getStartDay();


                    tvStartTime.setText(bean.getData().getStartYear() + "-" + bean.getData().getStartMonth() + "-" + startDay);
                    tvStartTimeTwo.setText(bean.getData().getStartYear() + "-" + bean.getData().getStartMonth() + "-" + startDay);
                    // Initial end date for one month, minus a day, so the period ends the day
                    // before the same date in the next month.
                    getDateTime(startYear, startMonth, startDay, month, -1);
                }

            }
        });
    }


    @OnClick({R.id.btn_xiaoqu, R.id.btn_yujiao, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_xiaoqu:
                startActivityForResult(new Intent(this, MyHouseActivity.class).putExtra("result", true), 100);
                break;
            case R.id.btn_yujiao:
                // 0 means the fee response has not filled the start date yet, so neither the total
                // nor the end date can be computed.
                if (startMonth == 0) {
                    ToastUtils.show("请稍后");
                    return;
                }
                List<String> strings = new ArrayList<>();
                strings.add("1个月");
                strings.add("3个月");
                strings.add("6个月");
                strings.add("9个月");
                strings.add("12个月");
                PopWindowUtils.selectSexPop(this, strings, (item, type, v) -> {
                    // Each option is digits followed by a two-character suffix, so length 3 means
                    // one digit and length 4 means two: "12个月" has length 4, and substring(0, 2)
                    // gives 12.
                    if (item.toString().length() == 3) {
                        month = Integer.parseInt(item.toString().substring(0, 1));
                    } else if (item.toString().length() == 4) {
                        month = Integer.parseInt(item.toString().substring(0, 2));
                    }
                    // The total is recomputed locally rather than fetched again; for example, a
                    // price of 20.0 with 3 months shows 60.0元.
                    float prices = price * month;
                    tvYujiao.setText(item.toString());
                    tvPrice.setText(prices + "元");
                    getDateTime(startYear, startMonth, startDay, month, -1);
                });

                break;
            case R.id.btn_pay:
                // Only the shown name is checked; it comes from the intent or from the house
                // picker result.
                if (TextUtils.isEmpty(tvXiaoqu.getText().toString().trim())) {
                    ToastUtils.show("请选择小区");
                    return;
                }

                // The dialog reports the chosen method as type: 1 and 2 start the two third-party
                // flows, each with its own endpoint path, and any other value pays from the
                // account balance. Every route passes number and month as strings.
                PopWindowUtils.dialogPay(this, price * month, ((item, type, v) -> {
                    if (type == 1) {
                        PayUtils.getInstance().aliPayCar(NoVehiclePayActivity.this, "number", number, month + "", "/nonMotPay/nonPay");
                    } else if (type == 2) {
                        PayUtils.getInstance().weChatPay(NoVehiclePayActivity.this, "number", number, month + "", "/nonMotPay/wxPay");
                    } else {

                        yuEPay(price * month);
                    }

                }));


                break;
        }
    }


    /**
     * Fetches user info before paying from the balance. Code 1002 is the only value treated as
     * success. An empty paySecret opens ChangePswdActivity with type "set". A balance below price
     * stops with a toast. Otherwise PayEditDialog is shown, and the item text it returns goes to
     * yuEpayCar. The price parameter is the month total and shadows the field.
     */
    private void yuEPay(final float price) {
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
                    if (TextUtils.isEmpty(entity.getData().getPaySecret())) {
                        PopWindowUtils.dialogCentener(NoVehiclePayActivity.this, "提示", "请先设置支付密码", (item, type, v) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "set");
                            mystartActivity(ChangePswdActivity.class, bundle);
                        });
                        return;
                    }
                    if (entity.getData().getAccount() < price) {
                        ToastUtils.show("余额不足");
                        return;
                    }
                    new PayEditDialog(NoVehiclePayActivity.this, price, entity.getData().getAccount(), (item, type, v) -> {
                        PayUtils.getInstance().yuEpayCar(NoVehiclePayActivity.this, "number", number, month + "", item.toString(), "/nonMotPay/payByAccount");

                    }).show();
                } else {
                    ToastUtils.show("支付信息获取失败");
                }

            }
        }, MyApplication.getInstance().getSavedUserId());
    }

    /**
     * Delivered on the main thread, where finish() is called; any status other than 1 leaves the
     * screen open for another attempt.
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request code 100 matches the house picker started from btn_xiaoqu, and a cancelled
        // result is ignored. The label becomes the community, building and unit names joined with
        // no separator, while number stays as it was passed in.
        if (resultCode == RESULT_OK && requestCode == 100) {
            dataBean = (MyHouseEntity.DataBean) data.getSerializableExtra("houseBean");
            tvXiaoqu.setText(dataBean.getHouse().getCommunityName() + dataBean.getHouse().getBuildingName() + dataBean.getHouse().getUnitHouseName());

        }

    }
}
