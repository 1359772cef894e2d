/*
 * Shows a paged list of records fetched through UserApi.getDetailed, ten per page, in a
 * RecyclerView inside a SmartRefreshLayout. initUI sets up the title bar, the pull and load-more
 * listeners and the adapter. After that, onStart, a pull to refresh or a load-more each set the
 * page field and call getDetailedList. Its callback either replaces the adapter's whole entity
 * (page 1) or appends the new records to the adapter's list (later pages). It shows the empty view
 * when the first page has nothing and closes the refresh or load-more animation.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralin.fsll_owner.Entity.MyDetailedEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.MyDetailedAdapter;
import com.garralin.fsll_owner.base.BaseActivity;

public class MyDetailedActivity extends BaseActivity {
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.rv_repair)
    RecyclerView rvRepair;
    @BindView(R.id.refresh_repair)
    SmartRefreshLayout refreshRepair;


    /**
     * 1-based page number shared by the listeners and the request callback; it is sent as a string
     * together with a fixed page size of "10".
     */
    int page=1;
    /**
     * Built in initRv; onSuccess reads and writes its entity, so initRv has to have run before the
     * first response comes back.
     */
    MyDetailedAdapter adapter;
    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_my_detailed);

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
        setTitleText("明细");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        initRefreshlayout();
        initRv();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity starts, so records are fetched again from the first page on
        // each return to this screen.
        page = 1;
        getDetailedList();
    }

    private void initRefreshlayout( ) {
        refreshRepair.setEnableRefresh(true);
        refreshRepair.setEnableLoadMore(true);
        // A classic footer with a down-arrow drawable replaces the layout's default load-more
        // footer.
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setArrowDrawable(getResources().getDrawable(R.mipmap.arrow_down));

        refreshRepair.setRefreshFooter(footer);
        refreshRepair.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so onSuccess checks the page that
                // was actually asked for; an error takes it back.
                page++;
                getDetailedList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getDetailedList();
            }

        });
    }

    /**
     * The request carries the page as it is when this is called, so callers set page before
     * calling; the callback below reads the same field to decide between replacing and appending.
     */
    private void getDetailedList(){
        UserApi.getInstance().getDetailed(new BaseCallback<MyDetailedEntity>(MyDetailedEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
                if (page > 1) {
                    page--;
                }
                refreshRepair.finishRefresh();
                refreshRepair.finishLoadMore();
            }

            @Override
            protected void onSuccess(MyDetailedEntity baseEntity) {
                // A null entity, null data or an empty record list all count as no records; the
                // page number then decides between showing the empty view and ending load-more.
                if (baseEntity == null || baseEntity.getData() == null || baseEntity.getData().getRecords().size() == 0) {
                    if (page == 1) {
                        // The finish call is made only while the layout is in an opening state,
                        // that is when a gesture started this request; a fetch from onStart leaves
                        // the layout state alone.
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishRefreshWithNoMoreData();
                        tvNone.setVisibility(View.VISIBLE);
                        refreshRepair.setVisibility(View.GONE);

                    } else {
                        // An empty later page marks the end of the data, so the footer stops
                        // offering further load-more.
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    tvNone.setVisibility(View.GONE);
                    refreshRepair.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        // Page 1 replaces the adapter's entity outright, dropping rows appended by
                        // earlier load-mores.
                        adapter.setMyDetailedEntity(baseEntity);
                        adapter.notifyDataSetChanged();
                        if (refreshRepair.getState().isOpening)
                            refreshRepair.finishRefresh();
                    } else {
                        // Later pages append into the list held by the adapter's current entity:
                        // after page 1 and page 2 with ten records each, the list holds 20 rows.
                        // This relies on an earlier page-1 success having set the entity.
                        adapter.getMyDetailedEntity()
                                .getData()
                                .getRecords()
                                .addAll(baseEntity.getData()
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
        adapter = new MyDetailedAdapter(this);
        rvRepair.setLayoutManager(new LinearLayoutManager(this));
        rvRepair.setAdapter(adapter);

    }
}
