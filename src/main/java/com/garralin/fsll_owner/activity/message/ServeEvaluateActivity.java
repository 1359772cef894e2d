/*
 * Lists the user's service records in pages of 10 from RepairApi and opens EvaluateActivity for a
 * tapped one. The shared page field drives every request: onStart and pull-to-refresh set it to 1,
 * and load-more increments it. getRepairList's callback uses it to choose between replacing the
 * adapter's entity (page 1) and appending records to it (later pages). Tapping a row reads the
 * record by position from the adapter's merged list and passes it on as "bean".
 */
package com.garralin.fsll_owner.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralin.fsll_owner.Entity.ServeEvaluateEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.RepairApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.ServeEvaluateAdapter;
import com.garralin.fsll_owner.base.BaseActivity;

public class ServeEvaluateActivity extends BaseActivity {
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.rv_repair)
    RecyclerView rvRepair;
    @BindView(R.id.refresh_repair)
    SmartRefreshLayout refreshRepair;
    /**
     * Holds the page-1 entity, with later pages' records appended to its list. Row clicks index
     * into that same list.
     */
    ServeEvaluateAdapter adapter;
    /**
     * Page number counted from 1, sent as a string. The callback also reads it to decide between
     * replacing and appending.
     */
    int page = 1;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_serve_evaluate);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("服务评价");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        initRefreshlayout();
        initRv();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void startFunction() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetches page 1 each time the screen becomes visible, including on return from
        // EvaluateActivity.
        page = 1;
        getRepairList();
    }

    /**
     * Enables both gestures and installs a footer with its own arrow drawable.
     */
    private void initRefreshlayout() {
        refreshRepair.setEnableRefresh(true);
        refreshRepair.setEnableLoadMore(true);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setArrowDrawable(getResources().getDrawable(R.mipmap.arrow_down));
        refreshRepair.setRefreshFooter(footer);
        refreshRepair.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; an error takes it back, so the next
                // load-more asks for the same page.
                page++;
                getRepairList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the response replaces the list instead of
                // extending it.
                page = 1;
                getRepairList();
            }
        });
    }

    /**
     * The page and a fixed size of "10" are sent as strings. For example, the third page sends "3"
     * and "10".
     */
    private void getRepairList() {
        RepairApi.getInstance().getServeEvaluate(new BaseCallback<ServeEvaluateEntity>(ServeEvaluateEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
                // Only pages after the first are rolled back, so page never drops below 1. For
                // example, a load-more moves page from 2 to 3, and a failure brings it back to 2.
                if (page > 1) {
                    page--;
                }
                // Both spinners are finished, because the callback does not know whether a refresh
                // or a load-more started the request.
                refreshRepair.finishRefresh();
                refreshRepair.finishLoadMore();
            }

            @Override
            protected void onSuccess(ServeEvaluateEntity serveEvaluateEntity) {
                // A null entity, null data and an empty record list are all handled alike, as
                // "nothing returned".
                if (serveEvaluateEntity == null || serveEvaluateEntity.getData() == null || serveEvaluateEntity.getData().getRecords().size() == 0) {
                    // An empty first page shows the empty-state text and hides the list.
                    if (page == 1) {
                        // The finish call runs only while a header or footer is open. Requests
                        // from onStart have no gesture in progress.
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishRefreshWithNoMoreData();
                        tvNone.setVisibility(View.VISIBLE);
                        refreshRepair.setVisibility(View.GONE);
                    } else {
                        // An empty later page keeps the list visible and ends load-more in the
                        // no-more-data state.
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Any non-empty response shows the list and hides the empty text, undoing an
                    // earlier empty state.
                    tvNone.setVisibility(View.GONE);
                    refreshRepair.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        adapter.setServeEvaluateEntity(serveEvaluateEntity);
                        adapter.notifyDataSetChanged();
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishRefresh();

                    } else {
                        // Later pages add their records, in place, to the list held by the
                        // adapter's entity. The rest of the new response is not kept.
                        adapter.getServeEvaluateEntity().getData().getRecords().addAll(serveEvaluateEntity.getData().getRecords());
                        adapter.notifyDataSetChanged();
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishLoadMore();
                    }
                }
            }
        }, page + "", "10");

    }

    private void initRv() {
        adapter = new ServeEvaluateAdapter(this);
        rvRepair.setLayoutManager(new LinearLayoutManager(this));
        rvRepair.setAdapter(adapter);
        // The callback receives the clicked row position.
        adapter.setServeEvaluateCallBack(clickPosition -> {
            Bundle bundle = new Bundle();
            // clickPosition indexes the adapter's merged record list. The record travels as the
            // "bean" extra.
            bundle.putSerializable("bean", adapter.getServeEvaluateEntity().getData().getRecords().get(clickPosition));
            mystartActivity(EvaluateActivity.class, bundle);
        });
    }
}
