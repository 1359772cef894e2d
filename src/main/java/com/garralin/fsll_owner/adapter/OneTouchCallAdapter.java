/*
 * Shows a list of contacts from a call entity, each row with its account name, phone and location,
 * and forwards a row tap to a shared adapter interface. The entity and the listener are both set
 * through setters, and each bind reads its row's values by position from the entity.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.OnceCallEntity;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseAdapterInterface;

public class OneTouchCallAdapter extends RecyclerView.Adapter<OneTouchCallAdapter.ViewHolder> {
    Context context;
    /**
     * getItemCount returns 0 while this is null, so binding starts only once an entity is set and
     * the adapter is notified.
     */
    OnceCallEntity onceCallEntity;

    public OnceCallEntity getOnceCallEntity() {
        return onceCallEntity;
    }

    public void setOnceCallEntity(OnceCallEntity onceCallEntity) {
        this.onceCallEntity = onceCallEntity;
    }

    public OneTouchCallAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = View.inflate(context, R.layout.item_one_touch_call, null);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(onceCallEntity.getData().get(position).getPAccount());
        holder.tvPhone.setText(onceCallEntity.getData().get(position).getPhone());
        holder.tvDoor.setText(onceCallEntity.getData().get(position).getLocation());
        // The listener is attached only if the interface is already set at bind time; a tap
        // reports the position the row was bound at.
        if (baseAdapterInterface != null) {
            holder.itemView.setOnClickListener(view -> {
                baseAdapterInterface.itemClicked(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty data list and a null entity both give 0 rows.
        if (onceCallEntity != null && onceCallEntity.getData().size() != 0) {
            return onceCallEntity.getData().size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvDoor;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_call_name);
            tvDoor = view.findViewById(R.id.tv_call_door);
            tvPhone = view.findViewById(R.id.tv_call_phone);
        }
    }

    private BaseAdapterInterface baseAdapterInterface;

    public void setBaseAdapterInterface(BaseAdapterInterface baseAdapterInterface) {
        this.baseAdapterInterface = baseAdapterInterface;
    }

}
