/*
 * Lists repair requests from a RepairEntity, each row showing the community name, repair time,
 * description, status label and repairer name, with a phone icon. The entity is set through
 * setRepairEntity and read by position on each bind. The setter does not refresh the list, so the
 * caller must notify the adapter. When a RepairCallBack is registered at bind time, tapping the
 * phone icon passes it the repairer's telephone and tapping the row passes it the position.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.RepairEntity;
import com.garralin.fsll_owner.R;

public class RepairAdapter extends RecyclerView.Adapter<RepairAdapter.ViewHolder> {
    Context context;
    /**
     * Row i reads getData().getRecords().get(i), and every lookup repeats that chain.
     */
    RepairEntity repairEntity;

    public RepairEntity getRepairEntity() {
        return repairEntity;
    }

    public void setRepairEntity(RepairEntity repairEntity) {
        this.repairEntity = repairEntity;
    }

    public RepairAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so no parent applies the item root's layout_ attributes.
        View view = View.inflate(context, R.layout.item_repair_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Only the title lookup is guarded. If house data is missing, the stack trace is logged
        // and the title is left empty.
        try {
            viewHolder.tvTitle.setText(repairEntity.getData().getRecords().get(i).getHouse().getCommunityName());
        } catch (Exception e) {
            viewHolder.tvTitle.setText("");
            e.printStackTrace();
        }

        viewHolder.tvTime.setText(repairEntity.getData().getRecords().get(i).getRepairTime());
        viewHolder.tvDetail.setText(repairEntity.getData().getRecords().get(i).getDesc());
        // Status codes map to labels: 0 submitted, 1 accepted, 2 repaired and awaiting rating, 3
        // rated. Any other code leaves the previous text of a reused row.
        switch (repairEntity.getData().getRecords().get(i).getStatus()) {
            case 0:
                viewHolder.tvState.setText("已提交");
                break;
            case 1:
                viewHolder.tvState.setText("已接单");
                break;
            case 2:
                viewHolder.tvState.setText("已修好,待评价");
                break;
            case 3:
                viewHolder.tvState.setText("已评价");
                break;
        }
        viewHolder.tvPeople.setText(repairEntity.getData().getRecords().get(i).getRepairName());
        // Both listeners are set only when a callback exists, so rows bound before
        // setRepairCallBack get them only after rebinding.
        if (repairCallBack != null) {
            viewHolder.ivPhone.setOnClickListener(v -> {
                // The telephone is read when the icon is tapped, not at bind time, so it comes
                // from whatever entity is current at that moment, at the captured position i.
                repairCallBack.callPhone(repairEntity.getData().getRecords().get(i).getRepairTelephone());
            });
            viewHolder.itemView.setOnClickListener(v -> {
                repairCallBack.itemClick(i);
            });

        }
    }

    @Override
    public int getItemCount() {
        // A missing entity, missing data or empty records each give 0 rows.
        if (repairEntity == null) return 0;
        if (repairEntity.getData() == null) return 0;
        if (repairEntity.getData().getRecords().size() == 0) return 0;
        return repairEntity.getData().getRecords().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvTime, tvDetail, tvCheckDetail, tvState, tvPeople;
        ImageView ivPhone;

        public ViewHolder(View view) {
            super(view);
            ivPhone = view.findViewById(R.id.iv_phone);
            tvTitle = view.findViewById(R.id.tv_repair_title);
            tvTime = view.findViewById(R.id.tv_repair_time);
            tvDetail = view.findViewById(R.id.tv_repair_detail);
            tvState = view.findViewById(R.id.tv_repair_state);
            tvPeople = view.findViewById(R.id.tv_repair_people);
            tvCheckDetail = view.findViewById(R.id.tv_repair_top_detail);
        }
    }

    private RepairCallBack repairCallBack;

    public void setRepairCallBack(RepairCallBack repairCallBack) {
        this.repairCallBack = repairCallBack;
    }

    /**
     * Implemented by the screen: callPhone receives the repairer's number, and itemClick receives
     * the bind-time position.
     */
    public interface RepairCallBack {
        public void callPhone(String phone);

        public void itemClick(int position);
    }
}
