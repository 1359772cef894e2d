/*
 * Runs a recharge screen where the owner pays for a house by quarter, by year or for a chosen
 * number of months, one tab and one RechargeFragment per choice (modes 1, 2 and 3). The pay button
 * reads the price and month from the visible tab's fragment and opens a chooser dialog. Alipay and
 * WeChat go straight to PayUtils. Balance payment first loads user info, checks for a pay password
 * and enough funds, then asks for the password. The activity is registered with EventBus from
 * initUI until onDestroy; a successful PayEvent makes it post a refresh event for the tab recorded
 * in paySouce.
 */
package com.garralin.fsll_owner.activity.property;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.my.ChangePswdActivity;
import com.garralin.fsll_owner.adapter.Adapter_ViewPager;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.PayEditDialog;
import com.garralin.fsll_owner.eventbus.EventDate;
import com.garralin.fsll_owner.eventbus.EventTag;
import com.garralin.fsll_owner.fragment.RechargeFragment;
import com.garralin.fsll_owner.utils.PayUtils;
import com.garralin.fsll_owner.utils.PopWindowUtils;
import com.garralin.fsll_owner.utils.ToastUtils;
import com.garralin.fsll_owner.utils.pay.PayEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {

    /**
     * Read from the intent in initUI and handed to every fragment and every payment call; null if
     * the activity was started without the "houseId" extra.
     */
    private String houseId;

    /**
     * Tab index (0, 1 or 2) of the last payment started, read back in onEventMessage; it keeps its
     * default 0 until a payment starts, and a cancelled dialog does not reset it.
     */
    private int paySouce;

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
    @BindView(R.id.tb_house_hold)
    TabLayout tbHouseHold;
    @BindView(R.id.vp_house_hold)
    ViewPager vpHouseHold;
    @BindView(R.id.btn_pay)
    TextView btnPay;


    private Adapter_ViewPager pagerAdapter;
    /**
     * fragments and titles are parallel lists: entry i of titles is the tab label for entry i of
     * fragments, and the order must match the pager positions switched on in onClick.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Also held as separate fields so onClick can read price and month without going through the
     * adapter.
     */
    private RechargeFragment quarterFragment;
    private RechargeFragment yearFragment;
    private RechargeFragment customFragment;

    /**
     * The "houseId" key used here must match the one initUI reads.
     */
    public static void startActivity(Context context, String houseId) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_recharge);
    }

    @Override
    protected void initUI() {
        // Registering here lets PayEvents posted after a payment reach onEventMessage; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        showTitleBack();
        setTitleText("缴费充值");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);

        // Must be read before the fragments are created, because each newFragment call takes it.
        houseId = getIntent().getStringExtra("houseId");
        titles.add("按季缴纳");
        titles.add("按年缴纳");
        titles.add("自定义缴纳");


        // The second argument is the fragment mode; the same 1/2/3 values are later sent as the
        // payment type and as the refresh event payload.
        quarterFragment = RechargeFragment.newFragment(houseId, 1);
        yearFragment = RechargeFragment.newFragment(houseId, 2);
        customFragment = RechargeFragment.newFragment(houseId, 3);

        fragments.add(quarterFragment);
        fragments.add(yearFragment);
        fragments.add(customFragment);

        for (int i = 0; i < titles.size(); i++) {
            tbHouseHold.addTab(tbHouseHold.newTab().setText(titles.get(i)));
        }

        pagerAdapter = new Adapter_ViewPager(getSupportFragmentManager(), fragments, titles);
        vpHouseHold.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive, so each fragment keeps its price
        // and month while the user switches tabs.
        vpHouseHold.setOffscreenPageLimit(2);

        tbHouseHold.setupWithViewPager(vpHouseHold);
        tbHouseHold.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpHouseHold.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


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


    @OnClick(R.id.btn_pay)
    public void onClick() {
        // Only the visible tab's fragment is charged, with that tab's type (1 quarter, 2 year,
        // 3 chosen months).
        switch (vpHouseHold.getCurrentItem()) {
            case 0:
                paySouce = 0;
                pay(quarterFragment.getPrice(), 1, quarterFragment.getMonth());
                break;
            case 1:
                paySouce = 1;
                pay(yearFragment.getPrice(), 2, yearFragment.getMonth());
                break;
            case 2:
                // Only the custom tab checks for an empty month; in that case a toast is shown and
                // paySouce is left unchanged.
                if (TextUtils.isEmpty(customFragment.getMonth())) {
                    ToastUtils.show("请选择支付月数");
                } else {
                    paySouce = 2;
                    pay(customFragment.getPrice(), 3, customFragment.getMonth());
                }
                break;
        }
    }

    // item 1 = Alipay, 2 = WeChat, anything else = account balance
    private void pay(float price, int type, String month) {
        // The dialog shows the price, and the chosen item picks the channel. The two online
        // channels receive their server path here, while the balance route goes through yuEPay.
        PopWindowUtils.dialogPay(this, price, (dialog, item, view) -> {
            switch (item) {
                case 1:
                    PayUtils.getInstance().aliPayWuYe(this, type, houseId, month, "/pay/seasonOrYearPayPay");
                    break;
                case 2:
                    PayUtils.getInstance().wechatPayWuYe(this, type, houseId, month, "/pay/seasonOrYearPayWx");
                    break;
                default:
                    yuEPay(price, type, month);
            }

        });
    }

    /**
     * The progress dialog is closed first in both callbacks, so it never stays open whatever the
     * network result is.
     */
    private void yuEPay(float price, int type, String month) {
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
                // Only response code 1002 leads on to payment; any other code ends with a generic
                // failure toast.
                if (entity.getCode() == 1002) {
                    // An empty pay secret stops the payment; confirming the prompt opens
                    // ChangePswdActivity with type "set" so the password can be created.
                    if (TextUtils.isEmpty(entity.getData().getPaySecret())) {
                        PopWindowUtils.dialogCentener(RechargeActivity.this, "提示", "请先设置支付密码", (dialog, item, view) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "set");
                            mystartActivity(ChangePswdActivity.class, bundle);
                        });

                    } else if (entity.getData().getAccount() < price) {
                        // Reached only when the balance is strictly below the price, so an equal
                        // balance can pay: account 300.0 and price 300.0 go on to the password
                        // dialog.
                        ToastUtils.show("余额不足");
                    } else {
                        // The dialog receives the price and the current balance taken from the
                        // fresh user info, not a cached value.
                        new PayEditDialog(RechargeActivity.this, price, entity.getData().getAccount(), (password, item, view) -> {
                            // password is the value returned by PayEditDialog. It is sent as a
                            // string along with the same type, houseId and month.
                            PayUtils.getInstance().yuEpayWuYe(RechargeActivity.this,type, houseId,month, password.toString());
                        }).show();
                    }
                } else {
                    ToastUtils.show("支付信息获取失败");
                }
            }
        }, MyApplication.getInstance().getSavedUserId());
    }


    /**
     * MAIN thread mode runs the handler on the UI thread wherever the PayEvent was posted; events
     * with any status other than 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(PayEvent event) {
        if (event.getStatus() == 1) {
            switch (paySouce) {
                case 0:
                    // Maps paySouce 0/1/2 to EventDate(REFRENSH_RECHARGE_FRAGMENT, 1/2/3), the same
                    // mode numbers given to the fragments.
                    EventBus.getDefault().post(new EventDate(EventTag.REFRENSH_RECHARGE_FRAGMENT, 1));
                    break;
                case 1:
                    EventBus.getDefault().post(new EventDate(EventTag.REFRENSH_RECHARGE_FRAGMENT, 2));
                    break;
                case 2:
                    EventBus.getDefault().post(new EventDate(EventTag.REFRENSH_RECHARGE_FRAGMENT, 3));
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the registration made in initUI, so the destroyed activity gets
        // no more PayEvents.
        EventBus.getDefault().unregister(this);
    }
}
