/*
 * Binds AllLivingFragment's rvAllLiving to its RecyclerView and clears it on unbind, which may run
 * only once.
 */
package com.garralin.fsll_owner.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class AllLivingFragment_ViewBinding implements Unbinder {
  private AllLivingFragment target;

  public AllLivingFragment_ViewBinding(AllLivingFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks that id or the view is not a RecyclerView.
    target.rvAllLiving = Utils.findRequiredViewAsType(source, R.id.rv_all_living, "field 'rvAllLiving'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllLivingFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllLiving = null;
  }
}
