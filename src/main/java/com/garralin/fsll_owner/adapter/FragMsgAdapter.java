/*
 * Shows the message-centre menu. Each MsgEntity row gives a title, a short description and an
 * unread count, its icon is picked by position, and taps are reported through MsgCallBack. The
 * list starts with three default rows at count 0, and setMsgEntities replaces it wholesale, after
 * which the caller notifies the adapter.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garralin.fsll_owner.Entity.MsgEntity;
import com.garralin.fsll_owner.R;

import java.util.ArrayList;
import java.util.Arrays;

public class FragMsgAdapter extends RecyclerView.Adapter<FragMsgAdapter.ViewHolder>{
    // One row per kind of message, in the order of the icons below: announcements, community
    // activities, system information.
    ArrayList<MsgEntity> msgEntities = new ArrayList<>(Arrays.asList(
            new MsgEntity("社区公告", "小区的通知与公告", "0"),
            new MsgEntity("社区活动", "社区活动报名", "0"),
            new MsgEntity("系统消息", "平台的系统通知", "0")));

    public ArrayList<MsgEntity> getMsgEntities() {
        return msgEntities;
    }

    public void setMsgEntities(ArrayList<MsgEntity> msgEntities) {
        this.msgEntities = msgEntities;
    }

    Context context;

    public FragMsgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the row layout's own params give way to RecyclerView's defaults.
        View itemView = View.inflate(context, R.layout.item_frag_msg,null);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MsgEntity msgEntity = msgEntities.get(position);
        holder.tv_title.setText(msgEntity.getTitle());
        holder.tv_msg.setText(msgEntity.getMsg());
        holder.tv_count.setText(msgEntity.getCount());
        // getCount is a string parsed with Integer.valueOf, so it must hold a decimal integer or a
        // NumberFormatException is thrown. A count of 3 shows the badge; 0 or less hides it.
        holder.tv_count.setVisibility(Integer.valueOf(msgEntity.getCount())>0?View.VISIBLE:View.GONE);


        // The listener goes on rl_msg rather than the whole row, and only if a callback is set
        // when the row binds.
        if (msgCallBack != null) {
            holder.rlMsg.setOnClickListener(view -> msgCallBack.itemClicked(position));
        }

        //区分图标
        if (position==0) {
            // Icons follow the default row order; a row at position 3 or later sets no icon and
            // keeps whatever its recycled view held.
            Glide.with(context).load(R.mipmap.home_community_announcement).into(holder.iv_title);
        } else if(position==1) {
            Glide.with(context).load(R.mipmap.home_community_activity).into(holder.iv_title);
        } else if(position==2) {
            Glide.with(context).load(R.mipmap.info_system_information).into(holder.iv_title);
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports three rows.
        if(msgEntities!=null && msgEntities.size() != 0){
            return msgEntities.size();
        }
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_title;
        TextView tv_title;
        TextView tv_msg;
        TextView tv_count;
        RelativeLayout rlMsg;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_title = itemView.findViewById(R.id.iv_msg_head);
            tv_title = itemView.findViewById(R.id.tv_msg_title);
            tv_msg = itemView.findViewById(R.id.tv_msg_msg);
            tv_count = itemView.findViewById(R.id.tv_count);
            rlMsg = itemView.findViewById(R.id.rl_msg);
        }
    }
    private MsgCallBack msgCallBack;

    public void setMsgCallBack(MsgCallBack msgCallBack) {
        this.msgCallBack = msgCallBack;
    }

    public interface MsgCallBack {
        void itemClicked(int position);
    }
}
