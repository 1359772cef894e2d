/*
 * Shows the community activity list ten rows per page, with pull-to-refresh, load-more and a
 * reload whenever the fragment becomes visible again. Every trigger goes through
 * getCommunitActivity, which reads the shared page field. Page 1 replaces the adapter's entity,
 * and later pages append their records to the list the adapter already holds. Error and empty
 * replies finish the refresh or load-more animation and move page back, so it keeps pointing at
 * the last page that returned rows.
 */
package com.garralin.fsll_owner.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.garralin.fsll_owner.Entity.ActivityEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.CommunityApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.FragActAdapter;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.base.BaseFragment;

/**
 * @describe 社区活动
 */
public class ActivityFragsment extends BaseFragment {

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
    @BindView(R.id.title_bg)
    LinearLayout titleBg;
    @BindView(R.id.refresh_act)
    SmartRefreshLayout refreshAct;
    @BindView(R.id.rv_act)
    RecyclerView rvAct;
    FragActAdapter fragActAdapter;
    /**
     * One-based number of the page last requested; refresh and re-show reset it to 1, and
     * load-more adds 1.
     */
    int page = 1;

    @Override
    protected void setContentView() {
        setContentView(R.layout.frag_tab_act);
    }

    @Override
    protected void initUI() {
        setTitleText("社区活动");
        ((BaseActivity) getActivity()).initBar(layoutTitleRel);
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        initRecyclerview();
        initRefreshlayout();
    }

    @Override
    protected void initData() {
        getCommunitActivity();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void startFunction() {

    }

    /**
     * Reloads from the first page every time the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            page = 1;
            getCommunitActivity();
        }
    }

    private void initRecyclerview() {
        fragActAdapter = new FragActAdapter(getContext());
        rvAct.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAct.setAdapter(fragActAdapter);
    }

    private void initRefreshlayout() {
        refreshAct.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshAct.setEnableLoadMore(true);//是否启用上拉加载功能
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
        classicsFooter.setArrowDrawable(getResources().getDrawable(R.mipmap.arrow_down));
        refreshAct.setRefreshFooter(classicsFooter);
        refreshAct.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getCommunitActivity();
        });
        refreshAct.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request and rolled back if the request fails or
            // returns nothing, so the next load-more asks for it again.
            page++;
            getCommunitActivity();
        });
    }

    private void getCommunitActivity() {
        // Sends the page as a string, a page size of 10 and a fixed 1.
        CommunityApi.getInstance().getActivity(new BaseCallback<ActivityEntity>(ActivityEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
                // A failed first page stays at 1, while a failed later page steps back, e.g. page
                // 3 returns to 2.
                if (page > 1) {
                    page--;
                }
                // Both are finished because the request may have come from either a refresh or a
                // load-more.
                refreshAct.finishRefresh();
                refreshAct.finishLoadMore();
            }

            @Override
            protected void onSuccess(ActivityEntity activityEntity) {
                // A reply counts as data only when the entity, its data and a non-empty records
                // list are all present.
                if (activityEntity != null && activityEntity.getData() != null && activityEntity.getData().getRecords().size() != 0) {
                    if (page == 1) {
                        fragActAdapter.setActivityEntity(activityEntity);
                        fragActAdapter.notifyDataSetChanged();
                        // Finishes only when a header or footer is open, so the first load and
                        // re-show loads, which open neither, skip it.
                        if (refreshAct.getState().isOpening) {
                            refreshAct.finishRefresh();
                        }
                    } else {
                        // Appends in place to the records list the adapter already holds, so it
                        // relies on page 1 having set an entity; e.g. a second page of 10 after a
                        // first page of 10 gives 20 rows.
                        fragActAdapter.getActivityEntity().getData().getRecords().addAll(activityEntity.getData().getRecords());
                        fragActAdapter.notifyDataSetChanged();
                        if (refreshAct.getState().isOpening) {
                            refreshAct.finishLoadMore();
                        }
                    }
                } else {
                    if (page == 1) {
                        // No activities at all: the rows shown before go.
                        fragActAdapter.setActivityEntity(null);
                        fragActAdapter.notifyDataSetChanged();
                        if (refreshAct.getState().isOpening) {
                            // Ends the refresh and marks the layout as having no more data.
                            refreshAct.finishRefreshWithNoMoreData();
                        }
                    } else {
                        // E.g. an empty page 4 sets page back to 3, so the next load-more asks for
                        // page 4 again.
                        page--;
                        if (refreshAct.getState().isOpening) {
                            refreshAct.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
        }, page + "", "10", 1);
    }
}
