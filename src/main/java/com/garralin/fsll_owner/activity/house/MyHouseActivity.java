/*
 * Shows the houses returned by getMyHouse in a swipeable list, in one of two modes set by the
 * boolean intent extra "result". With it false, each row swipes open a single delete action, a row
 * tap opens OtherLivingActivity for that house, and a confirmation dialog can send a review notice
 * for a house. With it true, the title button, swipe menu and dialog are never set up, rows whose
 * userHouse state is 2 are dropped, and a tap returns the row to the caller. The list is fetched
 * again in every onStart, and user info is fetched only while the saved phone is empty.
 */
package com.garralin.fsll_owner.activity.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.MyHouseAdapter;
import com.garralin.fsll_owner.appmanager.AppManager;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.OrdinaryDialog;
import com.garralin.fsll_owner.utils.SwipeMenuRvUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 我的房屋管理页面
 */
public class MyHouseActivity extends BaseActivity {

    /**
     * These views are bound by MyHouseActivity_ViewBinding from the aty_myhouse layout, and each
     * id must exist there or binding throws.
     */
    @BindView(R.id.rv_myhouse)
    SwipeMenuRecyclerView rvMyhouse;
    @BindView(R.id.tv_myhouse_add)
    TextView tvMyhouseAdd;
    @BindView(R.id.lin_myhouse)
    LinearLayout linMyhouse;

    SwipeMenuRvUtil swipeMenuRvUtil;
    /**
     * cehua_arr and cehua_bg_arr are parallel lists, one label and one colour resource per swipe
     * menu entry, passed together to swipeMenuRvUtil.additem; both stay null when result is true.
     */
    ArrayList<String> cehua_arr;
    ArrayList<Integer> cehua_bg_arr;
    MyHouseAdapter adapter;

    OrdinaryDialog ordinaryDialog;
    /**
     * Set by the waitReview callback just before the dialog opens and read by the dialog's confirm
     * button, so it always holds the house of the last row that asked.
     */
    String houseId;

