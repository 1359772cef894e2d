/*
 * Lists entries by number, using the same row layout as MyCarAdapter, with a pay button on each
 * row that opens NoVehiclePayActivity. The list is held by reference from the constructor, and
 * ButterKnife's generated binding fills the holder. Each bind writes the number and sets a new
 * click listener.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garralin.fsll_owner.Entity.MyCarNonBean;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.activity.home.NoVehiclePayActivity;

import java.util.List;

public class MyCarNonAdapter extends RecyclerView.Adapter<MyCarNonAdapter.ViewHolder> {
    private List<MyCarNonBean.DataBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public MyCarNonAdapter(Context context, List<MyCarNonBean.DataBean> list) {
        this.mList = list;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_my_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCarNonBean.DataBean dataBean = mList.get(position);
        // The button's visibility is never set here, so every row keeps what the layout declares.
        holder.tvName.setText(dataBean.getNumber());
        holder.btnPay.setOnClickListener(view -> {
            NoVehiclePayActivity.startActivity(mContext,dataBean.getNumber(),
                    dataBean.getComName());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound until a list is passed in.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The fields stay package-private so that the generated binding class in the same package can
     * assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_pay)
        TextView btnPay;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
