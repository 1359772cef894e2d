/*
 * Fills each repair application row's house information and property owner name from a
 * RepairApplyEntity through BaseQuickAdapter's convert.
 */
package com.garralin.fsll_owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garralin.fsll_owner.Entity.RepairApplyEntity;
import com.garralin.fsll_owner.R;

public class RepairApplyAdapter extends BaseQuickAdapter<RepairApplyEntity, BaseViewHolder> {

    public RepairApplyAdapter() {
        // Starts with no data; the base adapter supplies items later.
        super(R.layout.adapter_repair_apply, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairApplyEntity item) {
        // Community name and unit house name are joined with no separator, so A and 3-101 give
        // 房屋信息：A3-101 (house information).
        helper.setText(R.id.tv_house_name, String.format("房屋信息：%s%s", item.getCommunityName(), item.getUnitHouseName()));
        helper.setText(R.id.tv_house_owner, String.format("产权人姓名：%s", item.getUsername()));
    }
}
