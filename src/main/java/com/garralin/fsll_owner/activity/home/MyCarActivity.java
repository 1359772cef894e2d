/*
 * Lists the saved user's motor vehicles and non-motor vehicles in two RecyclerViews, each filled
 * by its own HomeApi request keyed by the saved user id. The two list fields are handed to their
 * adapters in initUI and refilled in place by the request callbacks, which then notify the
 * adapter, so the adapters must already exist when initData's replies arrive. Every successful
 * reply ends in setView, which shows the no-data panel only while both lists are empty. onRestart
 * repeats both requests, and the buttons open an add-vehicle popup or a payment-record screen fed
 * with the loaded plate numbers.
 */
package com.garralin.fsll_owner.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garralin.fsll_owner.Entity.MyCarBean;
import com.garralin.fsll_owner.Entity.MyCarNonBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HomeApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.MyCarAdapter;
import com.garralin.fsll_owner.adapter.MyCarNonAdapter;
import com.garralin.fsll_owner.base.BaseActivity;
import com.garralin.fsll_owner.utils.PopWindowUtils;
import com.garralin.fsll_owner.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCarActivity extends BaseActivity {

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
    @BindView(R.id.rv_vehicle)
    RecyclerView rvVehicle;
    @BindView(R.id.rv_no_vehicle)
    RecyclerView rvNoVehicle;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.img_no_data)
    ImageView imgNoData;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.btn_vehicle_pay_record)
    TextView btnVehiclePayRecord;
    @BindView(R.id.btn_unvehicle_pay_record)
    TextView btnUnvehiclePayRecord;

    private MyCarAdapter adapterVehicle;
    private MyCarNonAdapter adapterNoVehicle;

    /**
     * The same list objects go to the adapters in initUI; the callbacks clear and addAll rather
     * than reassign, so each adapter keeps working on the list that holds the current contents.
     */
    private List<MyCarBean.DataBean> mListVehicle = new ArrayList<>();
    private List<MyCarNonBean.DataBean> mListNoVehicle = new ArrayList<>();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_car);
    }

    @Override
    protected void initUI() {
        showTitleBack();
        setTitleText("我的车辆");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.color_ffffff));
        setStatusBarFullTransparent(MyCarActivity.this);

        rvVehicle.setLayoutManager(new LinearLayoutManager(this));
        adapterVehicle = new MyCarAdapter(this, mListVehicle, true);
        rvVehicle.setAdapter(adapterVehicle);

        rvNoVehicle.setLayoutManager(new LinearLayoutManager(this));
        adapterNoVehicle = new MyCarNonAdapter(this, mListNoVehicle);
        rvNoVehicle.setAdapter(adapterNoVehicle);
    }

    @Override
    protected void initData() {
        // The two requests run independently, so their replies can arrive in either order; each
        // callback touches only its own list and adapter.
        HomeApi.getInstance().userlookCar(MyApplication.getInstance().getSavedUserId(), new BaseCallback<MyCarBean> (MyCarBean.class) {
            @Override
            protected void onError(Exception ex) {
                // A failed request only shows a toast: setView is not called, so the panel keeps
                // whatever state it had.
                ToastUtils.show("获取我的机动车辆失败");
            }

            @Override
            protected void onSuccess(MyCarBean bean) {
                // Only code 1002 with a non-empty data list replaces the list; another code, a
                // null list or an empty one keeps the previous contents, so a reload that returns
                // nothing still shows the vehicles loaded earlier.
                if (bean.getCode() == 1002){
                    if (bean.getData() != null && bean.getData().size() > 0){
                        mListVehicle.clear();
                        mListVehicle.addAll(bean.getData());
                        adapterVehicle.notifyDataSetChanged();
                    }
                }
                // setView runs after every successful reply whatever its code. Example: the motor
                // reply arrives first with no data, both lists are empty, and the panel shows; the
                // non-motor reply then brings 2 entries and the panel is hidden again.
                setView();
            }
        });
        HomeApi.getInstance().userLookNon(MyApplication.getInstance().getSavedUserId(), new BaseCallback<MyCarNonBean> (MyCarNonBean.class) {
            @Override
            protected void onError(Exception ex) {
                ToastUtils.show("获取我的非机动车辆失败");
            }

            @Override
            protected void onSuccess(MyCarNonBean bean) {
                if (bean.getCode() == 1002){
                    if (bean.getData() != null && bean.getData().size() > 0){
                        mListNoVehicle.clear();
                        mListNoVehicle.addAll(bean.getData());
                        adapterNoVehicle.notifyDataSetChanged();
                    }
                }
                setView();
            }
        });
    }

    /** Back from adding a vehicle or paying, the lists are loaded again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen sends both requests again; the replies replace list contents
        // rather than append, so entries are not doubled.
        initData();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    /**
     * Runs after each list reply: the no-data panel shows while both lists are empty.
     */
    private void setView() {
        // Setting a listener here replaces the debounced one the view binding put on btnAdd; both
        // lead to addCar.
        if (mListVehicle.size() == 0 && mListNoVehicle.size() == 0){
            llNoData.setVisibility(View.VISIBLE);
            btnAdd.setOnClickListener(view -> addCar());
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }

    private void addCar(){
        // Each of the three buttons in the bottom popup dismisses it; the two add choices first
        // start their screen, and the motor choice passes the currently loaded motor list along.
        PopupWindow popupWindow = PopWindowUtils.showBottom(this, R.layout.dialog_add_car);
        View view =  popupWindow.getContentView();
        TextView btnVehicle = view.findViewById(R.id.btn_vehicle);
        TextView btnUnvehicle = view.findViewById(R.id.btn_unvehicle);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        btnVehicle.setOnClickListener(v -> {
            AddVehicleActivity.startActivity(this, mListVehicle);
            popupWindow.dismiss();
        });
        btnUnvehicle.setOnClickListener(v -> {
            mystartActivity(AddUnVehicleActivity.class);
            popupWindow.dismiss();
        });
    }
    
    @OnClick({R.id.btn_add, R.id.btn_vehicle_pay_record, R.id.btn_unvehicle_pay_record})
    public void onClick(View view) {
        ArrayList<String> mListCar = new ArrayList<>();
        switch (view.getId()) {
            case R.id.btn_add:
                addCar();
                break;
            case R.id.btn_vehicle_pay_record:// 机动车缴费记录
                mListCar.clear();
                // Collects one plate per loaded motor vehicle through getCarCar().getCarNum() and
                // sends type 1; with 3 vehicles loaded the screen gets 3 plates, and with none it
                // gets an empty list.
                for (int i = 0; i < mListVehicle.size(); i++) {
                    mListCar.add(mListVehicle.get(i).getCarCar().getCarNum());
                }
                CarPayRecordActivity.startActivity(this, mListCar, 1);
                break;
            case R.id.btn_unvehicle_pay_record:// 非机动车缴费记录
                mListCar.clear();
                // Non-motor entries supply their number through getNumber(), and the screen is
                // opened with type 2.
                for (int i = 0; i < mListNoVehicle.size(); i++) {
                    mListCar.add(mListNoVehicle.get(i).getNumber());
                }
                CarPayRecordActivity.startActivity(this, mListCar, 2);
                break;
        }
    }
}
