/*
 * Shows a list of entries, one row per entry, with its car number and a pay button that can open
 * VehiclePayActivity. Rows are inflated from the layout, and the generated binding class fills the
 * holder's two fields. Each bind copies the entry at that position into a reused holder.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garralin.fsll_owner.Entity.MyCarBean;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.home.VehiclePayActivity;

import java.util.List;

public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.ViewHolder> {
    private List<MyCarBean.DataBean> mList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * When true every row shows its pay button; it is fixed at construction and applies to all
     * rows alike.
     */
    private boolean isVisibility;

    public MyCarAdapter(Context context, List<MyCarBean.DataBean> list, boolean isVisibility) {
        this.mList = list;
        this.mContext = context;
        this.isVisibility = isVisibility;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_my_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCarBean.DataBean dataBean = mList.get(position);
        holder.tvName.setText(dataBean.getCarCar().getCarNum());
        // Both branches set visibility, so a reused holder never keeps the button state of the row
        // it showed before.
        if (isVisibility) {
            holder.btnPay.setVisibility(View.VISIBLE);
        } else {
            holder.btnPay.setVisibility(View.GONE);
        }
        // The listener is set even when the button is gone; a tap passes this row's car number and
        // company name.
        holder.btnPay.setOnClickListener(view -> {
            VehiclePayActivity.startActivity(mContext, dataBean.getCarCar().getCarNum(),
                    dataBean.getComFee().getComName());
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_pay)
        TextView btnPay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
