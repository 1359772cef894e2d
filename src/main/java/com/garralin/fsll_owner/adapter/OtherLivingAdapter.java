/*
 * Shows the other people registered to a house as rows, each with a round avatar, nickname, role
 * label and, outside delete mode, a review-state label. All rows come from one OtherLivingEntity
 * set through setOtherLivingEntity. getItemCount reports 0 until it is set, and the setter does
 * not notify the RecyclerView, so the caller must do that after setting it. setDelete decides
 * whether the review label and click handling are updated on bind. A MyClickListener, if set, is
 * told the position of rows whose review state is 0.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garralin.fsll_owner.Entity.OtherLivingEntity;
import com.garralin.fsll_owner.R;

public class OtherLivingAdapter extends RecyclerView.Adapter<OtherLivingAdapter.ViewHolder> {
    Context context;
    /**
     * Single source of every row; row i reads getData().get(i).
     */
    OtherLivingEntity otherLivingEntity;
    /**
     * When true, onBindViewHolder skips the review-state block entirely. A change takes effect
     * only on the next bind, because the setter does not refresh the list.
     */
    boolean delete=false;

    public OtherLivingAdapter(Context context) {
        this.context = context;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public OtherLivingEntity getOtherLivingEntity() {
        return otherLivingEntity;
    }

    public void setOtherLivingEntity(OtherLivingEntity otherLivingEntity) {
        this.otherLivingEntity = otherLivingEntity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so no parent applies the item root's layout_ attributes.
        View view = View.inflate(context, R.layout.item_other_living, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Glide loads the avatar URL, crops it to a circle and ties the request to the adapter's
        // context.
        Glide.with(context).load(otherLivingEntity.getData().get(i).getUser().getHeadImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.imageView);
        viewHolder.tvName.setText(otherLivingEntity.getData().get(i).getUser().getNickName());
        // Role codes map to labels: 0 property owner, 1 family member, 2 tenant, 3 visitor. Any
        // other code sets no text on this bind.
        switch (otherLivingEntity.getData().get(i).getUserHouse().getRole()){
            case 0:
                viewHolder.tvRelation.setText("产权人");
                break;
            case 1:
                viewHolder.tvRelation.setText("家属");
                break;
            case 2:
                viewHolder.tvRelation.setText("租户");
                break;
            case 3:
                viewHolder.tvRelation.setText("游客");
                break;
        }
        if (!delete){
            // Cleared first because holders are reused. Without this, a row that earlier had state
            // 0 would keep its click handler after being rebound to another state.
            viewHolder.itemView.setOnClickListener(null);
            // State 0 shows pending review and is the only clickable state. State 2 shows
            // rejected, and every other state hides the label.
            if (otherLivingEntity.getData().get(i).getUserHouse().getState()==0){
                viewHolder.tvCertification.setVisibility(View.VISIBLE);
                if (myClickListener!=null){
                    // The lambda captures the bind-time position i, so the listener receives the
                    // position the row had when it was bound.
                    viewHolder.itemView.setOnClickListener(v -> myClickListener.itemClick(i));
                }
                viewHolder.tvCertification.setText("待审核");
            }else if (otherLivingEntity.getData().get(i).getUserHouse().getState()==2){
                viewHolder.tvCertification.setVisibility(View.VISIBLE);
                viewHolder.tvCertification.setText("已拒绝");
            }else {
                viewHolder.tvCertification.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A missing entity and an empty list both give 0 rows; once an entity is set, getData() is
        // expected to be non-null.
        if (otherLivingEntity==null){
            return 0;
        }
        if (otherLivingEntity.getData().size()==0){
            return 0;
        }
        return otherLivingEntity.getData().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvName;
        TextView tvRelation;
        TextView tvCertification;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_other_living);
            tvName = view.findViewById(R.id.tv_other_living_name);
            tvRelation = view.findViewById(R.id.tv_other_living_relation);
            tvCertification = view.findViewById(R.id.tv_other_living_certification);

        }
    }

    MyClickListener myClickListener;

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Receives the bind-time position of a tapped pending-review row.
     */
    public interface MyClickListener {
        public void itemClick(int position);
    }
}
