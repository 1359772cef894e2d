/*
 * Shows recharge fee periods from a list passed in at construction, one row per FeeListBean
 * showing its year and month and its amount. Rows are inflated from adapter_recharge through a
 * LayoutInflater created once from the context, and ButterKnife binds the holder's views. The
 * adapter has no setter for the list; it reads the same list object on every bind and count.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garralin.fsll_owner.Entity.RechargeBean;
import com.garralin.fsll_owner.R;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.Viewholder> {

    private Context mContext;
    /**
     * Kept by reference, so changes to the caller's list appear after the caller notifies the
     * adapter.
     */
    private List<RechargeBean.DataBean.FeeListBean> mList;
    private LayoutInflater inflater;

    public RechargeAdapter(Context mContext, List<RechargeBean.DataBean.FeeListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false. This applies the item root's
        // layout_ attributes and leaves attaching the view to RecyclerView.
        View view = inflater.inflate(R.layout.adapter_recharge, viewGroup, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, int i) {
        RechargeBean.DataBean.FeeListBean feeBean = mList.get(i);
        // Year Y and month M become Y年M月.
        viewholder.tvTime.setText(feeBean.getYear() + "年" + feeBean.getMonth() + "月");
        viewholder.tvPrice.setText("本期合计费用" + feeBean.getMoney() + "元");
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view rather than an exception.
        return mList == null ? 0 : mList.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_property_history_time)
        TextView tvTime;
        @BindView(R.id.tv_property_history_price)
        TextView tvPrice;

        public Viewholder(View view) {
            super(view);
            // Fills the three @BindView fields from the row view; this must run before any bind
            // uses them.
            ButterKnife.bind(this, view);
        }
    }
}
