/*
 * Lets the user type a new nickname and submit it to the server. startActivity passes the current
 * nickname as an extra, and initUI shows it as the field's hint rather than as its text. A text
 * watcher shows the clear icon only while the field holds text, and tapping that icon empties the
 * field. The submit button sends the typed text through UserApi.editPersonDate behind a progress
 * dialog. The dialog is dismissed on both the error path and the success path.
 */
package com.garralin.fsll_owner.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.ChangeNameBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.eventbus.EventDate;
import com.garralin.fsll_owner.eventbus.EventTag;
import com.garralin.fsll_owner.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 修改昵称
 */
public class ChangeNameActivity extends BaseActivity {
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
    @BindView(R.id.iv_changename_delete)
    ImageView ivChangenameDelete;
    @BindView(R.id.et_changename_name)
    EditText etChangenameName;
    @BindView(R.id.tv_changename_do)
    TextView tvChangenameDo;

    /**
     * Starts as the nickname passed in at launch and is overwritten with the typed text on submit.
     */
    private String nickname;

    public static void startActivity(Context context, String nickname) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        // Stored under the key "nickname", the same key initUI reads back.
        intent.putExtra("nickname", nickname);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_changename);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("昵称");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        // The watcher is attached before any text is set, so every later edit, including the clear
        // button's, updates the icon.
        textWatcher();
        nickname = getIntent().getStringExtra("nickname");
        // A null or empty extra leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(nickname)){
            etChangenameName.setHint(nickname);
        }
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

    @OnClick({R.id.iv_changename_delete, R.id.tv_changename_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_changename_delete:
                // Emptying the text also fires the watcher, which hides the icon by itself; the
                // explicit hide gives the same result.
                etChangenameName.setText("");
                ivChangenameDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_changename_do:
                // Nothing checks for empty text here; an empty field is submitted as an empty
                // nickname.
                nickname = etChangenameName.getText().toString();
                showProgressDialog("提交中");
                // Only the nickname is filled in; the other two arguments are passed as empty
                // strings.
                UserApi.getInstance().editPersonDate(nickname, "", "", new BaseCallback<ChangeNameBean>(ChangeNameBean.class) {
                    @Override
                    protected void onError(Exception e) {
                        // Any request failure dismisses the dialog and shows a fixed network-error
                        // toast, leaving the screen open for a retry.
                        disProgressDialog();
                        ToastUtils.show("网络错误");
                    }

                    @Override
                    protected void onSuccess(ChangeNameBean bean) {
                        disProgressDialog();
                        // Only code 1001 counts as success. In that case event REFRENSH_USERINFO
                        // goes to the default EventBus for its subscribers and the screen closes.
                        // Any other code shows the server message and keeps the screen open.
                        if (bean.getCode() == 1001) {
                            EventBus.getDefault().post(new EventDate(EventTag.REFRENSH_USERINFO));
                            finish();
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }
                });
                break;
        }
    }

    // 输入框监听事件
    private void textWatcher() {
        etChangenameName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Either test is true exactly when the field is empty, so the icon shows for any
                // non-empty text, spaces alone included.
                if (etChangenameName.getText().length() == 0 || etChangenameName.getText().toString().equals("")) {
                    ivChangenameDelete.setVisibility(View.GONE);
                } else {
                    ivChangenameDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
