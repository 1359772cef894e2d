/*
 * Drives a paged list from one of two sources, chosen once by the "notice" extra. Both the
 * CommunityApi call and the adapter attached to the RecyclerView follow that flag. The page field
 * is shared by onStart, refresh, load-more and the callback. The callback replaces the entity on
 * page 1 and appends records on later pages. Both sources answer with ActivityEntity, so a single
 * callback handles either response.
 */
package com.garralin.fsll_owner.activity.message;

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
import com.garralin.fsll_owner.Entity.ActivityEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.CommunityApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.CommunityNoticeAdapter;
import com.garralin.fsll_owner.adapter.SysAdapter;
import com.garralin.fsll_owner.base.BaseActivity;

/**
 * Pages system messages in pages of 10 into SysAdapter, or community notices into
 * CommunityNoticeAdapter. It reuses the aty_repair layout, which
 * must contain tv_none, rv_repair and refresh_repair.
 */
public class SysActivity extends BaseActivity {
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.rv_repair)
    RecyclerView rvRepair;
    @BindView(R.id.refresh_repair)
    SmartRefreshLayout refreshRepair;
    /**
     * Always created, and always given the page-1 entity, whichever mode is active.
     */
    SysAdapter adapter;
    CommunityNoticeAdapter noticeAdapter;
    /**
     * With the extra "notice" true the screen lists the community notices, else the system
     * messages. Both adapters are handed the same entity.
     */
    boolean notice;
    /**
     * Page number counted from 1, sent as a string. It also tells the callback whether to replace
     * or append.
     */
    int page = 1;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_repair);
    }

    @Override
    protected void initUI() {
        // Read before the title is set and before initRv, since both depend on it.
        notice = getIntent().getBooleanExtra("notice", false);
        showTitleBack();
        setTitleText(notice ? "社区公告" : "系统消息");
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
        // Reloads from the first page each time the screen becomes visible.
        page = 1;
        getSys();
    }

    private void initRefreshlayout() {
        refreshRepair.setEnableRefresh(true);
        refreshRepair.setEnableLoadMore(true);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setArrowDrawable(getResources().getDrawable(R.mipmap.arrow_down));
        refreshRepair.setRefreshFooter(footer);
        // Refresh restarts at page 1. Load-more advances page before asking, and an error rolls it
        // back.
        refreshRepair.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; an error takes it back, so the next
                // load-more asks for the same page.
                page++;
                getSys();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getSys();
            }
        });
    }

    /**
     * Builds one callback, then sends it to whichever API the flag selects.
     */
    private void getSys() {
        BaseCallback<ActivityEntity> callback = new BaseCallback<ActivityEntity>(ActivityEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
                // Only pages after the first are rolled back, so page stays at 1 or more. For
                // example, a failure on page 3 leaves page at 2.
                if (page > 1) {
                    page--;
                }
                // Both spinners are finished, since the callback cannot tell which gesture started
                // the request.
                refreshRepair.finishRefresh();
                refreshRepair.finishLoadMore();
            }

            @Override
            protected void onSuccess(ActivityEntity activityEntity) {
                // A null entity, null data and an empty record list all count as empty.
                if (activityEntity == null || activityEntity.getData() == null || activityEntity.getData().getRecords().size() == 0) {
                    // An empty first page shows the empty-state text and hides the list. An empty
                    // later page keeps the list and marks load-more as done.
                    if (page == 1) {
                        // The finish call runs only while the header is open. Requests from
                        // onStart skip it.
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishRefreshWithNoMoreData();
                        tvNone.setVisibility(View.VISIBLE);
                        refreshRepair.setVisibility(View.GONE);
                    } else {
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    tvNone.setVisibility(View.GONE);
                    refreshRepair.setVisibility(View.VISIBLE);
                    // Page 1 hands the same entity to both adapters, so either can display it.
                    if (page == 1) {
                        adapter.setActivityEntity(activityEntity);
                        noticeAdapter.setCommunityNoticeEntity(activityEntity);
                        // Notifies whichever adapter is attached, rather than naming one.
                        rvRepair.getAdapter().notifyDataSetChanged();
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishRefresh();

                    } else {
                        // Later records are appended to the list reached through SysAdapter's
                        // entity. The attached adapter is then notified.
                        adapter.getActivityEntity().getData().getRecords().addAll(activityEntity.getData().getRecords());
                        rvRepair.getAdapter().notifyDataSetChanged();
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishLoadMore();
                    }
                }
            }
        };
        // The page and size "10" are sent the same way for both sources, along with the same
        // trailing argument. Only the endpoint differs.
        if (notice) {
            CommunityApi.getInstance().getNotice(callback, page + "", "10", 1);
        } else {
            CommunityApi.getInstance().getSysMsg(callback, page + "", "10", 1);
        }

    }

    private void initRv() {
        adapter = new SysAdapter(this);
        noticeAdapter = new CommunityNoticeAdapter(this);
        rvRepair.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters exist in either mode, so getSys can update both without null checks. The
        // flag picks which one the RecyclerView shows.
        rvRepair.setAdapter(notice ? noticeAdapter : adapter);

    }
}
