/*
 * Lists completed services from a ServeEvaluateEntity, each row showing the publish time, a rating
 * prompt, and the repairer's name and phone. The entity is set through setServeEvaluateEntity
 * without a list refresh, so the caller must notify the adapter. A registered
 * ServeEvaluateCallBack receives the position of a tapped row. The last row also shows an extra
 * bottom view.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.ServeEvaluateEntity;
import com.garralin.fsll_owner.R;

public class ServeEvaluateAdapter extends RecyclerView.Adapter<ServeEvaluateAdapter.ViewHolder> {
    Context context;
    /**
     * Row i reads getData().getRecords().get(i).
     */
    ServeEvaluateEntity serveEvaluateEntity;

    public ServeEvaluateEntity getServeEvaluateEntity() {
        return serveEvaluateEntity;
    }

    public void setServeEvaluateEntity(ServeEvaluateEntity serveEvaluateEntity) {
        this.serveEvaluateEntity = serveEvaluateEntity;
    }

    public ServeEvaluateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so no parent applies the item root's layout_ attributes.
        View view = View.inflate(context, R.layout.item_serve_evaluate, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.tvTime.setText(serveEvaluateEntity.getData().getRecords().get(i).getPublishTime());
        // Status 3 thanks the user for the completed rating, and status 2 says the service is
        // finished and asks the user to tap to rate. Other statuses set no text, so a reused row
        // keeps its old prompt.
        if (serveEvaluateEntity.getData().getRecords().get(i).getStatus() == 3) {
            viewHolder.tvContent.setText("已完成打分, 谢谢");
        } else if (serveEvaluateEntity.getData().getRecords().get(i).getStatus() == 2) {
            viewHolder.tvContent.setText("本次服务已完成，您还满意吗？点击此处打个分吧！");
        }
        viewHolder.tvPeople.setText(serveEvaluateEntity.getData().getRecords().get(i).getRepairName());
        viewHolder.tvPhone.setText(serveEvaluateEntity.getData().getRecords().get(i).getRepairTelephone());
        // Attached only when a callback exists at bind time; the position passed is the one
        // captured at bind.
        if (serveEvaluateCallBack != null) {
            viewHolder.itemView.setOnClickListener(v -> serveEvaluateCallBack.itemClick(i));
        }
        // Only the final row shows viewBottom: with 5 records, position 4 shows it and positions 0
        // to 3 hide it. If a row is added later, the previous last row must be rebound to hide its
        // view.
        if (i == getItemCount() - 1) {
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null entity gives 0 rows; once an entity is set, getData() must return non-null data
        // with records.
        if (serveEvaluateEntity == null) {
            return 0;
        }
        if (serveEvaluateEntity.getData().getRecords().size() == 0) {
            return 0;
        }
        return serveEvaluateEntity.getData().getRecords().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlTitle;
        TextView tvTime, tvContent, tvPeople, tvPhone;
        View viewBottom;

        public ViewHolder(View view) {
            super(view);
            rlTitle = view.findViewById(R.id.rl_serve_evaluate_title);
            tvTime = view.findViewById(R.id.tv_serve_evaluate_time);
            tvContent = view.findViewById(R.id.tv_serve_evaluate_content);
            tvPeople = view.findViewById(R.id.tv_serve_evaluate_people);
            tvPhone = view.findViewById(R.id.tv_serve_evaluate_phone);
            viewBottom = view.findViewById(R.id.view_serve_evaluate_bottom);

        }
    }

    private ServeEvaluateCallBack serveEvaluateCallBack;

    public void setServeEvaluateCallBack(ServeEvaluateCallBack serveEvaluateCallBack) {
        this.serveEvaluateCallBack = serveEvaluateCallBack;
    }

    /**
     * Receives the bind-time position of a tapped row.
     */
    public interface ServeEvaluateCallBack {
        public void itemClick(int position);
    }
}
