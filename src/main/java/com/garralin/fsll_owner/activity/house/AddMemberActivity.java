/*
 * Collects a new member's phone number, name and relation to a house, then submits them to the
 * house service. The house id arrives in the launching intent. applyIdentity tracks which relation
 * the user picked, family or tenant, as they tap the rows. The submit button validates the inputs
 * before doAddMember sends the request, and a successful reply closes the screen.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.BaseEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HouseApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

public class AddMemberActivity extends BaseActivity {

    @BindView(R.id.cb_add_member_famliy)
    CheckBox cbAddMemberFamliy;
    @BindView(R.id.lin_add_member_famliy)
    LinearLayout linAddMemberFamliy;
    @BindView(R.id.cb_add_member_tenant)
    CheckBox cbAddMemberTenant;
    @BindView(R.id.lin_add_member_tenant)
    LinearLayout linAddMemberTenant;
    @BindView(R.id.et_add_member_phone)
    EditText etAddMemberPhone;
    @BindView(R.id.tv_do_add_member)
    TextView tvDoAddMember;
    @BindView(R.id.et_add_member_name)
    EditText etAddMemberName;

    /**
     * Relation code sent with the request: 1 for family, 2 for tenant. It starts at 1, so
     * submitting without tapping either row sends family.
     */
    int applyIdentity = 1;

    int houseId;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_add_member);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("成员添加");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
    }

    @Override
    protected void initData() {
        // Falls back to -1 when the launcher passed no "houseId", and that value is then sent as
        // the string "-1".
        houseId = getIntent().getIntExtra("houseId", -1);
    }

    private void doAddMember() {
        // Sends the trimmed phone, the house id and the relation, all as strings. On a network
        // error only a toast is shown and the form keeps its contents, so the user can submit
        // again.
        HouseApi.getInstance().doAddMember(new BaseCallback<BaseEntity>(BaseEntity.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(BaseEntity entity) {
                ToastMessage("提交成功");
                finish();
            }
        }, etAddMemberPhone.getText().toString().trim(), houseId + "", applyIdentity + "");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }


    @OnClick({R.id.cb_add_member_famliy, R.id.lin_add_member_famliy, R.id.cb_add_member_tenant, R.id.lin_add_member_tenant, R.id.tv_do_add_member})
    public void onViewClicked(View view) {
        // A row and its checkbox set the same relation, so either one can be tapped. A CheckBox
        // toggles itself before its click listener runs, so forcing setChecked(true) stops a
        // second tap from unchecking it. Clearing the other box makes the pair act like radio
        // buttons.
        switch (view.getId()) {
            case R.id.cb_add_member_famliy:
                applyIdentity = 1;
                cbAddMemberFamliy.setChecked(true);
                cbAddMemberTenant.setChecked(false);
                break;
            case R.id.lin_add_member_famliy:
                applyIdentity = 1;
                cbAddMemberFamliy.setChecked(true);
                cbAddMemberTenant.setChecked(false);
                break;
            case R.id.cb_add_member_tenant:
                applyIdentity = 2;
                cbAddMemberFamliy.setChecked(false);
                cbAddMemberTenant.setChecked(true);
                break;
            case R.id.lin_add_member_tenant:
                applyIdentity = 2;
                cbAddMemberFamliy.setChecked(false);
                cbAddMemberTenant.setChecked(true);
                break;
            case R.id.tv_do_add_member:
                // The phone must be exactly 11 characters after trimming outer whitespace. For
                // example, "13800000000" passes, while a 10-digit entry or one with inner spaces
                // fails. The phone is checked before the name, so only the first problem is
                // reported.
                if (!(etAddMemberPhone.getText().toString().trim().length()==11)) {
                    ToastMessage("请输入入住成员手机号");
                } else if (!(etAddMemberName.getText().toString().trim().length()>0)) {
                    ToastMessage("请输入入住成员姓名");
                } else {
                    doAddMember();
                }
                break;
        }
    }
}
