/*
 * Shows a three-column grid of phone contacts that PropertyApi returns for the community of the
 * current house, and lets the user call one of them after confirming in a dialog and granting
 * CALL_PHONE. The house first comes from the "houseBean" intent extra and can be replaced by
 * picking another one in MyHouseActivity (request code 1). Because the list is fetched in every
 * onResume, coming back from the picker reloads the contacts for the new community. A tap follows
 * this path: the item's phone number goes into the dialog; "呼叫" starts the permission request with
 * code 6; a grant launches an ACTION_CALL intent.
 */
package com.garralin.fsll_owner.activity.property;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.garralin.fsll_owner.Entity.MyHouseEntity;
import com.garralin.fsll_owner.Entity.OnceCallEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.PropertyApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.house.MyHouseActivity;
import com.garralin.fsll_owner.adapter.OneTouchCallAdapter;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.OrdinaryDialog;

public class OneTouchCallActivity extends BaseActivity {
    @BindView(R.id.tv_otc_address)
    TextView tvOtcAddress;
    @BindView(R.id.lin_otc_address)
    LinearLayout linOtcAddress;
    @BindView(R.id.rv_one_touch_call)
    RecyclerView rvOneTouchCall;
    @BindView(R.id.tv_one_touch_none)
    TextView tvOneTouchNone;

    /**
     * The house currently shown; getData reads its community name as the query parameter, and
     * onActivityResult replaces it.
     */
    MyHouseEntity.DataBean dataBean;
    OneTouchCallAdapter adapter;
    /**
     * The dialog is built on the first tap and reused after that; phone holds the number of the
     * item tapped last, and the permission callback reads it later.
     */
    OrdinaryDialog dialog;
    String phone;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_one_touch_call);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("住户");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);

        initRv();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The cast expects the caller to have put a MyHouseEntity.DataBean under "houseBean". The
        // address joins community, a space, then building and unit with no gap: community A,
        // building B, unit C shows as "A BC".
        dataBean = (MyHouseEntity.DataBean) getIntent().getSerializableExtra("houseBean");
        tvOtcAddress.setText(String.format("%s %s%s", dataBean.getHouse().getCommunityName(),
                dataBean.getHouse().getBuildingName(), dataBean.getHouse().getUnitHouseName()));
    }

    @Override
    protected void startFunction() {

    }

    @OnClick(R.id.lin_otc_address)
    public void onViewClicked() {
        Intent intent = new Intent(this, MyHouseActivity.class);
        intent.putExtra("result", true);
        // The "result" flag is passed to the picker, and request code 1 is the value
        // onActivityResult checks to accept the house it returns.
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData also refreshes the list after returning from the
        // house picker or from a call; dataBean must already be set by the time this first runs.
        getData(); //请求数据
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, another request code or a missing "houseBean" extra leaves the
        // current house and the displayed address unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            MyHouseEntity.DataBean dataBean = (MyHouseEntity.DataBean) data.getSerializableExtra("houseBean");
            if (dataBean != null) {
                this.dataBean = dataBean;
                tvOtcAddress.setText(String.format("%s %s%s", dataBean.getHouse().getCommunityName(),
                        dataBean.getHouse().getBuildingName(), dataBean.getHouse().getUnitHouseName()));
            }
        }
    }

    private void initRv() {
        adapter = new OneTouchCallAdapter(this);
        rvOneTouchCall.setLayoutManager(new GridLayoutManager(this, 3));
        rvOneTouchCall.setAdapter(adapter);

        // position indexes the adapter's current entity, so the number always comes from the list
        // that is on screen.
        adapter.setBaseAdapterInterface(position -> {
            phone = adapter.getOnceCallEntity().getData().get(position).getPhone();
            // The first tap builds the dialog with phone as its title; later taps only swap the
            // title, which keeps a single dialog and its listener.
            if (dialog == null) {
                initDialog();
            } else {
                dialog.setStr_title(phone);
            }
            dialog.show();
        });
    }

    private void getData() {
        PropertyApi.getInstance().getPropertyPolice(new BaseCallback<OnceCallEntity>(OnceCallEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(OnceCallEntity onceCallEntity) {
                // An empty list hides the grid and shows the placeholder text; a non-empty list
                // does the reverse and hands the new entity to the adapter.
                if (onceCallEntity.getData().size() != 0) {
                    rvOneTouchCall.setVisibility(View.VISIBLE);
                    tvOneTouchNone.setVisibility(View.GONE);

                    adapter.setOnceCallEntity(onceCallEntity);
                    adapter.notifyDataSetChanged();
                } else {
                    rvOneTouchCall.setVisibility(View.GONE);
                    tvOneTouchNone.setVisibility(View.VISIBLE);
                }
            }
        }, dataBean.getHouse().getCommunityName());
    }

    private void initDialog() {
        // The left button only closes the dialog; the right one closes it and then asks for the
        // call permission.
        dialog = new OrdinaryDialog(this, "取消", "呼叫", phone, "");
        dialog.setMyClickListener(new OrdinaryDialog.MyClickListener() {
            @Override
            public void onLeftClicked() {
                dialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                dialog.dismiss();
                setCallPermission();
            }
        });
    }

    /**
     * 拨打电话授权
     */
    private void setCallPermission() {
        // Request code 6 tags this request, and each callback checks that code so only this
        // request can lead to a call.
        Permissions4M.get(this).requestPermissions(Manifest.permission.CALL_PHONE).requestCodes(6)
                .requestListener(new ListenerWrapper.PermissionRequestListener() {
                    @Override
                    public void permissionGranted(int requestCode) {
                        Log.e("wori", "permissionGranted " + requestCode);
                        if (requestCode == 6) {
                            // This uses the phone field as it stands when permission is granted,
                            // which is the number of the last item tapped.
                            callPhone(phone);
                        }
                    }

                    @Override
                    public void permissionDenied(int requestCode) {
                        if (requestCode == 6) {
                            ToastMessage("拨打权限被禁止");
                        }
                    }

                    @Override
                    public void permissionRationale(int requestCode) {
                        // Rationale is handled like a denial: the same toast appears and no call
                        // is made.
                        if (requestCode == 6) {
                            ToastMessage("拨打权限被禁止");
                        }
                    }
                }).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system's result to Permissions4M, which routes it to the listener registered
        // in setCallPermission.
        Permissions4M.onRequestPermissionsResult(getActivity(), requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void callPhone(String phoneNum) {
        // ACTION_CALL starts the call directly without passing through the dialer, which is why
        // CALL_PHONE has to be granted first.
        Intent intent = new Intent(Intent.ACTION_CALL); //拨打电话的意图
        intent.setData(Uri.parse("tel:" + phoneNum)); //设置数据
        startActivity(intent);
    }
}
