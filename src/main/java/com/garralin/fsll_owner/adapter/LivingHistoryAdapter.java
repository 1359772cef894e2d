/*
 * Fills one utility-payment history row from a LivingHistoryEntity: category, owner, usage with
 * its unit, unit price, amount, payment method, order number and time. Data arrives through
 * BaseQuickAdapter's data methods, since the constructor passes none.
 */
package com.garralin.fsll_owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garralin.fsll_owner.Entity.LivingHistoryEntity;
import com.garralin.fsll_owner.R;

public class LivingHistoryAdapter extends BaseQuickAdapter<LivingHistoryEntity, BaseViewHolder> {

    public LivingHistoryAdapter() {
        super(R.layout.adapter_living_history,null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LivingHistoryEntity item) {
        // A null item leaves the row exactly as the recycled view had it.
        if(item !=null){

            helper.setText(R.id.tv_payfree_type, item.getExpenseCategory());
            helper.setText(R.id.tv_owner_name, item.getPropertyOwnerName());
            // Only the exact category 电费 selects the electricity labels and the 度 unit; every
            // other category is shown as water in 吨. The category must not be null, since equals
            // is called on it.
            if(item.getExpenseCategory().equals("电费")){
                helper.setText(R.id.tv_electricity_name,"用电量");
                helper.setText(R.id.tv_electricity_num,item.getDegreeOfUse()+"度");
                helper.setText(R.id.tv_single_price, item.getSinglePrice()+"元/度");
            }else {
                helper.setText(R.id.tv_electricity_name,"用水量");
                helper.setText(R.id.tv_electricity_num,item.getDegreeOfUse()+"吨");
                helper.setText(R.id.tv_single_price, item.getSinglePrice()+"元/吨");
            }
            helper.setText(R.id.tv_pay_money, item.getAmountReceivable()+ "元");

            //1支付宝获取 2微信支付获取 3余额支付获取
            if(item.getPayType()==1){
                // Only payType values 1 to 3 set this label; any other value leaves tv_pay_type
                // untouched.
                helper.setText(R.id.tv_pay_type,  "支付宝支付");
            }else if(item.getPayType()==2){
                helper.setText(R.id.tv_pay_type,  "微信支付");
            }else if(item.getPayType()==3){
                helper.setText(R.id.tv_pay_type,  "余额支付");
            }

            helper.setText(R.id.tv_order_no, item.getOrderNum());
            helper.setText(R.id.tv_pay_time, item.getCreateDate());
        }

    }
}