    boolean result = false;  //设置返回结果 true或false

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_myhouse);
    }

    @Override
    protected void initUI() {

        // Read first in initUI because the title button, swipe lists, dialog and swipe helper are
        // created only when it is false, and initAdapter relies on them in that case.
        result = getIntent().getBooleanExtra("result", false);

        showTitleBack();
        setTitleText("我的房屋");
        if (!result) {
            setTitleRightText("添加房屋", view -> {
                mystartActivity(HousingChooseActivity.class);
            });
        }
        setTitleRightTextColor(getResources().getColor(R.color.black_title));
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);

        if(!result) {
            cehua_arr = new ArrayList<>();
            cehua_bg_arr = new ArrayList<>();
            cehua_arr.add("注销房屋");
            cehua_bg_arr.add(R.color.app_red);

            initDialog();

            // Created here but used in initAdapter, which is called from initData, so initUI must
            // run before initData when result is false.
            swipeMenuRvUtil = new SwipeMenuRvUtil(this);
            swipeMenuRvUtil.setWidth(R.dimen.dp_70);
        }
    }

    @Override
    protected void initData() {
        initAdapter();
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
        // Fetching in onStart rather than initData reloads the list each time the screen becomes
        // visible again, for example after returning from HousingChooseActivity or
        // OtherLivingActivity.
        getMyHouse();
        //判断手机号是否为空
        if (MyApplication.getInstance().getUserPhone().equals("")) {
            // getUserInfo saves the phone on success, so later onStart calls skip this request
            // once the phone is non-empty.
            getUserInfo();
        }
    }


    /**
     * Bound through MyHouseActivity_ViewBinding with a debounced listener, and opens the same
     * screen as the title button.
     */
    @OnClick(R.id.tv_myhouse_add)
    public void onViewClicked() {
        mystartActivity(HousingChooseActivity.class);
    }

    private void initAdapter() {

        if(!result) {
            rvMyhouse.setSwipeMenuCreator(swipeMenuRvUtil.additem(cehua_arr, cehua_bg_arr));
            rvMyhouse.setSwipeMenuItemClickListener(menuItemClickListener);
        }
        // Rows are read back through adapter.getMyHouseEntity(), so the callbacks below index the
        // same list the adapter shows.
        adapter = new MyHouseAdapter(this);
        adapter.setResult(result);
        rvMyhouse.setLayoutManager(new LinearLayoutManager(this));
        rvMyhouse.setAdapter(adapter);

        adapter.setOnHouseAdapterCallBack(new MyHouseAdapter.OnHouseAdapterCallBack() {
            @Override
            public void waitReview(int position) {
                // Stored in the field so onRightClicked can send it once the user confirms; the
                // int id is turned into a string because doNotice takes a string.
                houseId = adapter.getMyHouseEntity().getData().get(position).getHouse().getId() + "";

                ordinaryDialog.show();
            }

            @Override
            public void itemClicked(int position) {

                if (!result) {
                    // The address is the community, building and unit-house names joined with no
                    // separator, so names A, B and C give ABC.
                    Bundle bundle = new Bundle();
                    //房屋id
                    bundle.putInt("houseId", adapter.getMyHouseEntity().getData().get(position).getHouse().getId());
                    //房屋地址信息
                    bundle.putString("address", adapter.getMyHouseEntity().getData().get(position).getHouse().getCommunityName() +
                            adapter.getMyHouseEntity().getData().get(position).getHouse().getBuildingName() +
                            adapter.getMyHouseEntity().getData().get(position).getHouse().getUnitHouseName());

                    mystartActivity(OtherLivingActivity.class, bundle);
                } else {//选择房屋，将选择的房屋信息返回
                    Intent intent = new Intent();
                    // The DataBean is Serializable; the caller reads it under "houseBean".
                    intent.putExtra("houseBean", adapter.getMyHouseEntity().getData().get(position));
                    // setResult must come before the activity is finished, otherwise the caller
                    // gets no data with RESULT_OK.
                    setResult(RESULT_OK, intent);
                    AppManager.getAppManager().finishActivity(getActivity());
                }
            }
        });
    }

    //初始化dialog 提醒
    private void initDialog() {
        ordinaryDialog = new OrdinaryDialog(MyHouseActivity.this, "取消", "确认", "温馨提示", "确认通知ta审核?");
        ordinaryDialog.setMyClickListener(new OrdinaryDialog.MyClickListener() {
            @Override
            public void onLeftClicked() {
                ordinaryDialog.dismiss();
            }

            @Override
            public void onRightClicked() {

                // Sends whatever houseId the last waitReview stored; the dialog closes at once,
                // without waiting for the reply.
                doNotice(houseId);

                ordinaryDialog.dismiss();
            }
        });
    }

    /**
     * 获取我的房屋列表
     */
    private void getMyHouse() {
        // On error only a toast is shown and the current list stays as it is.
        HouseApi.getInstance().getMyHouse(new BaseCallback<MyHouseEntity>(MyHouseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(MyHouseEntity entity) {
                //判断房屋列表是否为空
                if (entity.getData().size() == 0) {
                    //为空,显示添加
                    linMyhouse.setVisibility(View.VISIBLE);
                    // The rows of an earlier reply go with the list.
                    rvMyhouse.setVisibility(View.GONE);
                } else {
                    //有房屋列表进行显示
                    linMyhouse.setVisibility(View.GONE);
                    rvMyhouse.setVisibility(View.VISIBLE);

                    // Rows with userHouse state 2 are removed before display so they can't be
                    // picked; Iterator.remove avoids the ConcurrentModificationException a removal
                    // inside for-each would throw. For example, states 1, 2, 1 leave two rows.
                    if(result){
                        Iterator<MyHouseEntity.DataBean> iterator = entity.getData().iterator();
                        while (iterator.hasNext()){
                            if (iterator.next().getUserHouse().getState() == 2){
                                iterator.remove();
                            }
                        }
                    }

                    // The adapter is updated only in this branch, when the reply holds at least
                    // one row.
                    adapter.setMyHouseEntity(entity);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        UserApi.getInstance().getUserInfo(new BaseCallback<UserInfoEntity>(UserInfoEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常,获取个人信息失败");
            }

            @Override
            protected void onSuccess(UserInfoEntity entity) {

                // Saving the phone here is what stops onStart from requesting user info again; the
                // same entity is also handed to the adapter.
                MyApplication.getInstance().saveUserHead(entity.getData().getHeadImg());
                MyApplication.getInstance().saveUserPhone(entity.getData().getPhone());
                MyApplication.getInstance().saveUserName(entity.getData().getNickName());

                adapter.setUserInfoEntity(entity);
                adapter.notifyDataSetChanged();

            }
        }, MyApplication.getInstance().getSavedUserId());
    }

    /**
     * 删除房屋信息
     *
     * @param position 列表位置
     */
    private void deleteHouse(final int position) {
        // The request carries the userHouse id of the row, not the house id that is passed to
        // OtherLivingActivity.
        HouseApi.getInstance().deleteHouse(new BaseCallback<UserInfoEntity>(UserInfoEntity.class) {

            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(UserInfoEntity entity) {
                ToastMessage("删除成功");
                // The row is removed locally by its index instead of refetching, so the list
                // updates without another getMyHouse call.
                adapter.getMyHouseEntity().getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        }, adapter.getMyHouseEntity().getData().get(position).getUserHouse().getId() + "");
    }

    /**
     * 通知业主审核
     */
    private void doNotice(String houseId) {
        HouseApi.getInstance().noticeOwner(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity entity) {
                ToastMessage("已通知");
            }
        }, houseId);

    }

    //侧滑注销房屋点击事件
    private SwipeMenuItemClickListener menuItemClickListener = menuBridge -> {

        menuBridge.closeMenu();

        // getPosition is the index of the tapped menu entry, and only index 0 exists since
        // cehua_arr holds one label; getAdapterPosition picks the row.
        if (menuBridge.getPosition() == 0) {
            deleteHouse(menuBridge.getAdapterPosition());
        }

    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the BackToMyHouse flag in MyApplication whenever this screen comes back from
        // stopped while the flag is set.
        if (MyApplication.getInstance().getBackToMyHouse()) {
            MyApplication.getInstance().saveBackToMyHouse(false);
        }
    }
}
