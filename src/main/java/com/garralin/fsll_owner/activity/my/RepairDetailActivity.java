/*
 * Shows one repair record passed in the intent extra "repair", the key RepairActivity uses: its
 * number, address, time and description. It also draws a step line whose segments turn blue
 * according to the record's status. initUI reads the record first, since setLine and every text
 * setter dereference it.
 */
package com.garralin.fsll_owner.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garralin.fsll_owner.Entity.RepairEntity;
import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.base.BaseActivity;

public class RepairDetailActivity extends BaseActivity {
    @BindView(R.id.view_dot_enter)
    View viewDotEnter;
    @BindView(R.id.view_line_enter)
    View viewLineEnter;
    @BindView(R.id.view_line_receipt_left)
    View viewLineReceiptLeft;
    @BindView(R.id.view_dot_receipt)
    View viewDotReceipt;
    @BindView(R.id.view_line_receipt_right)
    View viewLineReceiptRight;
    @BindView(R.id.view_line_already_left)
    View viewLineAlreadyLeft;
    @BindView(R.id.view_dot_already)
    View viewDotAlready;
    @BindView(R.id.view_line_already_right)
    View viewLineAlreadyRight;
    @BindView(R.id.view_line_complete_left)
    View viewLineCompleteLeft;
    @BindView(R.id.view_dot_complete)
    View viewDotComplete;
    @BindView(R.id.tv_repair_detail_number)
    TextView tvRepairDetailNumber;
    @BindView(R.id.tv_repair_detail_address)
    TextView tvRepairDetailAddress;
    @BindView(R.id.tv_repair_detail_time)
    TextView tvRepairDetailTime;
    @BindView(R.id.tv_repair_detail_content)
    TextView tvRepairDetailContent;
    /**
     * Read from the intent in initUI before any view is filled.
     */
    RepairEntity.DataBean.RecordsBean recordsBean;

    @Override
    protected void setContentView() {
        setContentView(R.layout.aty_repair_detail);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void startFunction() {

    }

    @Override
    protected void initUI() {
        // The cast expects the extra under "repair" to be the RecordsBean that RepairActivity's
        // itemClick put there.
        recordsBean = (RepairEntity.DataBean.RecordsBean) getIntent().getSerializableExtra("repair");

        showTitleBack();
        setTitleText("报修详情");
        setTitlesColor(getResources().getColor(R.color.black));
        setTitlesBg(getResources().getColor(R.color.white));
        setStatusBarFullTransparent(this);
        setLine();
        tvRepairDetailNumber.setText(recordsBean.getRepairNumber());
        // The address is the community, building and unit-house names of the record's house,
        // joined with no separator.
        tvRepairDetailAddress.setText(recordsBean.getHouse().getCommunityName()+recordsBean.getHouse().getBuildingName()+recordsBean.getHouse().getUnitHouseName());
        tvRepairDetailTime.setText(recordsBean.getRepairTime());
        tvRepairDetailContent.setText(recordsBean.getDesc());
    }
    /**
     * Colors the progress line cumulatively. Status 1 turns the receipt dot and both its lines
     * blue, status 2 also colors the already dot and lines, and status 3 also colors the complete
     * dot and its left line. Any other status leaves the layout's default colors, and no case
     * touches the enter dot or line.
     */
    private void setLine(){
        switch (recordsBean.getStatus()) {
            case 1:
                viewLineReceiptLeft.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewLineReceiptRight.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewDotReceipt.setBackground(getResources().getDrawable(R.drawable.dot_blue));
                break;
            // Repeats the case-1 changes rather than falling through, then adds the next segment.
            case 2:
                viewLineReceiptLeft.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewLineReceiptRight.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewDotReceipt.setBackground(getResources().getDrawable(R.drawable.dot_blue));
                viewLineAlreadyLeft.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewLineAlreadyRight.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewDotAlready.setBackground(getResources().getDrawable(R.drawable.dot_blue));
                break;
            case 3:
                viewLineReceiptLeft.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewLineReceiptRight.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewDotReceipt.setBackground(getResources().getDrawable(R.drawable.dot_blue));
                viewLineAlreadyLeft.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewLineAlreadyRight.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewDotAlready.setBackground(getResources().getDrawable(R.drawable.dot_blue));
                viewLineCompleteLeft.setBackgroundColor(getResources().getColor(R.color.repair_blue));
                viewDotComplete.setBackground(getResources().getDrawable(R.drawable.dot_blue));
                break;
        }
    }
}
