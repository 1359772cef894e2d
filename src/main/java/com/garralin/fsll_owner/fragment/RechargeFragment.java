/*
 * One page of the advance-payment screen, chosen by the type argument. Pages other than type 3
 * fetch the fee list and total as soon as they are created. Type 3 shows a month picker and
 * fetches only after a month is chosen, sending that count as month. Each response refills feeList
 * in place and records price, and both values are exposed through getPrice and getMonth. While the
 * view exists, the fragment listens on EventBus for the refresh event and fetches again.
 */
package com.garralin.fsll_owner.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garralin.fsll_owner.Entity.RechargeBean;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HomeApi;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.adapter.RechargeAdapter;
import com.garralin.fsll_owner.base.BaseFragment;
import com.garralin.fsll_owner.eventbus.EventDate;
import com.garralin.fsll_owner.eventbus.EventTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of paying ahead (RechargeActivity): type 1 a quarter, 2 a year, 3 a chosen number of
 * months. Shows the months that the payment covers and their total.
 */
public class RechargeFragment extends BaseFragment {
    @BindView(R.id.ll_recharge_month)
    LinearLayout llRechargeMonth;
    @BindView(R.id.tv_recharge_month)
    TextView tvRechargeMonth;
    @BindView(R.id.rv_recharge)
    RecyclerView rvRecharge;
    @BindView(R.id.tv_recharge_total)
    TextView tvRechargeTotal;

    /**
     * Picker labels: index i stands for i+1 months, which is how month is built from a pick.
     */
    private List<String> listMonth = Arrays.asList("1个月", "2个月", "3个月", "4个月", "5个月", "6个月", "7个月",
            "8个月", "9个月", "10个月", "11个月", "12个月");
    /**
     * The same list object is handed to the adapter. It is cleared and refilled rather than
     * replaced, so notifyDataSetChanged sees the new rows.
     */
    private List<RechargeBean.DataBean.FeeListBean> feeList = new ArrayList<>();
    private RechargeAdapter adapter;
    private String houseId;
    private int type;
    /**
     * The total from the latest successful response, 0 until one arrives.
     */
    private float price;
    /** The chosen number of months (type 3); null until one is chosen. */
    private String month;

    public static RechargeFragment newFragment(String houseId, int type) {
        RechargeFragment fragment = new RechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseId", houseId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_recharge);
    }

    @Override
    protected void initUI() {
        // Registering here pairs with the unregister in onDestroyView, so registration follows the
        // life of the view.
        EventBus.getDefault().register(this);
        houseId = getArguments().getString("houseId");
        type = getArguments().getInt("type");
        // Only type 3 shows the month row.
        llRechargeMonth.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        adapter = new RechargeAdapter(getActivity(), feeList);
        rvRecharge.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecharge.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (type != 3) {
            getPay();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    private void getPay() {
        // month is null for types 1 and 2, and for type 3 until a choice is made. initData and the
        // event guard keep type 3 from fetching before that.
        HomeApi.getInstance().getYearOrMonthPay(houseId, type, month, new BaseCallback<RechargeBean>(RechargeBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastMessage("网络异常");
            }

            @Override
            protected void onSuccess(RechargeBean bean) {
                // The response can arrive after onDestroyView, when unbind has nulled
                // tvRechargeTotal, and returning then leaves the destroyed view alone. A response
                // without data keeps the previous list and price.
                if (bean.getData() == null || tvRechargeTotal == null) {
                    return;
                }
                price = bean.getData().getTotal();
                feeList.clear();
                feeList.addAll(bean.getData().getFeeList());
                adapter.notifyDataSetChanged();
                // Plain float concatenation: a total of 1200.5 shows as "1200.5元", with no fixed
                // number of decimals.
                tvRechargeTotal.setText(price + "元");
            }
        });
    }

    @OnClick(R.id.ll_recharge_month)
    public void showMonth() {
        OptionsPickerView pvMonth = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            // options1 is 0-based, so picking "3个月" at index 2 sets month to "3".
            month = (options1 + 1) + "";
            tvRechargeMonth.setText(listMonth.get(options1));
            // Every confirmation fetches again with the new month count.
            getPay();
        }).setCancelColor(ContextCompat.getColor(getActivity(), R.color.app_theme_color))
                .setTextColorCenter(ContextCompat.getColor(getActivity(), R.color.colorAccent))
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.colorAccent))
                .build();
        pvMonth.setPicker(listMonth);
        pvMonth.show();
    }

    /** After a payment of any tab the months move on in every tab that shows some. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventDate event) {
        // Fetches again unless this is type 3 with no month chosen yet, since that request would
        // carry no month.
        if (event.getTag() == EventTag.REFRENSH_RECHARGE_FRAGMENT && (type != 3 || month != null)) {
            getPay();
        }
    }

    public float getPrice() {
        return price;
    }

    public String getMonth() {
        return month;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super, which unbinds the views, means no event can reach the
        // fragment after its fields are nulled.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
