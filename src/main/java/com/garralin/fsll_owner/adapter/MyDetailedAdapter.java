/*
 * Turns the records of a detailed-account entity into rows showing title, type, signed amount and
 * time. The entity is swapped in through the setter, which does not refresh the list by itself.
 * Each bind reads the record at its position straight from the entity.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.MyDetailedEntity;
import com.garralin.fsll_owner.R;

public class MyDetailedAdapter extends RecyclerView.Adapter<MyDetailedAdapter.ViewHolder> {
    Context context;
    /**
     * This is null until setMyDetailedEntity is called. getItemCount treats null as no rows, so
     * onBindViewHolder is not reached before then.
     */
    MyDetailedEntity myDetailedEntity;

    public MyDetailedEntity getMyDetailedEntity() {
        return myDetailedEntity;
    }

    public void setMyDetailedEntity(MyDetailedEntity myDetailedEntity) {
        this.myDetailedEntity = myDetailedEntity;
    }

    public MyDetailedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = View.inflate(context, R.layout.item_my_detailed, null);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(myDetailedEntity.getData().getRecords().get(position).getLog());
        // An isAdd of 0 marks a charge, shown as 缴费 with a minus sign; any other value is shown as
        // 充值 with a plus sign. For a money value of 12.5, the first gives "-12.5" and the second
        // "+12.5".
        if (myDetailedEntity.getData().getRecords().get(position).getIsAdd() == 0) {
            holder.tvType.setText("缴费");
            holder.tvprice.setText("-" + myDetailedEntity.getData().getRecords().get(position).getMoney());
        } else {
            holder.tvType.setText("充值");
            holder.tvprice.setText("+" + myDetailedEntity.getData().getRecords().get(position).getMoney());
        }
        holder.tvTime.setText(myDetailedEntity.getData().getRecords().get(position).getPayTime());
    }

    @Override
    public int getItemCount() {
        // Returns the record count, or 0 when no entity is set; the size-zero test gives the same
        // 0 the size itself would.
        if (myDetailedEntity != null && myDetailedEntity.getData().getRecords().size() != 0) {
            return myDetailedEntity.getData().getRecords().size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvType;
        TextView tvTime;
        TextView tvprice;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_detailed_title);
            tvType = view.findViewById(R.id.tv_detailed_type);
            tvTime = view.findViewById(R.id.tv_detailed_time);
            tvprice = view.findViewById(R.id.tv_detailed_price);
        }
    }
}
