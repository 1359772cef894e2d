/*
 * Lists unpaid property fee periods read from PropertyNotYetEntity's data, property fee and
 * records, one row per record showing its year and month and its amount. The entity is set through
 * setEntity without a list refresh, so the caller must notify the adapter afterward. Until the
 * entity is set, getItemCount gives 0.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.PropertyNotYetEntity;
import com.garralin.fsll_owner.R;

public class PropertyNotYetAdapter extends RecyclerView.Adapter<PropertyNotYetAdapter.ViewHolder> {
    Context context;

    public PropertyNotYetEntity getEntity() {
        return entity;
    }

    public void setEntity(PropertyNotYetEntity entity) {
        this.entity = entity;
    }

    /**
     * Read on every bind through getData().getPropertyFee().getRecords().get(i).
     */
    PropertyNotYetEntity entity;

    public PropertyNotYetAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_property_not, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Year Y and month M are joined with their Chinese units as Y年M月.
        viewHolder.tv_time.setText(entity.getData().getPropertyFee().getRecords().get(i).getYear() + "年" + entity.getData().getPropertyFee().getRecords().get(i).getMonth() + "月");
        // An amount of 120 gives 本期合计费用120元, meaning "total fee for this period 120 yuan".
        viewHolder.tv_price.setText("本期合计费用" + entity.getData().getPropertyFee().getRecords().get(i).getMoney() + "元");
    }

    @Override
    public int getItemCount() {
        // Each level of the chain is checked for null down to the fee object, so a response
        // lacking data or a property fee shows an empty list.
        if (entity == null) {
            return 0;
        }
        if (entity.getData() == null) {
            return 0;
        }
        if (entity.getData().getPropertyFee() == null) {
            return 0;
        }
        if (entity.getData().getPropertyFee().getRecords().size() == 0) {
            return 0;
        }
        return entity.getData().getPropertyFee().getRecords().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_price, tv_time;

        public ViewHolder(View view) {
            super(view);
            tv_price = view.findViewById(R.id.tv_property_not_porice);
            tv_time = view.findViewById(R.id.tv_property_not_time);
        }
    }
}
