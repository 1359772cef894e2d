/*
 * Binds A-Z list entries whose name and address are strings into item_az_adapter rows, reading
 * them from mDataList held by AZBaseAdapter. setDataList swaps that list, and an optional
 * AzAdapterCallBack receives the position of a tapped row.
 */
package com.garralin.fsll_owner.azlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.R;

import java.util.List;

public class AZItemAdapter extends AZBaseAdapter<String, AZItemAdapter.ItemHolder> {

    List<AZItemEntity<String>> dataList;
    private AzAdapterCallBack azAdapterCallBack;

    @Override
    public void setDataList(List<AZItemEntity<String>> dataList) {
        // Only replaces the list reference. The caller must notify the adapter so that visible
        // rows are redrawn from the new list.
        this.mDataList = dataList;
    }

    public AZItemAdapter(List<AZItemEntity<String>> mDataList) {
        super(mDataList);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row keeps its layout params and
        // RecyclerView adds it to the parent itself.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_az_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.mTextName.setText(mDataList.get(position).getmName());
        holder.mTextAdress.setText(mDataList.get(position).getmAdress());
        // The position is captured when the row is bound. With no callback set, no listener is
        // attached.
        if (azAdapterCallBack != null) {
            //点击事件
            holder.itemView.setOnClickListener(v -> azAdapterCallBack.itemClicked(position));
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName,mTextAdress;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.tv_az_title);
            mTextAdress = itemView.findViewById(R.id.tv_az_adress);
        }
    }

    public void setAzAdapterCallBack(AzAdapterCallBack azAdapterCallBack) {
        this.azAdapterCallBack = azAdapterCallBack;
    }

    public interface AzAdapterCallBack {
        void itemClicked(int position);

    }


}
