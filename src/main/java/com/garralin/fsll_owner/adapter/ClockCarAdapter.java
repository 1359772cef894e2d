/*
 * Shows one row per ClockCar with community name, lock label and car number, colours the row by
 * lock state, and hands the tapped item to CallBack.lock. Items arrive through BaseQuickAdapter's
 * data methods, since the constructor passes none.
 */
package com.garralin.fsll_owner.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garralin.fsll_owner.Entity.ClockCar;
import com.garralin.fsll_owner.R;

public class ClockCarAdapter extends BaseQuickAdapter<ClockCar, BaseViewHolder> {

    public ClockCarAdapter() {
        super(R.layout.adapter_clock_car, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClockCar item) {

        helper.setText(R.id.tv_house_name, item.getUserCar().getCommunityName());
        // Only lockState 1 reads as locked; every other value, including 2, shows the unlocked
        // label.
        helper.setText(R.id.tv_state, item.getLockState()==1?"已锁":"未锁");
        helper.setText(R.id.tv_car_number, item.getCarNum());
        // States 1 and 2 each set their own pair of background colours; any other state leaves the
        // colours the view already had.
        if (item.getLockState() == 1) {
            helper.setBackgroundColor(R.id.ll_clock, ContextCompat.getColor(mContext, R.color.c_eb6a65));
            helper.setBackgroundColor(R.id.tv_clock, ContextCompat.getColor(mContext, R.color.c_b10e09));
        } else if(item.getLockState() == 2){
            helper.setBackgroundColor(R.id.ll_clock, ContextCompat.getColor(mContext, R.color.c_6eb269));
            helper.setBackgroundColor(R.id.tv_clock, ContextCompat.getColor(mContext, R.color.c_077500));
        }

        helper.setOnClickListener(R.id.tv_clock, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCallBack must run before a lock button is tapped, because the call has no
                // null check.
                callBack.lock(item);
            }
        });
    }


    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void lock(ClockCar item);
    }
}
