/*
 * Lists the living history bills of one house. initUI reads the house id from the id extra and
 * sets up a vertical list. onStart asks UserApi.appHistory for that house and puts the result into
 * the list. Because the request is made in onStart, the list reloads every time the screen comes
 * back into view. It uses the same layout as HistoryRepairActivity.
 */
package com.garralin.fsll_owner.activity.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garralin.fsll_owner.Entity.LivingHistoryResponse;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.LivingHistoryAdapter;
import com.garralin.fsll_owner.base.BaseActivity;

public class HistoryLivingActivity extends BaseActivity {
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
    @BindView(R.id.lv_history)
    RecyclerView lvHistory;
    LivingHistoryAdapter adapter;
    private int houseId;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_repair_history);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("历史账单");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setStatusBarFullTransparent(this);
        // Without an id extra the id is 0, and that 0 is what gets sent in the request.
        houseId = getIntent().getIntExtra("id", 0);

        initRv();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, for example when returning from another screen, so the list is
        // replaced with fresh data each time. It needs the adapter built in initUI.
        getHistory();
    }

    private void getHistory() {
        UserApi.getInstance().appHistory(houseId, new BaseCallback<LivingHistoryResponse>(LivingHistoryResponse.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(LivingHistoryResponse response) {
                // Only the response object is checked; its data list is passed on as it is and
                // replaces the whole list.
                if (response != null) {
                    adapter.setNewData(response.getData());
                }
            }
        });
    }

    private void initRv() {
        adapter = new LivingHistoryAdapter();
        lvHistory.setLayoutManager(new LinearLayoutManager(this));

        lvHistory.setAdapter(adapter);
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
}
