/*
 * Shows community notices from an ActivityEntity as rows of image, title and publish time. The
 * entity is swapped in through setCommunityNoticeEntity, after which the caller notifies the
 * adapter. Until one is set the count is zero, so no row binds against a null entity.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garralin.fsll_owner.Entity.ActivityEntity;
import com.garralin.fsll_owner.R;

public class CommunityNoticeAdapter extends RecyclerView.Adapter<CommunityNoticeAdapter.ViewHolder>{
    ActivityEntity communityNoticeEntity;

    public ActivityEntity getCommunityNoticeEntity() {
        return communityNoticeEntity;
    }

    public void setCommunityNoticeEntity(ActivityEntity communityNoticeEntity) {
        this.communityNoticeEntity = communityNoticeEntity;
    }

    Context context;

    public CommunityNoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the layout params in item_community_notice are ignored and
        // RecyclerView applies its defaults.
        View itemView = View.inflate(context, R.layout.item_community_notice,null);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // into() cancels any earlier Glide load on the same view, so a recycled row ends up with
        // only this record's image.
        Glide.with(context).load(communityNoticeEntity.getData().getRecords().get(position).getImg()).into(holder.imageView);
        holder.tvTitle.setText(communityNoticeEntity.getData().getRecords().get(position).getTitle());
        holder.tvTime.setText(communityNoticeEntity.getData().getRecords().get(position).getPublishTime());
    }

    @Override
    public int getItemCount() {
        // getData() and getRecords() are expected to be non-null once an entity is set; an empty
        // record list gives zero rows.
        if(communityNoticeEntity!=null && communityNoticeEntity.getData().getRecords().size() != 0){
            return communityNoticeEntity.getData().getRecords().size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        RoundedImageView imageView;
        TextView tvTitle;
        TextView tvTime;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_community_title);
            tvTitle = itemView.findViewById(R.id.tv_community_title);
            tvTime = itemView.findViewById(R.id.tv_community_time);
        }
    }
}
