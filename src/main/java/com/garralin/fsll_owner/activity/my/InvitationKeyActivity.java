/*
 * Shows one visitor invitation passed in by intent and fills the title and detail texts from it.
 * Both buttons take a screenshot of the key's layout, saved under a name made from "fsll_" and the
 * invitation secret. Share then hands that image file to PopWindowUtils along with a ShareSDK
 * listener. Save only reports whether the screenshot succeeded.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.garralin.fsll_owner.Entity.VisitorEntity;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.ImageUtils;
import com.garralin.fsll_owner.utils.PopWindowUtils;
import com.garralin.fsll_owner.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;

/***
 * <p>
 * 功能：邀请密钥
 */
public class InvitationKeyActivity extends BaseActivity {

    @BindView(R.id.tv_invitation_key_title)
    TextView tvInvitationKeyTitle;
    @BindView(R.id.tv_invitation_key)
    TextView tvInvitationKey;
    @BindView(R.id.tv_invitation_number)
    TextView tvInvitationNumber;
    @BindView(R.id.tv_invitation_type)
    TextView tvInvitationType;
    @BindView(R.id.tv_invitation_time)
    TextView tvInvitationTime;
    @BindView(R.id.tv_invitation_car)
    TextView tvInvitationCar;
    @BindView(R.id.tv_share_visitor)
    TextView tvShareVisitor;
    @BindView(R.id.tv_preservation_album)
    TextView tvPreservationAlbum;
    @BindView(R.id.lin_invitation_key)
    LinearLayout linInvitationKey;
    /**
     * Bound like the others, so its id must be present in the layout.
     */
    @BindView(R.id.test_iv)
    ImageView testIv;

    /**
     * Set in initData from the intent; both click actions read its secret later.
     */
    VisitorEntity.DataBean.RecordsBean visitorEntity;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_invitation_key);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("邀请密钥");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
    }

    @Override
    protected void initData() {
        // The intent must carry a RecordsBean under "bean"; every line below dereferences it
        // without a check.
        visitorEntity = (VisitorEntity.DataBean.RecordsBean) getIntent().getSerializableExtra("bean");
        /**
         * 邀请****被访人（性别）于****（失效时间）前到访
         */
        String salutation = visitorEntity.getSex() == 1 ? "男士" : "女士";
        // For example, visit name Li, sex 1 and expiry E produce 邀请Li男士于E前到访.
        tvInvitationKeyTitle.setText("邀请" + visitorEntity.getVisitName() + salutation + "于" + visitorEntity.getExpirationDate() + "前到访");
        tvInvitationKey.setText(visitorEntity.getSecret()); // 邀请密钥
        // The count gets the 人 suffix, so 3 is shown as 3人.
        tvInvitationNumber.setText(visitorEntity.getPeopleNumber() + "人"); // 人数
        tvInvitationType.setText(visitorEntity.getVisitGoal()); // 访问目的
        tvInvitationTime.setText(visitorEntity.getExpirationDate());// 失效时间
        tvInvitationCar.setText(visitorEntity.getCarNumber());// 车牌号

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }


    /**
     * Only a completed share gives feedback; errors and cancels show nothing.
     */
    private PlatformActionListener listener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int action) {

        }
    };

    /**
     * 保存、分享
     * @param view
     */
    @OnClick({R.id.tv_share_visitor, R.id.tv_preservation_album})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the id of the clicked view picks the action.
        switch (view.getId()) {
            case R.id.tv_share_visitor:
                // The share path is rebuilt here from the external files directory, the same
                // "fsll_" name and ".jpg", so it must stay in step with the name passed to
                // screenShot.
                if (ImageUtils.screenShot(linInvitationKey, this, "fsll_" + visitorEntity.getSecret())) {
                    // Sharing starts only if the screenshot succeeded; a failed screenshot does
                    // nothing, with no message.
                    PopWindowUtils.shareImage(this,getExternalFilesDir("").getAbsolutePath() + File.separator + "fsll_" + visitorEntity.getSecret()+ ".jpg" , listener);

                }
                break;
            case R.id.tv_preservation_album:
                // Taking the same screenshot is the whole save step; its boolean result picks the
                // toast.
                if (ImageUtils.screenShot(linInvitationKey, this, "fsll_" + visitorEntity.getSecret())) {
                    ToastMessage("保存成功");
                } else {
                    ToastMessage("保存失败");
                }
                break;
        }
    }
}
