package com.garralin.fsll_owner.azlist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list of entries sorted by their letters, which the side bar and the group titles read. */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    public List<AZItemEntity<T>> getDataList() {
        return mDataList;
    }

    public void setDataList(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    /** The letter of the group that the entry at this position belongs to. */
    public String getSortLetters(int position) {
        return mDataList.get(position).getSortLetters();
    }

    /** The position of the first entry under this letter, or -1 when none has it. */
    public int getSortLettersFirstPosition(String letters) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getSortLetters().equals(letters)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
