/*
 * Shows the user's repair records in a paged, pull-to-refresh list and lets the user open one
 * record or call the number attached to it. The page field is set by onStart, refresh or
 * load-more, and getRepairList asks RepairApi for ten records. The callback then replaces or
 * extends the adapter's RepairEntity. The adapter callback either passes the tapped record to
 * RepairDetailActivity, or stores the number in strPhone and opens a confirm dialog whose right
 * button requests CALL_PHONE through Permissions4M before placing the call.
 * onRequestPermissionsResult forwards results so the permission listener gets them.
 */
package com.garralin.fsll_owner.activity.my;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralin.fsll_owner.Entity.RepairEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.RepairApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.RepairAdapter;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.OrdinaryDialog;

public class RepairActivity extends BaseActivity {
    @BindView(R.id.rv_repair)
    RecyclerView rvRepair;
    @BindView(R.id.refresh_repair)
    SmartRefreshLayout refreshRepair;
    @BindView(R.id.tv_none)
    TextView tvNone;
    /**
     * Current 1-based page, shared between the refresh listeners and the request callback.
     */
    int page=1;
    RepairAdapter adapter;
    /**
     * Rebuilt by initDialog on every call tap, so each dialog is created with the number just
     * tapped.
     */
    OrdinaryDialog dialog;
    /**
     * Number from the last call tap; both the dialog construction and the permission request read
     * it.
     */
    String strPhone;
    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_repair);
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
    protected void initUI() {
        showTitleBack();
        setTitleText("报修记录");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        initRefreshlayout();
        initRv();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each return to this screen reloads from page 1, replacing whatever list the adapter
        // held.
        page = 1;
        getRepairList();
    }

    private void initRefreshlayout( ) {
        refreshRepair.setEnableRefresh(true);
        refreshRepair.setEnableLoadMore(true);
        refreshRepair.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getRepairList reads page while building the request, so the page has to be
                // bumped before the call.
                page++;
                getRepairList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getRepairList();
            }

        });
    }

    private void getRepairList(){
        RepairApi.getInstance().getRepairList(new BaseCallback<RepairEntity>(RepairEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
                // A failed load-more asks for the same page next time.
                if (page > 1) {
                    page--;
                }
                refreshRepair.finishRefresh();
                refreshRepair.finishLoadMore();
            }

            @Override
            protected void onSuccess(RepairEntity repairEntity) {
                // A null entity, null data or zero records take the empty path; which branch runs
                // depends on whether this was page 1.
                if (repairEntity == null || repairEntity.getData() == null || repairEntity.getData().getRecords().size() == 0) {
                    if (page == 1) {
                        // Finished only while a gesture has the layout opening; the onStart fetch
                        // does not touch the layout state.
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishRefreshWithNoMoreData();
                        tvNone.setVisibility(View.VISIBLE);
                        // The whole refresh layout is hidden, so no pull gesture is available
                        // until a later fetch returns records and makes it visible again.
                        refreshRepair.setVisibility(View.GONE);

                    } else {
                        // No more pages: the footer stops offering load-more.
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    tvNone.setVisibility(View.GONE);
                    refreshRepair.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        // Page 1 replaces the entity, discarding rows appended by earlier
                        // load-mores.
                        adapter.setRepairEntity(repairEntity);
                        adapter.notifyDataSetChanged();
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishRefresh();
                    } else {
                        // Later pages are appended to the list inside the adapter's entity, so
                        // positions given to itemClick index the combined list; with two full
                        // pages, position 15 is the sixth record of page 2.
                        adapter.getRepairEntity()
                                .getData()
                                .getRecords()
                                .addAll(repairEntity.getData()
                                        .getRecords());
                        adapter.notifyDataSetChanged();
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishLoadMore();
                    }
                }
            }
        }, page + "" ,"10");
    }


    private void initRv() {

        adapter = new RepairAdapter(this);
        rvRepair.setLayoutManager(new LinearLayoutManager(this));
        rvRepair.setAdapter(adapter);
        adapter.setRepairCallBack(new RepairAdapter.RepairCallBack() {
            @Override
            public void callPhone(String number) {
                strPhone = number;
                // The dialog is built just before show so it carries the number stored on the line
                // above.
                initDialog();
                dialog.show();
            }

            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
              // position indexes the adapter's merged record list. The record travels under the
              // key "repair", which RepairDetailActivity reads back with the same key.
              bundle.putSerializable("repair", adapter.getRepairEntity().getData().getRecords().get(position));
              mystartActivity(RepairDetailActivity.class ,bundle);
            }
        });

    }
    private void initDialog(){
        dialog = new OrdinaryDialog(this, "取消", "呼叫", strPhone, "");
        dialog.setMyClickListener(new OrdinaryDialog.MyClickListener() {
            @Override
            public void onLeftClicked() {
              dialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                dialog.dismiss();
                // Dismisses first, then asks for CALL_PHONE; the call itself happens only in the
                // grant callback.
                setCallPermission(strPhone);

            }
        });
    }
    /**
     * Places the call directly with ACTION_CALL and a tel: URI. This needs the CALL_PHONE
     * permission, which setCallPermission obtains before calling here.
     */
    public void callPhone(String number){
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }
    private void setCallPermission(final String number) {
        // Request code 5 ties this request to the checks in each listener method; changing it here
        // means changing all three checks.
        Permissions4M.get(this).requestPermissions(Manifest.permission.CALL_PHONE).requestCodes(5).requestListener(
                new ListenerWrapper.PermissionRequestListener() {
                    @Override
                    public void permissionGranted(int requestCode) {
                        Log.e("wori", "permissionGranted " + requestCode);
                        if (requestCode == 5) {
                            callPhone(number);
                        }

                    }

                    @Override
                    public void permissionDenied(int requestCode) {
                        if (requestCode == 5) {
                            ToastMessage("拨打权限被禁止");
                        }

                    }

                    @Override
                    public void permissionRationale(int requestCode) {
                        if (requestCode == 5) {
                            ToastMessage("申请拨打权限被禁止");
                        }
                    }
                }).request();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The raw result is handed to Permissions4M first so it can route it to the listener
        // registered in setCallPermission.
        Permissions4M.onRequestPermissionsResult(getActivity(), requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
