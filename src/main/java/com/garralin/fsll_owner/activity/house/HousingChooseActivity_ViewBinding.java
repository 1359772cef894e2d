/*
 * Looks up HousingChooseActivity's list, letter side bar, search box and delete icon under a root
 * view and assigns them to the activity's fields. Clicks on the box and on the icon both go to the
 * activity's single onViewClicked(View), which tells them apart by view id. Views with listeners
 * are also kept in fields here so unbind can detach those listeners after clearing the activity's
 * fields.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;
import com.garralin.fsll_owner.azlist.AZSideBarView;

public class HousingChooseActivity_ViewBinding implements Unbinder {
    private HousingChooseActivity target;

    /**
     * Held here because the activity's own references are nulled by unbind before the listeners
     * are removed.
     */
    private View etHousechooseView;
    private View ivHousechooseDeleteView;

    public HousingChooseActivity_ViewBinding(HousingChooseActivity target) {
        // The decor view serves as the root, so every id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public HousingChooseActivity_ViewBinding(final HousingChooseActivity target, View source) {
        this.target = target;

        View view;
        target.rvHousechoose = Utils.findRequiredViewAsType(source, R.id.rv_housechoose, "field 'rvHousechoose'", RecyclerView.class);
        target.barHousechooseList = Utils.findRequiredViewAsType(source, R.id.bar_housechoose_list, "field 'barHousechooseList'", AZSideBarView.class);
        view = Utils.findRequiredView(source, R.id.et_housechoose, "field 'etHousechoose' and method 'onViewClicked'");
        target.etHousechoose = Utils.castView(view, R.id.et_housechoose, "field 'etHousechoose'", EditText.class);
        etHousechooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_housechoose_delete, "field 'ivHousechooseDelete' and method 'onViewClicked'");
        target.ivHousechooseDelete = Utils.castView(view, R.id.iv_housechoose_delete, "field 'ivHousechooseDelete'", ImageView.class);
        ivHousechooseDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HousingChooseActivity target = this.target;
        // Each binding unbinds only once; a repeated call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHousechoose = null;
        target.barHousechooseList = null;
        target.etHousechoose = null;
        target.ivHousechooseDelete = null;

        etHousechooseView.setOnClickListener(null);
        etHousechooseView = null;
        ivHousechooseDeleteView.setOnClickListener(null);
        ivHousechooseDeleteView = null;
    }
}
