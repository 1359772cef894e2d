/*
 * Shows the details of one property-fee bill. initUI reads the bill id from the "propertyId"
 * extra, which PropertyHistoryActivity puts there when a record is tapped. initData then calls
 * getPropertyDetails, which sends that id through PropertyApi. On success it writes the house type
 * with occupancy, the area, the garbage fee, the property fee and the total into the five bound
 * text views.
 */
package com.garralin.fsll_owner.activity.property;

import android.widget.TextView;

import butterknife.BindView;

import com.garralin.fsll_owner.Entity.PropertyDetailsEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.PropertyApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

import java.text.NumberFormat;

//物业缴费里面的缴费详情
public class PropertyDetailsActivity extends BaseActivity {
    /**
     * Bill id taken from the intent. It is null until initUI reads it, and the request sends
     * whatever value it holds at the moment of the call.
     */
    String id;
    @BindView(R.id.tv_property_details_type)
    TextView tvPropertyDetailsType;
    @BindView(R.id.tv_property_details_area)
    TextView tvPropertyDetailsArea;
    @BindView(R.id.tv_property_details_garbage)
    TextView tvPropertyDetailsGarbage;
    @BindView(R.id.tv_property_details_property)
    TextView tvPropertyDetailsProperty;
    @BindView(R.id.tv_property_details_total)
    TextView tvPropertyDetailsTotal;
    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_property_details);
    }

    @Override
    protected void initData() {
        getPropertyDetails();
    }
    private void getPropertyDetails(){
        PropertyApi.getInstance().getPropertyDetails(new BaseCallback<PropertyDetailsEntity>(PropertyDetailsEntity.class) {
            @Override
            protected void onError(Exception e) {
                // A failed request only shows a toast, and the views keep their layout text.
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(PropertyDetailsEntity entity) {
                // A reply without data fills no view, and each keeps its layout text.
                if(entity.getData()==null){

                }else {
                    // Type 1 maps to 安置房 and 2 maps to 商品房. Any other code, including 0, falls
                    // through to 店铺.
                    String type;
                    if(entity.getData().getHouse().getType()==1){
                        type="安置房";
                    }else if(entity.getData().getHouse().getType()==2){
                        type="商品房";
                    }else {
                        type="店铺";
                    }
                    // Only inornot 1 counts as moved in. For example, type 2 with inornot 0 shows
                    // "商品房--未入住".
                    if(entity.getData().getHouse().getInornot()==1){
                        tvPropertyDetailsType.setText(type+"--已入住");
                    }else {
                        tvPropertyDetailsType.setText(type+"--未入住");
                    }
                    // NumberFormat.getInstance() uses the default locale, groups thousands and
                    // keeps at most three fraction digits. In a US-style locale an area of 1234.5
                    // shows as "1,234.5平米".
                    NumberFormat instance = NumberFormat.getInstance();
                    tvPropertyDetailsArea.setText(instance.format(entity.getData().getHouse().getArea())+"平米");
                    tvPropertyDetailsGarbage.setText(instance.format(entity.getData().getGarbageFee())+"元");
                    tvPropertyDetailsProperty.setText(instance.format(entity.getData().getProperFee())+"元");
                    tvPropertyDetailsTotal.setText(instance.format(entity.getData().getTotalPrise())+"元");
                }
            }
        },id);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("缴费详情");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        id=getIntent().getStringExtra("propertyId");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }
}
