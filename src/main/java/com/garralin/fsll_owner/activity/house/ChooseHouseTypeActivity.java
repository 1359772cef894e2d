/*
 * Lets the user state how they relate to a chosen house (the property, family or tenant option),
 * then passes that choice and the house id on to HouseAuthenticationActivity. The house id and its
 * display address come from the launching intent. Taps on the three rows or their checkboxes
 * update applyIdentity and keep exactly one box checked. The submit button forwards the current
 * values without further checks. Like the building picker, the screen closes itself on restart
 * when the app-wide back-to-my-house flag is set.
 */
package com.garralin.fsll_owner.activity.house;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

public class ChooseHouseTypeActivity extends BaseActivity {

    /**
     * Relation code forwarded on submit: 0 for the property option, 1 for family, 2 for tenant. It
     * starts at 0, so submitting before any tap forwards 0 whatever the layout shows as checked.
     */
    int applyIdentity = 0;
    /**
     * Replaced in initUI by the intent value, which becomes -1 when the launcher gave no
     * "houseId".
     */
    int houseId = 0;
    String address;

    @BindView(R.id.cb_choose_house_type_property)
    CheckBox cbChooseHouseTypeProperty;
    @BindView(R.id.lin_choose_house_type_property)
    LinearLayout linChooseHouseTypeProperty;
    @BindView(R.id.cb_choose_house_type_family)
    CheckBox cbChooseHouseTypeFamily;
    @BindView(R.id.lin_choose_house_type_family)
    LinearLayout linChooseHouseTypeFamily;
    @BindView(R.id.cb_choose_house_type_tenant)
    CheckBox cbChooseHouseTypeTenant;
    @BindView(R.id.lin_choose_house_type_tenant)
    LinearLayout linChooseHouseTypeTenant;
    @BindView(R.id.tv_do_choose_house_type)
    TextView tvDoChooseHouseType;
    @BindView(R.id.tv_choose_house_type_adress)
    TextView tvChooseHouseTypeAdress;
    @BindView(R.id.view_choose_house_type_property)
    View viewChooseHouseTypeProperty;
    @BindView(R.id.view_choose_house_type_family)
    View viewChooseHouseTypeFamily;
    @BindView(R.id.view_choose_house_type_tenant)
    View viewChooseHouseTypeTenant;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_choose_house_type);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("选择类型");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        houseId = getIntent().getIntExtra("houseId", -1);
        address = getIntent().getStringExtra("address");
        // The address is the joined names built by the list screen; it is shown here only for
        // reference and is not forwarded.
        tvChooseHouseTypeAdress.setText(address);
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

    @OnClick({R.id.cb_choose_house_type_property, R.id.lin_choose_house_type_property, R.id.cb_choose_house_type_family, R.id.lin_choose_house_type_family, R.id.cb_choose_house_type_tenant, R.id.lin_choose_house_type_tenant, R.id.tv_do_choose_house_type})
    public void onViewClicked(View view) {
        // The row and the checkbox for an option do the same thing. A CheckBox toggles itself
        // before the listener runs, so setting the tapped box to true afterwards stops a second
        // tap from unchecking it. Clearing the other two boxes gives radio-button behaviour.
        switch (view.getId()) {
            case R.id.cb_choose_house_type_property:
                applyIdentity = 0;
                cbChooseHouseTypeProperty.setChecked(true);
                cbChooseHouseTypeFamily.setChecked(false);
                cbChooseHouseTypeTenant.setChecked(false);
                break;
            case R.id.lin_choose_house_type_property:
                applyIdentity = 0;
                cbChooseHouseTypeProperty.setChecked(true);
                cbChooseHouseTypeFamily.setChecked(false);
                cbChooseHouseTypeTenant.setChecked(false);
                break;
            case R.id.cb_choose_house_type_family:
                applyIdentity = 1;
                cbChooseHouseTypeProperty.setChecked(false);
                cbChooseHouseTypeFamily.setChecked(true);
                cbChooseHouseTypeTenant.setChecked(false);
                break;
            case R.id.lin_choose_house_type_family:
                applyIdentity = 1;
                cbChooseHouseTypeProperty.setChecked(false);
                cbChooseHouseTypeFamily.setChecked(true);
                cbChooseHouseTypeTenant.setChecked(false);
                break;
            case R.id.cb_choose_house_type_tenant:
                applyIdentity = 2;
                cbChooseHouseTypeProperty.setChecked(false);
                cbChooseHouseTypeFamily.setChecked(false);
                cbChooseHouseTypeTenant.setChecked(true);
                break;
            case R.id.lin_choose_house_type_tenant:
                applyIdentity = 2;
                cbChooseHouseTypeProperty.setChecked(false);
                cbChooseHouseTypeFamily.setChecked(false);
                cbChooseHouseTypeTenant.setChecked(true);
                break;
            case R.id.tv_do_choose_house_type:
                // Forwards whatever applyIdentity and houseId hold, including the default 0 or an
                // id of -1, since nothing is validated here.
                Bundle bundle = new Bundle();
                bundle.putInt("applyIdentity", applyIdentity);
                bundle.putInt("houseId", houseId);
                mystartActivity(HouseAuthenticationActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Lets this screen leave the back stack along with the selection screens behind it when
        // the app-wide flag is set.
        if (MyApplication.getInstance().getBackToMyHouse()) {
            finish();
        }
    }
}
