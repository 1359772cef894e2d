/*
 * Shows one house's fee rates above the paying screen it inherits. startActivity packs the house
 * id, user id and the house's fee data into the intent. initUI lets the parent set up first and
 * then fills the rows from that data. The "data" extra must be present, since initUI reads it
 * without a null check.
 */
package com.garralin.fsll_owner.activity.property;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.PropertyNotYetEntity;
import com.garralin.fsll_owner.R;

/**
 * Paying property fees ahead for a house that owes none: the house's fee rates above the tabs and
 * payment of RechargeActivity.
 */
public class HouseRechargeActivity extends RechargeActivity {
    @BindView(R.id.title_bg)
    LinearLayout titleBg;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_house_area)
    TextView tvHouseArea;
    @BindView(R.id.tv_house_wy)
    TextView tvHouseWy;
    @BindView(R.id.tv_house_lj)
    TextView tvHouseLj;
    @BindView(R.id.tv_house_gt)
    TextView tvHouseGt;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;

    public static void startActivity(Context context, String houseId, int userId, PropertyNotYetEntity.DataBean dataBean) {
        Intent intent = new Intent(context, HouseRechargeActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("userId", userId);
        intent.putExtra("data", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_house_recharge);
    }

    @Override
    protected void initUI() {
        super.initUI();
        PropertyNotYetEntity.DataBean dataBean = (PropertyNotYetEntity.DataBean) getIntent().getSerializableExtra("data");
        //房屋类型 1-住宅，其余为店铺
        tvHouseType.setText(dataBean.getHouseType() == 1 ? "住宅" : "店铺");
        // Values are written as they come: an area of 98.5 shows "98.5平米", and a fee of 1.2 shows
        // "¥1.2元".
        tvHouseArea.setText(dataBean.getArea() + "平米");
        tvHouseWy.setText(String.format("¥%s元", dataBean.getSinglePrice()));
        tvHouseLj.setText(String.format("¥%s元", dataBean.getGarbage()));
        tvHouseGt.setText(String.format("¥%s元", dataBean.getOtherValue()));
        // The total comes from the data as well; it is not summed here from the three rates.
        tvTotalPrice.setText(String.format("合计：%s元", dataBean.getTotal()));
        // The label of the third fee row comes from the data, next to its value in tvHouseGt.
        tvOtherName.setText(dataBean.getOtherName());
    }

    /** The house rows only show the rates; a tap on them changes nothing. */
    @OnClick({R.id.title_bg, R.id.tv_house_type, R.id.tv_house_wy, R.id.tv_house_lj, R.id.tv_house_gt, R.id.tv_total_price})
    public void onViewClicked(View view) {
    }
}
