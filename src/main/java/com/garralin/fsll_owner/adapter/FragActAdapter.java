/*
 * Shows community activities from an ActivityEntity as rows of cover image, title, address and
 * sign-up deadline. The entity comes in through setActivityEntity, after which the caller notifies
 * the adapter. With no entity or no records the count is zero, which keeps onBindViewHolder from
 * reading a null entity.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garralin.fsll_owner.Entity.ActivityEntity;
import com.garralin.fsll_owner.R;

public class FragActAdapter extends RecyclerView.Adapter<FragActAdapter.ViewHolder>{
    ActivityEntity activityEntity;

    public ActivityEntity getActivityEntity() {
        return activityEntity;
    }

    public void setActivityEntity(ActivityEntity activityEntity) {
        this.activityEntity = activityEntity;
    }

    Context context;

    public FragActAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed, the row's XML layout params are dropped and RecyclerView's
        // defaults apply.
        View itemView = View.inflate(context, R.layout.item_frag_act,null);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
            // into() cancels any earlier load on the reused image view.
            Glide.with(context).load(activityEntity.getData().getRecords().get(position).getImg()).into(holder.iv_title);

        holder.tv_title.setText(activityEntity.getData().getRecords().get(position).getTitle());
        // Address and deadline are raw strings from the record placed after fixed labels; a null
        // value prints as the text null through concatenation.
        holder.tv_adress.setText("地址:"+activityEntity.getData().getRecords().get(position).getLocation());
        holder.tv_time.setText("报名截止日期:"+activityEntity.getData().getRecords().get(position).getEndTime());

    }

    @Override
    public int getItemCount() {
        // getData() must be non-null once an entity is set.
        if(activityEntity!=null && activityEntity.getData().getRecords().size() != 0){
            return activityEntity.getData().getRecords().size();
        }

        return 0;

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_title;
        TextView tv_title;
        TextView tv_adress;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_title = itemView.findViewById(R.id.iv_act);
            tv_title = itemView.findViewById(R.id.tv_act_title);
            tv_adress = itemView.findViewById(R.id.tv_act_adress);
            tv_time = itemView.findViewById(R.id.tv_act_time);
        }
    }
}
