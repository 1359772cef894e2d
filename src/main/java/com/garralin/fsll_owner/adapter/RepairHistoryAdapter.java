/*
 * Shows redecoration check history rows from RedecoratedCheck items through BaseQuickAdapter.
 * convert fills in the remarks and update time, and shows the deposit and repair fee rows only
 * when those values are present.
 */
package com.garralin.fsll_owner.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garralin.fsll_owner.Entity.RedecoratedCheck;
import com.garralin.fsll_owner.R;

public class RepairHistoryAdapter extends BaseQuickAdapter<RedecoratedCheck, BaseViewHolder> {

    public RepairHistoryAdapter() {
        super(R.layout.adapter_repair_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedecoratedCheck item) {
        // A null item leaves the reused row as it was.
        if (item != null){
            helper.setText(R.id.tv_repair_content, item.getRemarks());

            helper.setText(R.id.tv_apply_time, item.getUpdateTime());
            // setGone(id, false) hides the view as GONE and true shows it. An empty or null
            // deposit hides the whole deposit row, while a deposit of 300 is shown as ¥300元.
            if (TextUtils.isEmpty(item.getDeposit())){
                helper.setGone(R.id.ll_ya_price,false);
            }else {
                helper.setGone(R.id.ll_ya_price,true);
                helper.setText(R.id.tv_ya_price,String.format("¥%s元",item.getDeposit()));
            }

            // The repair fee total follows the same rule: hidden when empty or null, otherwise
            // shown, so a total of 50 appears as ¥50元.
            if (TextUtils.isEmpty(item.getTotal())){
                helper.setGone(R.id.ll_repair_money,false);
            }else {
                helper.setGone(R.id.ll_repair_money,true);
                helper.setText(R.id.tv_repair_money,String.format("¥%s元",item.getTotal()));
            }
        }
    }
}
