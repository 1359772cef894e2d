/*
 * Wires the add-member screen's views into its fields and sends clicks on the five tappable views
 * to onViewClicked; unbind undoes all of it. The constructor looks up each view by id under a root
 * view, casts it to the field's type and attaches a debouncing click listener. It keeps references
 * to the clickable views so unbind can remove those listeners later. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.garralin.fsll_owner.activity.house;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralin.fsll_owner.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AddMemberActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the two text inputs take no clicks and
   * need no such field.
   */
  private View cbAddMemberFamliyView;
  private View linAddMemberFamliyView;
  private View cbAddMemberTenantView;
  private View linAddMemberTenantView;
  private View tvDoAddMemberView;

  public AddMemberActivity_ViewBinding(AddMemberActivity activity) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.cb_add_member_famliy, "field 'cbAddMemberFamliy' and method 'onViewClicked'");
    target.cbAddMemberFamliy = Utils.castView(view, R.id.cb_add_member_famliy, "field 'cbAddMemberFamliy'", CheckBox.class);
    cbAddMemberFamliyView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap on submit gives a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_add_member_famliy, "field 'linAddMemberFamliy' and method 'onViewClicked'");
    target.linAddMemberFamliy = Utils.castView(view, R.id.lin_add_member_famliy, "field 'linAddMemberFamliy'", LinearLayout.class);
    linAddMemberFamliyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_add_member_tenant, "field 'cbAddMemberTenant' and method 'onViewClicked'");
    target.cbAddMemberTenant = Utils.castView(view, R.id.cb_add_member_tenant, "field 'cbAddMemberTenant'", CheckBox.class);
    cbAddMemberTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_add_member_tenant, "field 'linAddMemberTenant' and method 'onViewClicked'");
    target.linAddMemberTenant = Utils.castView(view, R.id.lin_add_member_tenant, "field 'linAddMemberTenant'", LinearLayout.class);
    linAddMemberTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The inputs are bound without listeners because onViewClicked does not handle them.
    target.etAddMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_add_member_phone, "field 'etAddMemberPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_do_add_member, "field 'tvDoAddMember' and method 'onViewClicked'");
    target.tvDoAddMember = Utils.castView(view, R.id.tv_do_add_member, "field 'tvDoAddMember'", TextView.class);
    tvDoAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etAddMemberName = Utils.findRequiredViewAsType(source, R.id.et_add_member_name, "field 'etAddMemberName'", EditText.class);
  }

  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws instead of working on
    // already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAddMemberFamliy = null;
    target.linAddMemberFamliy = null;
    target.cbAddMemberTenant = null;
    target.linAddMemberTenant = null;
    target.etAddMemberPhone = null;
    target.tvDoAddMember = null;
    target.etAddMemberName = null;

    // Removing the listeners matters because each one holds the activity and would otherwise keep
    // sending clicks to a torn-down screen.
    cbAddMemberFamliyView.setOnClickListener(null);
    cbAddMemberFamliyView = null;
    linAddMemberFamliyView.setOnClickListener(null);
    linAddMemberFamliyView = null;
    cbAddMemberTenantView.setOnClickListener(null);
    cbAddMemberTenantView = null;
    linAddMemberTenantView.setOnClickListener(null);
    linAddMemberTenantView = null;
    tvDoAddMemberView.setOnClickListener(null);
    tvDoAddMemberView = null;
  }
}
