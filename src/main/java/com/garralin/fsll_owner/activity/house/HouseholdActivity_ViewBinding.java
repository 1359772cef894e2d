/*
 * Looks up HouseholdActivity's tab strip, view pager and bottom layout under a root view and
 * assigns them to the activity's fields. Clicks on the bottom layout go to the activity's
 * no-argument onViewClicked. unbind clears those fields and the listener, and can run only once
 * per binding.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garralin.fsll_owner.R;

public class HouseholdActivity_ViewBinding implements Unbinder {
    private HouseholdActivity target;

    /**
     * Kept here because unbind nulls the activity's field first and still needs this view to
     * remove its click listener.
     */
    private View linHouseHoldBottomView;

    public HouseholdActivity_ViewBinding(HouseholdActivity target) {
        // With no root given, the window's decor view is used, so the lookups search the whole
        // content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    public HouseholdActivity_ViewBinding(final HouseholdActivity target, View source) {
        this.target = target;

        View view;
        target.tbHouseHold = Utils.findRequiredViewAsType(source, R.id.tb_house_hold, "field 'tbHouseHold'", TabLayout.class);
        target.vpHouseHold = Utils.findRequiredViewAsType(source, R.id.vp_house_hold, "field 'vpHouseHold'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.lin_house_hold_bottom, "field 'linHouseHoldBottom' and method 'onViewClicked'");
        target.linHouseHoldBottom = Utils.castView(view, R.id.lin_house_hold_bottom, "field 'linHouseHoldBottom'", LinearLayout.class);
        linHouseHoldBottomView = view;
        // ButterKnife's debouncing listener drops a click that follows another too quickly, so one
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HouseholdActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbHouseHold = null;
        target.vpHouseHold = null;
        target.linHouseHoldBottom = null;

        linHouseHoldBottomView.setOnClickListener(null);
        linHouseHoldBottomView = null;
    }
}
