/*
 * Lets the owner lock or unlock cars. initUI builds a two-column grid, fills it from queryLockCar,
 * and fetches the user's real name for the header. The adapter gets this activity as its CallBack,
 * through which lock(ClockCar) is reached. lock asks for the opposite state of that car; on an
 * accepted answer it toasts the result and calls queryLockCar again. The adapter field is shared
 * by initRv, queryLockCar and lock, so initRv has to create it before any result arrives.
 */
package com.garralin.fsll_owner.activity.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garralin.fsll_owner.Entity.BaseResponse;
import com.garralin.fsll_owner.Entity.ClockCar;
import com.garralin.fsll_owner.Entity.ClockCarResponse;
import com.garralin.fsll_owner.Entity.UserInfoEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.ClockCarAdapter;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.ToastUtils;

public class ClockCarActivity extends BaseActivity implements ClockCarAdapter.CallBack {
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
    @BindView(R.id.lv_clock)
    RecyclerView lvClock;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    ClockCarAdapter adapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_clock_car);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("一键锁车");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        // initRv comes first because the query callback writes into the adapter that initRv
        // creates.
        initRv();
        queryLockCar();
        getUserInfo();
    }

    private void getUserInfo() {
        // The progress dialog is dismissed in both callbacks, on error as well as on success.
        showProgressDialog("请稍后");
        UserApi.getInstance().getUserInfo(new BaseCallback<UserInfoEntity>(UserInfoEntity.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(UserInfoEntity userInfoEntity) {
                disProgressDialog();
                // The name is shown only when the code is 1002; any other code leaves the label
                // unchanged and shows no message.
                if (userInfoEntity.getCode() == 1002) {
                    tvUserName.setText(String.format("车主：%s", userInfoEntity.getData().getRealName()));
                }
            }
        }, MyApplication.getInstance().getSavedUserId());
    }

    private void queryLockCar() {
        UserApi.getInstance().queryLockCar(new BaseCallback<ClockCarResponse>(ClockCarResponse.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(ClockCarResponse response) {
                // A null data list leaves the grid as it was; otherwise the whole list is
                // replaced.
                if (response.getData() != null) {
                    adapter.setNewData(response.getData());
                }
            }
        });
    }

    private void initRv() {
        adapter = new ClockCarAdapter();

        // Cars fill two columns left to right, so five cars take three rows.
        lvClock.setLayoutManager(new GridLayoutManager(this, 2));
        lvClock.setAdapter(adapter);
        adapter.setCallBack(this);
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
    public void lock(ClockCar item) {
        // Sends the opposite of the current state: state 1 sends 2, and any other state, 2
        // included, sends 1.
        UserApi.getInstance().lock(item.getId(), item.getLockState() == 1 ? 2 : 1, new BaseCallback<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                // A refusal (a code from 2000 on) shows the server's message alone.
                if (baseResponse.getCode() >= 2000) {
                    ToastMessage(baseResponse.getMsg());
                    return;
                }
                // item still holds its state from before the request, since the list reloads only
                // afterwards. So 1 here gives the unlock message and 2 the lock message; any other
                // state shows no toast but still reloads.
                if (item.getLockState() == 1) {
                    ToastMessage("解锁成功！");
                } else if (item.getLockState() == 2) {
                    ToastMessage("锁车成功！");
                }
                // Reloads the list so that the grid, and the state the next tap reads, match the
                // server.
                queryLockCar();
            }
        });
    }
}
