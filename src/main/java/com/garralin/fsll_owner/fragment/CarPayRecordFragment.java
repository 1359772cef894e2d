/*
 * Shows paged payment records matched by a title value, with pull-to-refresh and load-more.
 * newFragment stores the title and a type in the arguments, and initUI reads them. initData sends
 * the title as the search value: type 1 picks the carNum key and the /motFee path, and any other
 * type picks the number key and the /nonMotFee path. Refresh and load-more both call initData,
 * which reads the shared page field and either replaces or extends mList, the list the adapter
 * shows.
 */
package com.garralin.fsll_owner.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralin.fsll_owner.Entity.CarPayRecordBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HomeApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.CarPayRecordAdapter;
import com.garralin.fsll_owner.base.BaseFragment;
import com.garralin.fsll_owner.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CarPayRecordFragment extends BaseFragment {


    @BindView(R.id.rv_property_history)
    RecyclerView rvPropertyHistory;
    @BindView(R.id.refresh_property_history)
    SmartRefreshLayout refreshPropertyHistory;
    /**
     * The adapter receives this same list, so it must be changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private List<CarPayRecordBean.DataBean.RecordsBean> mList = new ArrayList<>();
    private String title;
    private CarPayRecordAdapter adapter;
    private int page = 1;

    private int type;

    public static Fragment newFragment(String title,int type) {
        CarPayRecordFragment fragment = new CarPayRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_car_pay_record);
    }

    @Override
    protected void initUI() {
        title = getArguments().getString("title");
        type = getArguments().getInt("type");

        initRefreshlayout();
        rvPropertyHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CarPayRecordAdapter(getActivity(), mList);
        rvPropertyHistory.setAdapter(adapter);
        // The dialog opened here is closed in both initData callbacks, on error as well as on
        // success.
        showProgressDialog("请稍后");

    }

    private void initRefreshlayout() {

        refreshPropertyHistory.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshPropertyHistory.setEnableLoadMore(true);//是否启用上拉加载功能

        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setArrowDrawable(this.getResources().getDrawable(R.mipmap.arrow_down));
        refreshPropertyHistory.setRefreshFooter(classicsFooter);
        refreshPropertyHistory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back on error.
                page++;
                // The same fetch serves both gestures; only the value of page differs.
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected void initData() {


        // E.g. type 1 sends key carNum to /motFee/myProFee, and type 2 sends key number to
        // /nonMotFee/myProFee; the page goes as a string, and the user id is the one saved in the
        // application.
        HomeApi.getInstance().getCarPayRecord(MyApplication.getInstance().getSavedUserId(), type==1?"carNum":"number", title, page + "", type==1?"/motFee/myProFee":"/nonMotFee/myProFee", new BaseCallback<CarPayRecordBean>(CarPayRecordBean.class) {
            @Override
            protected void onError(Exception e) {
                // A failed later page steps page back, e.g. from 3 to 2, so the next load-more
                // asks for page 3 again.
                if (page == 1) {
                    refreshPropertyHistory.finishRefresh();
                } else {
                    page--;
                    refreshPropertyHistory.finishLoadMore();
                }
                disProgressDialog();
                ToastUtils.show("网络错误");
            }

            @Override
            protected void onSuccess(CarPayRecordBean carPayRecordBean) {
                disProgressDialog();
                // The animation ends whatever code comes back.
                if (page == 1) {
                    refreshPropertyHistory.finishRefresh();
                } else {
                    refreshPropertyHistory.finishLoadMore();
                }
                // Only code 1002 changes the list; any other code leaves the rows as they were.
                if (carPayRecordBean.getCode() == 1002) {
                    if (page == 1) {
                        // Page 1 replaces the rows and later pages append, e.g. 10 records and
                        // then 5 give 15 rows.
                        mList.clear();
                    }
                    mList.addAll(carPayRecordBean.getData().getRecords());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

}
