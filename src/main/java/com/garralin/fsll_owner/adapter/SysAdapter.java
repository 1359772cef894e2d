/*
 * Shows the records of an ActivityEntity as a list, one item_frag_act row per record. Each row has
 * an image loaded by Glide, a title, the content text under an address label, and the publish time
 * under a registration-deadline label. The entity is set through setActivityEntity and read again
 * on every bind. getItemCount returns zero while the entity is null, so no row is bound before
 * data arrives.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garralin.fsll_owner.Entity.ActivityEntity;
import com.garralin.fsll_owner.R;

public class SysAdapter extends RecyclerView.Adapter<SysAdapter.ViewHolder> {
    Context context;
    /**
     * Replaced as a whole by setActivityEntity. The adapter does not notify the RecyclerView
     * itself, so the caller must call a notify method after setting it.
     */
    ActivityEntity activityEntity;

    public ActivityEntity getActivityEntity() {
        return activityEntity;
    }

    public void setActivityEntity(ActivityEntity activityEntity) {
        this.activityEntity = activityEntity;
    }


    public SysAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_frag_act, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every field comes from the record at the bound position. RecyclerView only binds
        // positions below getItemCount, so the entity is non-null whenever this runs.
        Glide.with(context)
                .load(activityEntity.getData().getRecords().get(position).getImg())
                .into(holder.iv_title);
        holder.tv_title.setText(activityEntity.getData().getRecords().get(position).getTitle());
        holder.tv_adress.setText("地址:" + activityEntity.getData().getRecords().get(position).getContent());
        holder.tv_time.setText("报名截止日期:" + activityEntity.getData().getRecords().get(position).getPublishTime());
    }

    @Override
    public int getItemCount() {

        if (activityEntity == null || activityEntity.getData().getRecords().size() == 0) {
            return 0;
        }
        return activityEntity.getData().getRecords().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_title;
        TextView tv_title, tv_adress, tv_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_title = itemView.findViewById(R.id.iv_act);
            tv_title = itemView.findViewById(R.id.tv_act_title);
            tv_adress = itemView.findViewById(R.id.tv_act_adress);
            tv_time = itemView.findViewById(R.id.tv_act_time);
        }
    }
}
