/*
 * Lists the records of a VisitorEntity, one item_visitor row per record, showing the visit name
 * and the expiration date under a valid-until label. Clicks go to an optional MyCallBack set on
 * the adapter, which receives the bound position when a row is tapped. Both the entity and the
 * callback are set from outside and read at each bind.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.VisitorEntity;
import com.garralin.fsll_owner.R;

public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.ViewHolder> {
    Context context;
    VisitorEntity entity;
    private MyCallBack myCallBack;


    public VisitorEntity getEntity() {
        return entity;
    }

    public void setEntity(VisitorEntity entity) {
        this.entity = entity;
    }

    public VisitorAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_visitor, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(entity.getData().getRecords().get(position).getVisitName());
        holder.tvTime.setText("有效期至:" + entity.getData().getRecords().get(position).getExpirationDate());
        // A listener is only attached when a callback already exists at bind time. Rows bound
        // before setMyCallBack stay without a click listener until they are bound again.
        if (myCallBack != null) {
            holder.itemView.setOnClickListener(v -> {
               myCallBack.itemClicked(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null entity or null data, so onBindViewHolder is never called before
        // data is set.
        if (entity == null || entity.getData() == null || entity.getData().getRecords().size() == 0) {
            return 0;
        }
        return entity.getData().getRecords().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_visitor_name);
            tvTime = itemView.findViewById(R.id.tv_visitor_time);

        }
    }

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    public interface MyCallBack {
        void itemClicked(int position);

    }
}
