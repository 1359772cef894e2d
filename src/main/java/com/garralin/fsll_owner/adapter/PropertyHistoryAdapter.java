/*
 * Lists past property fee records from a RecordResponse, one row per entry showing its time text
 * and the period total. The response is set through setRecordResponse and read by position on
 * every bind. getItemCount gives 0 until it is set, and the setter does not notify the list, so
 * the caller has to. An optional OnPropertyHistoryCallBack receives the tapped row's position.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.RecordEntity;
import com.garralin.fsll_owner.Entity.RecordResponse;
import com.garralin.fsll_owner.R;

public class PropertyHistoryAdapter extends RecyclerView.Adapter<PropertyHistoryAdapter.Viewholder> {
    private OnPropertyHistoryCallBack onPropertyHistoryCallBack;
    Context context;
    RecordResponse recordResponse;

    public RecordResponse getRecordResponse() {
        return recordResponse;
    }

    public void setRecordResponse(RecordResponse recordResponse) {
        this.recordResponse = recordResponse;
    }

    public PropertyHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so no parent applies the item root's layout_ attributes.
        View view = View.inflate(context, R.layout.item_property_history, null);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, int i) {
        viewholder.tvTime.setText(recordResponse.getData().get(i).getTime());
        // Builds "total fee for this period … yuan"; for example, a total of 88.5 gives
        // 本期合计费用88.5元.
        viewholder.tvPrice.setText("本期合计费用" + recordResponse.getData().get(i).getTotal() + "元");
        // The listener is attached only when a callback exists at bind time. A callback set later
        // reaches a row only after that row is rebound.
        if (onPropertyHistoryCallBack != null) {
            viewholder.itemView.setOnClickListener(v -> onPropertyHistoryCallBack.itemClicked(i));
        }
    }

    @Override
    public int getItemCount() {
        // A missing response and an empty data list both give 0 rows.
        if (recordResponse == null) {
            return 0;
        }
        if (recordResponse.getData().size() == 0) {
            return 0;
        }
        return recordResponse.getData().size();
    }

    public void setOnPropertyHistoryCallBack(OnPropertyHistoryCallBack onPropertyHistoryCallBack) {
        this.onPropertyHistoryCallBack = onPropertyHistoryCallBack;
    }

    public interface OnPropertyHistoryCallBack {
        /**
         * Receives the adapter position captured when the row was bound.
         */
        public void itemClicked(int position);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvPrice;

        public Viewholder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_property_history_time);
            tvPrice = view.findViewById(R.id.tv_property_history_price);
        }
    }
}
