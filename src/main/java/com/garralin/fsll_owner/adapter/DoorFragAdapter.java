/*
 * Lists face-entry applications with the applicant's name and review state, and opens a follow-up
 * screen when a row is tapped. The list is held by reference from the constructor. setName
 * supplies the house name and id that taps forward. The click handler reads those fields at tap
 * time, so a later setName call also affects rows already bound.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.FaceListBean;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.face.AddFaceActivity;
import com.garralin.fsll_owner.activity.face.FaceRecognitionActivity;

import java.util.List;

public class DoorFragAdapter extends RecyclerView.Adapter<DoorFragAdapter.ViewHolder> {
    Context context;
    private List<FaceListBean.DataBean> mList;
    private String name;
    private String houseId;

    public DoorFragAdapter(Context context, List<FaceListBean.DataBean> list) {
        this.context = context;
        mList = list;
    }

    /**
     * Both values go into intent extras as given, and they are null until this is called.
     */
    public void setName(String name,String id){
        this.name = name;
        this.houseId =id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(context, R.layout.item_door_info, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FaceListBean.DataBean bean = mList.get(position);
        holder.tvName.setText(bean.getUserName());
        // States 0, 1 and 2 map to pending, approved and failed; any other state leaves the label
        // with its earlier text.
        switch (bean.getState()) {
            case 0:
                holder.tvState.setText("待审核");
                break;
            case 1:
                holder.tvState.setText("审核通过");
                break;
            case 2:
                holder.tvState.setText("申请失败");
                break;
        }

        //录入人脸
        holder.itemView.setOnClickListener(view -> {
            // Every state except 2 opens the detail screen with the record and name. State 2 goes
            // to AddFaceActivity to apply again, and that screen also receives houseId.
            Intent intent = new Intent();
            //点击后查看信息
            if (bean.getState() != 2) {
                intent.setClass(context, FaceRecognitionActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",bean);
                bundle.putString("name",name);
                intent.putExtras(bundle);
                // context must be an Activity, since starting an activity from any other context
                // needs FLAG_ACTIVITY_NEW_TASK, which is not set here.
                context.startActivity(intent);
            }else {
                //再次申请开门
                Bundle bundle = new Bundle();
                bundle.putString("name",name);
                bundle.putString("houseId",houseId);
                bundle.putSerializable("bean",bean);
                intent.putExtras(bundle);
                intent.setClass(context, AddFaceActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvState;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_door_name_info);
            tvState = itemView.findViewById(R.id.tv_door_state_info);
        }
    }
}
