/*
 * Serves as the landing screen, offering register and login, and one second after it starts it
 * asks for location, camera and storage permissions. startFunction posts a delayed message to the
 * handler, which builds and fires the Permissions4M request. Grants are only logged, while denial
 * and rationale cases show a toast chosen by request code, and a dialog can send the user to the
 * system settings page. onRequestPermissionsResult forwards the system result to Permissions4M so
 * those listener methods run.
 */
package com.garralin.fsll_owner.activity.login;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.appmanager.AppManager;
import com.garralin.fsll_owner.base.BaseActivity;

/**
 * 类名:ChooseActivity
 * <p>
 * 描述: 首页启动
 */
public class ChooseActivity extends BaseActivity {

    @BindView(R.id.choose_register_tv)
    TextView chooseRegisterTv;
    @BindView(R.id.choose_login_tv)
    TextView chooseLoginTv;

    Context context;

    @Override
    protected void setContentView() {
//        设置用户登录状态
        AppManager.setLogin(true);
        context = this;
        setContentView(R.layout.aty_choose);
        // Binds the annotated views explicitly, through ChooseActivity_ViewBinding, right after
        // the layout is set, so the fields and click routing exist before any tap reaches
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void initUI() {
        setStatusBarFullTransparent(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void startFunction() {
        // Defers the permission prompts by 1000 ms after startup. 1101 is the only message code
        // the handler acts on.
        handler.sendEmptyMessageDelayed(1101, 1000);
    }


    @OnClick({R.id.choose_register_tv, R.id.choose_login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_register_tv:
                // Empty strings are passed where LoginActivity passes a third-party token and its
                // type.
                RegisterActivity.startActivity(this, "", "");
                break;
            case R.id.choose_login_tv:
                mystartActivity(LoginActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the activity. A message other than 1101 only reaches the superclass call.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1101) {
                // Request codes pair with the permissions in the order given: 4 and 1 are the two
                // location permissions, 2 is the camera and 3 is storage. The switches below rely
                // on that pairing.
                Permissions4M.get(ChooseActivity.this).requestPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).requestCodes(4, 1, 2, 3).
                        requestListener(new ListenerWrapper.PermissionRequestListener() {
                            @Override
                            public void permissionGranted(int requestCode) {
                                Log.e(TAG, "permissionGranted " + requestCode);
                            }

                            @Override
                            public void permissionDenied(int requestCode) {
                                Log.e(TAG, "permissionDenied " + requestCode);
                                // A request code outside 1 to 4 falls through the switch with only
                                // the log line.
                                switch (requestCode) {
                                    case 4:
                                    case 1:
                                        ToastMessage("定位权限被禁止");
                                        break;
                                    case 2:
                                        ToastMessage("拍照权限被禁止");
                                        break;
                                    case 3:
                                        ToastMessage("文件权限被禁止");
                                        break;
                                }
                            }

                            // Uses the same grouping of codes as the denial branch, with its own
                            // toast wording.
                            @Override
                            public void permissionRationale(int requestCode) {
                                Log.e(TAG, "permissionRationale " + requestCode);
                                switch (requestCode) {
                                    case 4:
                                    case 1:
                                        ToastMessage("申请定位权限被拒绝");
                                        break;
                                    case 2:
                                        ToastMessage("申请拍照权限被拒绝");
                                        break;
                                    case 3:
                                        ToastMessage("申请文件权限被拒绝");
                                        break;
                                }
                            }
                        }).requestPageType(1).
                        requestPage((code, page) -> new AlertDialog.Builder(ChooseActivity.this)
                                .setMessage("App需要开启定位权限：\n请点击前往设置页面")
                                .setPositiveButton("前往设置页面", (dialog, which) -> startActivity(page))
                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show()).request();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, the listener registered in the handler would never learn the
        // outcome of its request.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
