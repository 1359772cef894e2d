/*
 * Runs the home tab: an address title, a banner carousel, a tips line, a message list and a set of
 * shortcuts. initUI sets up pull-to-refresh and the message list. initData loads tips and banner
 * images and starts a location lookup, and the name of the first nearby point fills the title.
 * Refresh clears the images and reloads banner and tips. Showing the fragment again resumes
 * autoplay and reloads tips, and hiding it stops autoplay. Some shortcuts open an activity
 * directly. Others first fetch the user's houses and pass the first one on, with a pos code
 * choosing the target screen.
 */
package com.garralin.fsll_owner.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.Entity.BannerEntity;
import com.garralin.fsll_owner.Entity.HomeTipsEntity;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HomeApi;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.home.ClockCarActivity;
import com.garralin.fsll_owner.activity.home.MyCarActivity;
import com.garralin.fsll_owner.activity.home.RepairApplyActivity;
import com.garralin.fsll_owner.activity.house.HouseholdActivity;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.activity.message.SysActivity;
import com.garralin.fsll_owner.activity.my.VisitorActivity;
import com.garralin.fsll_owner.activity.property.OneTouchCallActivity;
import com.garralin.fsll_owner.activity.property.PropertyRepairActivity;
import com.garralin.fsll_owner.adapter.FragMsgAdapter;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.base.BaseFragment;
import com.garralin.fsll_owner.utils.GlideImageLoader;
import com.garralin.fsll_owner.utils.LocationUtils;
import com.garralin.fsll_owner.webview.WebActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements LocationUtils.OnMyLocationListener {


    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.sl_home)
    ScrollView slHome;
    @BindView(R.id.refresh_home)
    SmartRefreshLayout refreshHome;
    @BindView(R.id.rl_home_visitor)
    LinearLayout rlHomeVisitor;
    @BindView(R.id.rl_home_house)
    LinearLayout rlHomeHouse;
    @BindView(R.id.rl_home_bind)
    LinearLayout rlHomeBind;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.lin_home_car_lock)
    LinearLayout linHomeCarLock;
    @BindView(R.id.lin_home_parking)
    LinearLayout linHomeParking;
    @BindView(R.id.lin_home_call)
    LinearLayout linHomeCall;
    @BindView(R.id.lin_home_repair)
    LinearLayout linHomeRepair;
    @BindView(R.id.lin_home_property)
    LinearLayout linHomeProperty;
    @BindView(R.id.lin_home_living)
    LinearLayout linHomeLiving;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.lin_tips)
    LinearLayout linTips;
    @BindView(R.id.rv_home_msg)
    RecyclerView rvHomeMsg;
    /**
     * Null until the host calls setOnCall. Tapping message row 1 before that throws
     * NullPointerException.
     */
    private onCall onCall;
    /**
     * A raw list that the banner receives through setImages. It is cleared and refilled in place
     * and never replaced.
     */
    ArrayList bannerImages;

    MyHouseEntity myHouseEntity;

    @Override
    protected void setContentView() {
        setContentView(R.layout.frag_tab_home);

    }

    @Override
    protected void initUI() {


        initRefreshlayout();

        ((BaseActivity) getActivity()).initBar(tvAddress);

        FragMsgAdapter msgAdapter = new FragMsgAdapter(getContext());
        // Row 0 opens the community notices, 1 the activities tab, 2 the system messages.
        msgAdapter.setMsgCallBack(position -> {
            // The tab index 2 is passed to the host, which decides what it means.
            if (position == 1) {
                onCall.changeTab(2);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("notice", position == 0);
                mystartActivity(SysActivity.class, bundle);
            }
        });
        rvHomeMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHomeMsg.setAdapter(msgAdapter);

    }

    @Override
    protected void initData() {
        bannerImages = new ArrayList();

        getTips();
        getBanner();

        //获取定位相关的地址
        LocationUtils.getInstance().startLocationForText(this);

    }


    /**
     * Guards the autoplay toggles in onHiddenChanged, so that they act only after start has run at
     * least once.
     */
    boolean isStartBanner = false;

    private void startBanner() {
        bannerHome.setBannerStyle(1);
        bannerHome.setIndicatorGravity(6);
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(bannerImages);
        // Each slide stays for 3000 ms before the banner moves on.
        bannerHome.setDelayTime(3000);
        bannerHome.start();

        isStartBanner = true;
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    private void initRefreshlayout() {
        refreshHome.setEnableRefresh(true);
        refreshHome.setEnableLoadMore(false);
        refreshHome.setOnRefreshListener(refreshLayout -> {
            // The header is closed here straight away rather than when the requests finish, so the
            // spinner does not wait for the network.
            if (refreshLayout.getState().isOpening) {
                refreshLayout.finishRefresh();
            }

            // Empties the shared list at once. On success, getBanner clears it again before
            // refilling it with the fresh images.
            bannerImages.clear();
            getBanner();
            getTips();


        });
    }

    //不可见时停止轮播
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (bannerHome != null && isStartBanner) {
                bannerHome.startAutoPlay();
            }
            // Tips are fetched anew every time the tab becomes visible.
            getTips();
        } else {
            if (bannerHome != null && isStartBanner) {
                bannerHome.stopAutoPlay();
            }
        }
    }

    @OnClick({R.id.rl_home_visitor, R.id.rl_home_house, R.id.lin_home_call, R.id.rl_home_bind, R.id.lin_home_property, R.id.lin_home_parking, R.id.lin_home_car_lock, R.id.lin_home_repair, R.id.lin_home_living, R.id.iv_taobao, R.id.lin_tips, R.id.lin_repair_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_taobao:

                Bundle urlBundle = new Bundle();
                urlBundle.putString("url", "http://www.taobao.com");
                mystartActivity(WebActivity.class, urlBundle);

                break;

            case R.id.lin_home_call:

                // The pos codes used by getMyHouse are 3 for the one-touch call, 1 for the
                // household screen and 2 for a repair application.
                getMyHouse(3);
                break;

            case R.id.rl_home_house:
                mystartActivity(MyHouseActivity.class);
                break;

            case R.id.rl_home_visitor:
                mystartActivity(VisitorActivity.class);
                break;
            case R.id.rl_home_bind:
                getMyHouse(1);
                break;

            case R.id.lin_home_property:
                getMyHouse(2);
                break;


            case R.id.lin_home_parking:
                mystartActivity(MyCarActivity.class);
                break;

            case R.id.lin_home_car_lock:
                mystartActivity(ClockCarActivity.class);
                break;

            case R.id.lin_home_repair:
                //物业报修
                mystartActivity(PropertyRepairActivity.class);
                break;

            // RepairApplyActivity gets "apply" set to 3 here, 2 from lin_repair_apply and 1
            // through getMyHouse(2).
            case R.id.lin_home_living://住户邀请
                Bundle bundle = new Bundle();
                bundle.putInt("apply", 3);
                mystartActivity(RepairApplyActivity.class, bundle);
                break;

            case R.id.lin_repair_apply://物业报修

                Bundle repairBundle = new Bundle();
                repairBundle.putInt("apply", 2);
                mystartActivity(RepairApplyActivity.class, repairBundle);
                break;

            // Tapping the tips row has no action.
            case R.id.lin_tips://公告
                break;


        }
    }

    @Override
    public void onLocationSuccess(BDLocation bdLocation) {
        // The POI list is assumed non-null. An empty list leaves the title text as it was.
        List<Poi> poiList = bdLocation.getPoiList();
        if (poiList.size() > 0) {
            tvAddress.setText(poiList.get(0).getName());
        }
    }

    /**
     * Must be called by the host before the user can tap message row 1.
     */
    public void setOnCall(onCall onCall) {
        this.onCall = onCall;
    }

    public interface onCall {
        void changeTab(int index);
    }


    private void getTips() {
        HomeApi.getInstance().getTips(new BaseCallback<HomeTipsEntity>(HomeTipsEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(HomeTipsEntity homeTipsEntity) {

                // The login check runs before the data is read. A null msg would throw
                // NullPointerException in isGoLogin.
                isGoLogin(homeTipsEntity.getMsg());
                // With no data the line shows "暂无" (none). Otherwise it shows the response's msg
                // string, not an entry from data.
                if (homeTipsEntity.getData().size() == 0) {
                    tvTips.setText("暂无");
                } else {
                    tvTips.setText(homeTipsEntity.getMsg());
                }

            }
        }, MyApplication.getInstance().getSavedUserId());
    }

    private void getBanner() {
        HomeApi.getInstance().getBanner(new BaseCallback<BannerEntity>(BannerEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BannerEntity bannerEntity) {
                // The images are gathered off the main thread; the UI thread puts them in the list
                // and starts the banner. Every success calls startBanner again with the whole list.
                new Thread(() -> {

                    // Collects each bean's image in server order. An empty data list starts the
                    // banner with no images.
                    ArrayList images = new ArrayList();
                    for (BannerEntity.DataBean bean : bannerEntity.getData()) {
                        images.add(bean.getImg());
                    }

                    // A fragment that has left its screen by then shows nothing.
                    Activity activity = getActivity();
                    // The banner and the shared list are touched only on the UI thread, which is
                    // why this work is posted back to it.
                    if (activity != null) activity.runOnUiThread(() -> {
                        bannerImages.clear();
                        bannerImages.addAll(images);
                        startBanner();
                    });

                }).start();


            }
        });
    }

    private void isGoLogin(String msg) {

        // Compares the exact token-expired text. Any other message does nothing.
        if (msg.equals("token已失效")) {
            showLogin();
        }
    }

    /**
     * 绑定房间,点1，默认绑定第一套房子
     */
    private void getMyHouse(final int pos) {

        // No progress dialog is shown for this request. A pos outside 1–3 fetches the houses but
        // opens nothing. For example, pos 2 puts houseBean, the address and apply=1 into the
        // bundle and opens RepairApplyActivity.
        HouseApi.getInstance().getMyHouse(new BaseCallback<MyHouseEntity>(MyHouseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(MyHouseEntity myHouseEntity) {
                if (myHouseEntity.getData().size() == 0) {
                    ToastMessage("您还没有房子");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("houseBean", myHouseEntity.getData().get(0));
                    bundle.putString("address", myHouseEntity.getData().get(0).getHouse().getCommunityName() + myHouseEntity.getData().get(0).getHouse().getBuildingName() + myHouseEntity.getData().get(0).getHouse().getUnitHouseName());
                    // Only the first house is passed on, and its address is joined with no
                    // separator, the same way as on the face screen.
                    switch (pos) {
                        case 3:
                            mystartActivity(OneTouchCallActivity.class, bundle);

                            break;
                        case 1:
                            //绑定房间
                            mystartActivity(HouseholdActivity.class, bundle);

                            break;
                        case 2:
                            //报修
                            bundle.putInt("apply", 1);
                            mystartActivity(RepairApplyActivity.class, bundle);

                            break;
                    }
                }


            }
        });
    }


    /**
     * Lets the host run the lookup again. The result arrives at onLocationSuccess, just as it does
     * for the lookup started in initData.
     */
    public void startLocation(){
        LocationUtils.getInstance().startLocationForText(this);
    }

}
