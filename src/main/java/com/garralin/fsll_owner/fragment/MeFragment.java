/*
 * Loads the user profile by the saved user id and fills the name, the avatar and a two-decimal
 * balance, caching the result in userInfoEntity for later clicks. The fragment registers with
 * EventBus in initUI and unregisters in onDestroy, so refresh events reach it only in between.
 * Calling the property office takes a chain of steps: the phone number is fetched once, one dialog
 * is built with it, and the dialog's right button asks for CALL_PHONE before an ACTION_CALL intent
 * is sent. The fee button fetches the house list on every click and opens the payment screen for
 * the first house.
 */
package com.garralin.fsll_owner.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.HttpUtils.PropertyApi;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.activity.message.ServeEvaluateActivity;
import com.garralin.fsll_owner.activity.my.AboutUsActivity;
import com.garralin.fsll_owner.activity.my.FeedbackActivity;
import com.garralin.fsll_owner.activity.my.MyAccountActivity;
import com.garralin.fsll_owner.activity.my.RepairActivity;
import com.garralin.fsll_owner.activity.my.UserInfoActivity;
import com.garralin.fsll_owner.activity.property.PropertyPayActivity;
import com.garralin.fsll_owner.base.BaseFragment;
import com.garralin.fsll_owner.dialog.OrdinaryDialog;
import com.garralin.fsll_owner.eventbus.EventDate;
import com.garralin.fsll_owner.eventbus.EventTag;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "Me" tab: shows nickname, avatar and account balance, and reloads them when the tab becomes
 * visible or a REFRENSH_USERINFO event arrives. Its rows open the account, house, payment,
 * repair, about, feedback, evaluation and call screens.
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_info_head)
    ImageView ivInfoHead;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.tv_info_village)
    TextView tvInfoVillage;
    @BindView(R.id.iv_info_setting)
    ImageView ivInfoSetting;
    @BindView(R.id.rl_info_account)
    RelativeLayout rlInfoAccount;
    @BindView(R.id.tv_info_balance)
    TextView tvInfoBalance;
    @BindView(R.id.rl_info_house)
    RelativeLayout rlInfoHouse;
    @BindView(R.id.tv_info_pay)
    TextView tvInfoPay;
    @BindView(R.id.tv_info_enter)
    TextView tvInfoEnter;
    @BindView(R.id.tv_info_repair)
    TextView tvInfoRepair;
    @BindView(R.id.tv_info_forus)
    TextView tvInfoForus;
    @BindView(R.id.tv_info_opinion)
    TextView tvInfoOpinion;
    @BindView(R.id.tv_info_customer_service)
    TextView tvInfoCustomerService;
    /**
     * Null until the first successful getUserInfo, then replaced on each later success. The title
     * and account clicks pass it on under the "userInfo" key.
     */
    UserInfoEntity userInfoEntity;
    /**
     * Filled from the msg field of the property phone response. While it is null, a
     * customer-service click fetches it again instead of showing the dialog.
     */
    String phone;
    /**
     * Built by initDialog the first time a phone number is known, then reused. getPropertyPhone
     * only runs while phone is null, so the number in the dialog stays the first one fetched.
     */
    OrdinaryDialog dialog;

    @Override
    protected void setContentView() {
        setContentView(R.layout.frag_tab_info);
    }

    @Override
    protected void initUI() {
        // Nothing else in this class makes these two views visible again.
        tvInfoVillage.setVisibility(View.GONE);
        ivInfoSetting.setVisibility(View.GONE);
        EventBus.getDefault().register(this);//订阅
    }

    @Override
    protected void initData() {
        // false loads and displays the data without opening the account screen.
        getUserInfo(false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    /**
     * All the listed ids share this one handler, and the switch tells them apart by view id.
     * tv_info_service_comment has no field and is only bound for the click.
     */
    @OnClick({R.id.rl_title, R.id.rl_info_account, R.id.rl_info_house, R.id.tv_info_enter, R.id.tv_info_pay, R.id.tv_info_repair, R.id.tv_info_forus, R.id.tv_info_opinion, R.id.tv_info_customer_service, R.id.tv_info_service_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title:
                // Without cached data, UserInfoActivity opens with no bundle instead of waiting
                // for a reload.
                if (userInfoEntity == null) {
                    mystartActivity(UserInfoActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", userInfoEntity);
                    mystartActivity(UserInfoActivity.class, bundle);
                }
                break;
            case R.id.rl_info_account:
            case R.id.tv_info_enter:
                if (userInfoEntity == null) {//如果没有数据，则重新请求
                    // Passing true makes onSuccess open MyAccountActivity once the data arrives,
                    // so the click still leads somewhere. On a network error only the toast
                    // appears.
                    getUserInfo(true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", userInfoEntity);
                    mystartActivity(MyAccountActivity.class, bundle);
                }
                break;
            case R.id.rl_info_house://我的房屋
                mystartActivity(MyHouseActivity.class);
                break;
            case R.id.tv_info_pay://去缴费
                // Nothing is cached here. Every click makes a fresh house request, and navigation
                // happens in its callback.
                getMyHouse();
                break;
            case R.id.tv_info_repair://维修保养
                mystartActivity(RepairActivity.class);
                break;
            case R.id.tv_info_forus://关于我们
                mystartActivity(AboutUsActivity.class);
                break;
            case R.id.tv_info_opinion://意见反馈
                mystartActivity(FeedbackActivity.class);
                break;
            case R.id.tv_info_service_comment:
                mystartActivity(ServeEvaluateActivity.class);
                break;
            case R.id.tv_info_customer_service://联系客服
                // With a number already known the dialog shows at once. Otherwise getPropertyPhone
                // fetches the number and shows the dialog itself on success.
                if (phone != null) {
                    if (dialog == null) {
                        initDialog();
                    }
                    dialog.show();
                } else {
                    getPropertyPhone();
                }
                break;
        }
    }

    /**
     * 当隐藏changed时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the profile each time the fragment is shown again. This keeps the balance
        // current when tabs are switched by hiding and showing.
        if (!hidden) {
            getUserInfo(false);
        }
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        dialog = new OrdinaryDialog(getContext(), "取消", "呼叫", phone, "");
        // The left button only closes the dialog. The right button closes it and then starts the
        // permission check that leads to the call.
        dialog.setMyClickListener(new OrdinaryDialog.MyClickListener() {
            @Override
            public void onLeftClicked() {
                dialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                dialog.dismiss();
                setCallPermission();
            }
        });
    }

    /**
     * 获取物业电话
     */
    private void getPropertyPhone() {
        PropertyApi.getInstance().getPropertyPhone(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity result) {
                // The number comes back in the response's msg field. If msg is null, nothing is
                // shown, and the next click asks again.
                phone = result.getMsg();
                if (phone != null) {
                    if (dialog == null) {
                        initDialog();
                    }
                    dialog.show();
                }
            }
        });
    }

    /**
     * 打电话
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly rather than opening the dialer. It therefore needs
        // CALL_PHONE, which setCallPermission obtains before calling this method.
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * 设置打电话权限
     */
    private void setCallPermission() {
        // Request code 6 ties this request to its listener, and each callback checks for 6 before
        // acting. When permission is granted, callPhone uses the phone field as it is at that
        // moment.
        Permissions4M.get(this).requestPermissions(Manifest.permission.CALL_PHONE).requestCodes(6).requestListener(new ListenerWrapper.PermissionRequestListener() {
            @Override
            public void permissionGranted(int requestCode) {//通过权限
                Log.e("wori", "permissionGranted " + requestCode);
                if (requestCode == 6) {
                    callPhone(phone);
                }
            }

            @Override
            public void permissionDenied(int requestCode) {//拒绝权限
                if (requestCode == 6) {
                    ToastMessage("拨打权限被禁止");
                }
            }

            // A permission the user has already refused gets the same toast as a denial, and no
            // further prompt is shown.
            @Override
            public void permissionRationale(int requestCode) {//这个权限已经拒绝过，相应的处理
                if (requestCode == 6) {
                    ToastMessage("拨打权限被禁止");
                }
            }
        }).request();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result to Permissions4M, which dispatches it to the listener
        // registered in setCallPermission. Without this step the granted and denied callbacks
        // would not run.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取我的房屋
     */
    private void getMyHouse() {
        HouseApi.getInstance().getMyHouse(new BaseCallback<MyHouseEntity>(MyHouseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(MyHouseEntity result) {
                // Only the first house is passed to the fee overview. An empty list shows a toast
                // instead.
                if (result.getData().size() == 0) {
                    ToastMessage("您还没有房子");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("houseBean", result.getData().get(0));
                    mystartActivity(PropertyPayActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 获取个人数据
     */
    private void getUserInfo(final boolean isEnter) {
        // The saved user id from MyApplication selects whose profile is requested. The same method
        // serves the first load, tab re-shows, refresh events and the account click.
        UserApi.getInstance().getUserInfo(new BaseCallback<UserInfoEntity>(UserInfoEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(UserInfoEntity result) {
                // The entity is cached before the views are updated, so a click that arrives
                // afterwards finds data.
                userInfoEntity = result;
                // "0.00" always shows two decimals: a balance of 12.5 shows as "12.50" and 0 shows
                // as "0.00".
                tvInfoBalance.setText(new DecimalFormat("0.00").format(result.getData().getAccount()));
                tvInfoTitle.setText(result.getData().getNickName());
                // A null or empty avatar URL falls back to the app logo. Both paths get the same
                // circle crop, so the header looks the same either way.
                if (result.getData().getHeadImg() != null&&!result.getData().getHeadImg().equals("")) {
                    Glide.with(getContext()).load(result.getData().getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivInfoHead);
                } else {
                    Glide.with(getContext()).load(R.mipmap.icon_app_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivInfoHead);
                }
                // Only the account click passes true, so passive refreshes never navigate.
                if (isEnter) {//如果需要进入我的账户
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", result);
                    mystartActivity(MyAccountActivity.class, bundle);
                }
            }
        }, MyApplication.getInstance().getSavedUserId());
    }
    /**
     * 注销事件
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initUI. Without it EventBus would keep a reference to the
        // destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventDate eventDate) {
        // Only REFRENSH_USERINFO triggers a reload. Every other event is ignored.
        if (eventDate.getTag() == EventTag.REFRENSH_USERINFO) {
            // ThreadMode.MAIN delivers this on the main thread even when the event is posted
            // elsewhere. false refreshes the display without opening the account screen.
            getUserInfo(false);
        }
    }
}
