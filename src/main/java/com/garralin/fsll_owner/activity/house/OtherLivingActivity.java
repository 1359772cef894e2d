/*
 * Lists the other residents of one house, identified by the int extra houseId, with
 * pull-to-refresh and a swipe action that deletes a resident. The list is requested in onStart and
 * on each pull, and a houseId of -1, the default when the extra is missing, skips both requests.
 * Tapping a row opens LivingInvitationActivity with the house address and that resident's
 * DataBean. The title comes from the optional title extra, with a fixed fallback.
 */
package com.garralin.fsll_owner.activity.house;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.OtherLivingEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.OtherLivingAdapter;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.SwipeMenuRvUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

/**
 *  房屋共同居住人
 */
public class OtherLivingActivity extends BaseActivity {

    @BindView(R.id.rv_other_living)
    SwipeMenuRecyclerView rvOtherLiving;
    @BindView(R.id.refresh_other_living)
    SmartRefreshLayout refreshOtherLiving;

    SwipeMenuRvUtil swipeMenuRvUtil;
    ArrayList<String> cehua_arr;
    ArrayList<Integer> cehua_bg_arr;

    OtherLivingAdapter otherLivingAdapter;
    int houseId;
    String address;

    String title;//页面标题

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_other_living);
    }

    @Override
    protected void initUI() {

        // -1 marks a missing extra; onStart and the refresh listener test for it before any
        // request.
        houseId = getIntent().getIntExtra("houseId",-1);
        address = getIntent().getStringExtra("address");
        title = getIntent().getStringExtra("title");

        showTitleBack();

        // An absent or empty title falls back to the fixed text.
        if (title != null && !title.equals("")){
            setTitleText(title);
        }else {
            setTitleText("房屋其他住户");
        }

        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);

        cehua_arr = new ArrayList<>();
        cehua_bg_arr = new ArrayList<>();
        cehua_arr.add("删除住户");
        cehua_bg_arr.add(R.color.app_red);

        swipeMenuRvUtil = new SwipeMenuRvUtil(this);
        swipeMenuRvUtil.setWidth(R.dimen.dp_70);

        // initRv runs after the swipe lists and helper exist because it passes them to the menu
        // creator; all setup happens here, leaving initData empty.
        initRv();

        initRefreshlayout();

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

        if (houseId != -1){
            getOtherLiving(houseId);
        }

    }

    /**
     * 获取房屋其他住户
     * @param id  房屋id
     */
    private void getOtherLiving(int id){

        HouseApi.getInstance().getOtherLiving(new BaseCallback<OtherLivingEntity>(OtherLivingEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
                // Ends the refresh on failure so a pull never stays spinning.
                refreshOtherLiving.finishRefresh();
            }

            @Override
            protected void onSuccess(OtherLivingEntity entity) {

                otherLivingAdapter.setOtherLivingEntity(entity);
                otherLivingAdapter.notifyDataSetChanged();

                // On success finishRefresh runs only while the header is open, since onStart also
                // calls this method without any pull.
                if (refreshOtherLiving.getState().isOpening){
                    refreshOtherLiving.finishRefresh();
                }

            }
        },id+"");

    }

    private void initRv(){
        // One label and one colour give a single swipe entry, which the listener reads as index 0.
        rvOtherLiving.setSwipeMenuCreator(swipeMenuRvUtil.additem(cehua_arr,cehua_bg_arr));
        rvOtherLiving.setSwipeMenuItemClickListener(menuItemClickListener);
        otherLivingAdapter = new OtherLivingAdapter(this);
        rvOtherLiving.setLayoutManager(new LinearLayoutManager(this));
        rvOtherLiving.setAdapter(otherLivingAdapter);

        otherLivingAdapter.setMyClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("address",address);
            // The resident is passed as Serializable under "bean" together with the address; no
            // other house data goes along.
            bundle.putSerializable("bean",otherLivingAdapter.getOtherLivingEntity().getData().get(position));
            mystartActivity(LivingInvitationActivity.class,bundle);
        });
    }

    //初始化下拉刷新
    private void initRefreshlayout() {
        refreshOtherLiving.setEnableRefresh(true);
        // Load-more is off because getOtherLiving takes no paging argument and returns the whole
        // list in one request.
        refreshOtherLiving.setEnableLoadMore(false);
        //下拉刷新
        refreshOtherLiving.setOnRefreshListener(refreshLayout -> {
            if (houseId != -1){
                getOtherLiving(houseId);
            }
        });
    }

    /**
     * 删除住户
     *
     */
    private void deleteLiving(final int position){
        // The row itself is kept: by the reply the list may have changed around it.
        final OtherLivingEntity.DataBean resident = otherLivingAdapter.getOtherLivingEntity().getData().get(position);
        // The request takes the house id and the resident's user id, both as strings.
        HouseApi.getInstance().deleteOtherLiving(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity entity) {
                // The row is removed only when the reply message is exactly this text; any other
                // successful reply leaves the list unchanged and shows no toast.
                if (entity.getMsg().equals("删除成功")){
                    otherLivingAdapter.getOtherLivingEntity().getData().remove(resident);
                    otherLivingAdapter.notifyDataSetChanged();
                    ToastMessage(entity.getMsg());
                }

            }
        },houseId+"",resident.getUser().getId()+"");

    }


    //侧滑删除住户点击事件
    private SwipeMenuItemClickListener menuItemClickListener = menuBridge -> {

        // 关闭侧滑菜单
        menuBridge.closeMenu();

        // Only menu index 0 exists; the adapter position selects the resident row.
        if(menuBridge.getPosition() == 0) {
            //删除
            deleteLiving(menuBridge.getAdapterPosition());
        }

    };


}
