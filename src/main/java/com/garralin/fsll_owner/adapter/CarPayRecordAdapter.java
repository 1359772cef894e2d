/*
 * Shows one payment-record row per RecordsBean in the list given to the constructor. Each row is
 * inflated from item_property_history, bound through ButterKnife in the holder's constructor, then
 * filled with a period label and a total. The list is held by reference, so callers update it and
 * then notify the adapter.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garralin.fsll_owner.Entity.CarPayRecordBean;
import com.garralin.fsll_owner.R;

import java.util.List;

/**
 * 描述：缴费记录适配器
 */

public class CarPayRecordAdapter extends RecyclerView.Adapter<CarPayRecordAdapter.Viewholder> {
    private Context mContext;
    private List<CarPayRecordBean.DataBean.RecordsBean> mList;
    private LayoutInflater inflater;

    public CarPayRecordAdapter(Context context, List<CarPayRecordBean.DataBean.RecordsBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without adding it to the parent.
        View view = inflater.inflate(R.layout.item_property_history,viewGroup,false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int i) {
        CarPayRecordBean.DataBean.RecordsBean recordsBean = mList.get(i);

        viewholder.tvTime.setText(recordsBean.getYear()+"年"+recordsBean.getMonth()+"月");
        // The total is concatenated between fixed text, so a total of 120 shows as 本期合计费用120元.
        viewholder.tvPrice.setText("本期合计费用"+recordsBean.getTotal()+"元");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList==null?0:mList.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_property_history_time)
        TextView tvTime;
        @BindView(R.id.tv_property_history_price)
        TextView tvPrice;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
