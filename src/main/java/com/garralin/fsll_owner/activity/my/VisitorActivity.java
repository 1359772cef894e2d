/*
 * Lists visitor invitations using the repair list's layout and ids. onStart, pull-to-refresh and
 * load-more all set the shared page counter and call getVisitorList. Its answer replaces the
 * adapter's entity on page 1 or appends records to it on later pages. An empty page 1 swaps the
 * list for the empty view.
 */
package com.garralin.fsll_owner.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralin.fsll_owner.Entity.VisitorEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.home.NewInvitationActivity;
import com.garralin.fsll_owner.adapter.VisitorAdapter;
import com.garralin.fsll_owner.base.BaseActivity;

/**
 * The user's invitations, paged 10 at a time as the repair records are. A row opens its key in
 * InvitationKeyActivity; the title's right text opens NewInvitationActivity.
 */
public class VisitorActivity extends BaseActivity {
    @BindView(R.id.rv_repair)
    RecyclerView rvVisitor;
    @BindView(R.id.refresh_repair)
    SmartRefreshLayout refreshVisitor;
    @BindView(R.id.tv_none)
    TextView tvNone;
    /**
     * Page being requested, starting at 1; load-more raises it before the request and a failure
     * lowers it again.
     */
    int page = 1;
    VisitorAdapter adapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_repair);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("访客邀请");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        setTitleRightText("新邀请", view -> mystartActivity(NewInvitationActivity.class));
        initRefreshlayout();
        initRv();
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
        // Back from a new invitation, the list starts again at page 1.
        page = 1;
        getVisitorList();
    }

    private void initRefreshlayout() {
        refreshVisitor.setEnableRefresh(true);
        refreshVisitor.setEnableLoadMore(true);
        refreshVisitor.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so the callback reads the page it is answering; from
                // page 2, a load-more asks for page 3.
                page++;
                getVisitorList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getVisitorList();
            }
        });
    }

    private void getVisitorList() {
        UserApi.getInstance().getVisitor(new BaseCallback<VisitorEntity>(VisitorEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
                // A failed load-more asks for the same page next time.
                if (page > 1) {
                    // Page 1 is never lowered, so a failed refresh stays on page 1.
                    page--;
                }
                // Both finishes run, since the failed request may have come from either gesture or
                // from onStart.
                refreshVisitor.finishRefresh();
                refreshVisitor.finishLoadMore();
            }

            @Override
            protected void onSuccess(VisitorEntity visitorEntity) {
                // A null data or an empty record list both count as empty.
                if (visitorEntity.getData() == null || visitorEntity.getData().getRecords().size() == 0) {
                    if (page == 1) {
                        // The finish calls run only while the layout's state is opening; a load
                        // from onStart skips them.
                        if (refreshVisitor.getState().isOpening)
                            refreshVisitor.finishRefreshWithNoMoreData();
                        // The list is hidden here and is shown again only by a later load that
                        // returns records.
                        tvNone.setVisibility(View.VISIBLE);
                        refreshVisitor.setVisibility(View.GONE);
                    } else if (refreshVisitor.getState().isOpening) {
                        // A later page that comes back empty stops further load-more, and the
                        // records already shown stay.
                        refreshVisitor.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                tvNone.setVisibility(View.GONE);
                refreshVisitor.setVisibility(View.VISIBLE);
                if (page == 1) {
                    // Page 1 replaces the whole entity, dropping any appended pages.
                    adapter.setEntity(visitorEntity);
                    if (refreshVisitor.getState().isOpening)
                        refreshVisitor.finishRefresh();
                } else {
                    // Later pages append to the entity's list in place, which needs an earlier
                    // page 1 answer to have set the entity.
                    adapter.getEntity().getData().getRecords().addAll(visitorEntity.getData().getRecords());
                    if (refreshVisitor.getState().isOpening)
                        refreshVisitor.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }
        }, page + "", "10");
    }

    private void initRv() {
        adapter = new VisitorAdapter(this);
        rvVisitor.setLayoutManager(new LinearLayoutManager(this));
        rvVisitor.setAdapter(adapter);
        adapter.setMyCallBack(position -> {
            Bundle bundle = new Bundle();
            // The position indexes the same record list the adapter shows, so records from
            // appended pages keep their positions.
            bundle.putSerializable("bean", adapter.getEntity().getData().getRecords().get(position));
            mystartActivity(InvitationKeyActivity.class, bundle);
        });
    }
}
