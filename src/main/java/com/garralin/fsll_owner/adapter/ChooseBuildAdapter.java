/*
 * Lists either a community's building entries or full house addresses, chosen by the state field,
 * and reports row taps through ChooseBuildCallBack. The caller sets one data source, sets the
 * matching state, then notifies the adapter. getItemCount takes its size from whichever source has
 * entries, checking chooseBuilding first, while onBindViewHolder reads the source that state
 * names.
 */
package com.garralin.fsll_owner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralin.fsll_owner.Entity.AllHouseEntity;
import com.garralin.fsll_owner.Entity.ChooseBuilding;
import com.garralin.fsll_owner.R;

public class ChooseBuildAdapter extends RecyclerView.Adapter<ChooseBuildAdapter.ViewHolder> {
    ChooseBuilding chooseBuilding;

    public AllHouseEntity getAllHouseEntity() {
        return allHouseEntity;
    }

    public void setAllHouseEntity(AllHouseEntity allHouseEntity) {
        this.allHouseEntity = allHouseEntity;
    }

    AllHouseEntity allHouseEntity;

    /**
     * In onBindViewHolder, 1 reads chooseBuilding and 2 reads allHouseEntity; any other value
     * binds no text.
     */
    public void setState(int state) {
        this.state = state;
    }

    //0默认,1choosebuilding;2allhouseentity
    int state=0;
    Context context;
    String communityName;

    public ChooseBuildAdapter(Context context, String communityName) {
        this.context = context;
        this.communityName = communityName;
    }

    public ChooseBuilding getChooseBuilding() {
        return chooseBuilding;
    }

    public void setChooseBuilding(ChooseBuilding chooseBuilding) {
        this.chooseBuilding = chooseBuilding;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the row's XML layout params, so RecyclerView's defaults
        // apply.
        View itemView = View.inflate(context, R.layout.item_choose_building, null);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        switch (state){
            case 1:
                // Each building entry is appended straight after the community name given to the
                // constructor, with no separator.
                holder.textView.setText(communityName+chooseBuilding.getData().get(position));
                break;
            case 2:
                holder.textView.setText(allHouseEntity.getData().get(position).getCommunityName()+
                        allHouseEntity.getData().get(position).getBuildingName()+
                        allHouseEntity.getData().get(position).getUnitHouseName());
                break;
        }

        // The listener is attached only if a callback is already set when the row binds, so set it
        // before data is shown. The position is captured at bind time.
        if (chooseBuildCallBack != null) {
            holder.itemView.setOnClickListener(view -> chooseBuildCallBack.itemClicked(position));
        }

    }

    @Override
    public int getItemCount() {
        // A non-empty chooseBuilding decides the count regardless of state. getData() is expected
        // to be non-null once an entity is set.
        if (chooseBuilding!=null&&chooseBuilding.getData().size() != 0) {
            return chooseBuilding.getData().size();
        }else if (allHouseEntity!=null&&allHouseEntity.getData().size() != 0) {
            return allHouseEntity.getData().size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_choose_building);
        }
    }

    private ChooseBuildCallBack chooseBuildCallBack;

    public void setChooseBuildCallBack(ChooseBuildCallBack chooseBuildCallBack) {
        this.chooseBuildCallBack = chooseBuildCallBack;
    }

    public interface ChooseBuildCallBack {
        void itemClicked(int position);
    }
}
