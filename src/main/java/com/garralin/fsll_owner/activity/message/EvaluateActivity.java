/*
 * Lets the user rate one service record, received as the "bean" extra, with one to five stars and
 * a text comment, then submits the rating. initUI reads the record and shows its repair name. Each
 * star click in onViewClicked sets the shared start field and redraws stars two to five with
 * Glide. The submit click checks that the comment is not blank and calls doEvaluate, which sends
 * the record id, start and the trimmed text through RepairApi. The extra must be present before
 * initUI runs, because both the name label and the submit read from it.
 */
package com.garralin.fsll_owner.activity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.Entity.ServeEvaluateEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.RepairApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.iv_start_one)
    ImageView ivStartOne;
    @BindView(R.id.iv_start_two)
    ImageView ivStartTwo;
    @BindView(R.id.iv_start_three)
    ImageView ivStartThree;
    @BindView(R.id.iv_start_four)
    ImageView ivStartFour;
    @BindView(R.id.iv_start_five)
    ImageView ivStartFive;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;
    @BindView(R.id.tv_do_enter)
    TextView tvDoEnter;
    /**
     * The record being rated, taken from the "bean" extra in initUI. Its id is the key doEvaluate
     * sends. A missing extra leaves it null, and initUI then fails at getRepairName.
     */
    ServeEvaluateEntity.DataBean.RecordsBean dataBean;
    /**
     * Current rating from 1 to 5, sent as text by doEvaluate. It starts at 5, so submitting
     * without touching a star sends "5".
     */
    int start = 5;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_evaluate);
    }

    @Override
    protected void initUI() {
        // The cast requires the extra to be a RecordsBean, which is what ServeEvaluateActivity
        // puts under "bean".
        dataBean = (ServeEvaluateEntity.DataBean.RecordsBean) getIntent().getSerializableExtra("bean");
        showTitleBack();
        setTitleText("评价详情");
        setTitleRightTextColor(getResources().getColor(R.color.black_title));
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        // The label is a fixed prefix followed by the record's repair name.
        tvEvaluateName.setText("本次为您服务的管家: " + dataBean.getRepairName());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void startFunction() {

    }

    /**
     * One handler for the five stars and the submit button. The binding class routes every click
     * here, and the switch picks the case by view id.
     */
    @OnClick({R.id.iv_start_one, R.id.iv_start_five, R.id.iv_start_four, R.id.iv_start_three, R.id.iv_start_two, R.id.tv_do_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Star one sets rating 1 and resets stars two to five to the normal icon. Star one's
            // own image is never changed in any case.
            case R.id.iv_start_one:
                start = 1;
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartTwo);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartThree);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartFour);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartFive);
                break;
            case R.id.iv_start_two:
                start = 2;
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartTwo);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartThree);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartFour);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartFive);
                break;
            // Each star case draws the stars up to its own as pressed and the rest as normal. For
            // example, star three sets start to 3, gives stars two and three the pressed icon, and
            // gives four and five the normal one.
            case R.id.iv_start_three:
                start = 3;
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartTwo);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartThree);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartFour);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartFive);
                break;
            case R.id.iv_start_four:
                start = 4;
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartTwo);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartThree);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartFour);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_normal).into(ivStartFive);
                break;
            case R.id.iv_start_five:
                start = 5;
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartTwo);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartThree);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartFour);
                Glide.with(EvaluateActivity.this).load(R.mipmap.icon_comment_pressed).into(ivStartFive);
                break;
            case R.id.tv_do_enter:
                // An empty comment, or one of spaces only, returns silently, with no message.
                if (etEvaluate.getText().toString().trim().length() == 0) {
                    return;
                }
                // Reached only with non-blank text. The rating sent is whatever start holds at
                // this moment.
                doEvaluate();
                break;
        }
    }

    /**
     * Arguments after the callback are the record id as a string, the rating as a string and the
     * trimmed comment. For example, record id 42 rated with three stars sends "42", "3" and the
     * text.
     */
    private void doEvaluate() {
        RepairApi.getInstance().doEvaluate(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                // On failure the screen stays open with its text and rating kept, so pressing
                // submit again resends the same values.
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                ToastMessage("操作成功");
                // Closing returns to the list screen, whose onStart reloads page 1.
                finish();
            }
        }, dataBean.getId() + "", start + "", etEvaluate.getText().toString().trim());

    }
}
