/*
 * Shows another user's request to join the owner's house and lets the owner accept or refuse it.
 * initData fills the texts from the Intent extras "address" and "bean". Each button opens a
 * confirmation dialog built in initUI. Confirming sets state and calls doExamineLiving, which
 * sends the decision for the request's house and the applicant's role, then closes the screen on
 * success.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.OtherLivingEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.dialog.OrdinaryDialog;
import com.garralin.fsll_owner.dialog.RefuseDialog;

public class LivingInvitationActivity extends BaseActivity {

    @BindView(R.id.tv_living_invitation_title)
    TextView tvLivingInvitationTitle;
    @BindView(R.id.tv_living_invitation_name)
    TextView tvLivingInvitationName;
    @BindView(R.id.tv_living_invitation_state)
    TextView tvLivingInvitationState;
    @BindView(R.id.tv_living_invitation_house)
    TextView tvLivingInvitationHouse;
    @BindView(R.id.tv_invitation_refuse)
    TextView tvInvitationRefuse;
    @BindView(R.id.view_invitation_bottom)
    Space viewInvitationBottom;
    @BindView(R.id.tv_invitation_accept)
    TextView tvInvitationAccept;

    String address;
    /**
     * Set to 1 for accept or 2 for refuse right before doExamineLiving runs, and read only when
     * that request is built.
     */
    int state;
    OtherLivingEntity.DataBean dataBean;
    RefuseDialog refuseDialog;
    OrdinaryDialog ordinaryDialog;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_living_invitation);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("邀请详情");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        // The dialogs must exist before any click, because onViewClicked shows them directly.
        initDialog();
    }

    @Override
    protected void startFunction() {

    }

    @Override
    protected void initData() {
        address = getIntent().getStringExtra("address");
        // The "bean" extra has to be an OtherLivingEntity.DataBean carrying a user and a
        // userHouse. The texts here and the request parameters later all read from it.
        dataBean = (OtherLivingEntity.DataBean) getIntent().getSerializableExtra("bean");
        tvLivingInvitationTitle.setText(dataBean.getUser().getNickName() + "申请在“丰烁邻里”上加入你的房屋,是否同意?");
        tvLivingInvitationName.setText(dataBean.getUser().getNickName());
        tvLivingInvitationHouse.setText(address);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tv_invitation_refuse, R.id.tv_invitation_accept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invitation_refuse:
                refuseDialog.show();
                break;
            case R.id.tv_invitation_accept:
                ordinaryDialog.show();
                break;
        }
    }

    private void initDialog() {
        refuseDialog =
                new RefuseDialog(LivingInvitationActivity.this, "取消",
                        "确认", "温馨提示", "确认拒绝加入房屋?",
                        true);
        refuseDialog.setMyClickListener(new RefuseDialog.MyClickListener() {
            @Override
            public void onLeftClicked() {
                refuseDialog.dismiss();
            }

            @Override
            public void onRightClicked(String reason) {
                // Refusing sends the reason entered in the dialog along with state 2.
                state = 2;
                doExamineLiving(reason);
                refuseDialog.dismiss();
            }
        });


        ordinaryDialog =
                new OrdinaryDialog(LivingInvitationActivity.this, "取消",
                        "确认", "温馨提示", "确认接受加入房屋?");
        ordinaryDialog.setMyClickListener(new OrdinaryDialog.MyClickListener() {
            @Override
            public void onLeftClicked() {
                ordinaryDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                state = 1;
                // Accepting sends an empty reason along with state 1.
                doExamineLiving("");
                ordinaryDialog.dismiss();
            }
        });
    }

    /**
     * The numbers are sent as strings built by concatenation; for example state 2 becomes "2". The
     * dialog is already dismissed on error, so the screen stays open and the owner can press a
     * button again.
     */
    private void doExamineLiving(String reason) {
        HouseApi.getInstance()
                .doExamineLiving(new BaseCallback<BaseEntity>(BaseEntity.class) {
                    @Override
                    protected void onError(Exception e) {
                        ToastMessage("网络异常");
                    }

                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        ToastMessage("操作成功");
                        // The screen closes only after the server reports success.
                        finish();
                    }
                }, "" + state, "" + dataBean.getUserHouse().getHouseId(), "" + dataBean.getUser().getRole(), reason);
    }
}
