/*
 * Runs the feedback screen: it checks the message and phone the user typed, then sends both,
 * trimmed, to UserApi.addFeedBack. A successful reply shows the server's message and leaves the
 * screen. A failed call shows a network error toast and keeps the user's input.
 */
package com.garralin.fsll_owner.activity.my;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

/***
 * <p>
 * 功能：意见反馈
 */
public class FeedbackActivity extends BaseActivity {


    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.et_feedback_phone)
    EditText etFeedbackPhone;
    @BindView(R.id.tv_do_feedback)
    TextView tvDoFeedback;


    @Override
    protected void setContentView() {
        // Inflates the feedback layout; the bound fields below must match ids in it.
        setContentView(R.layout.aty_feedback);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        // Sets a fixed title, black title text on a white bar, and a fully transparent status bar.
        setTitleText("意见反馈");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Feedback must be non-empty and the phone exactly 11 characters. Both checks count the
     * trimmed text that is sent.
     */
    @OnClick(R.id.tv_do_feedback)
    public void onViewClicked() {
        // The check runs on trimmed text, so input made only of spaces counts as empty.
        if(etFeedback.getText().toString().trim().length() == 0){
            ToastMessage("请输入意见");
            return;
        }
        // For example " 1380013800 " trims to 10 characters and is rejected, while an 11-character
        // value passes.
        if(etFeedbackPhone.getText().toString().trim().length() == 0 || etFeedbackPhone.getText().toString().trim().length() != 11){
            ToastMessage("请输入正确的手机号");
            return;
        }

        doFeedBack();
    }

    /**
     * The fields are read and trimmed again at send time, so the request carries exactly the
     * values that passed validation.
     */
    private void doFeedBack(){
        UserApi.getInstance().addFeedBack(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity entity) {
                // The toast shows whatever message the server returns, and then the screen closes.
                ToastMessage(entity.getMsg());
                goBack();
            }
        },etFeedback.getText().toString().trim(),etFeedbackPhone.getText().toString().trim());
    }

    @Override
    protected void startFunction() {

    }
}
