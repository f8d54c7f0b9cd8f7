/*
 * Butter Knife binding for the all-AC-devices dialog. The constructor looks up four required views
 * and stores them straight into the fragment's fields, then attaches a back-click listener to the
 * back area. unbind reverses this: it nulls the fragment's view fields and detaches the listener,
 * and it may be called only once.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class AllACDevicesListDialogFragmentBinding<T extends AllACDevicesListDialogFragment> implements Unbinder {
  protected T target;

  private View viewBack;

  public AllACDevicesListDialogFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.gvAC = finder.findRequiredViewAsType(source, R.id.gv_ac, "field 'gvAC'", GridView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_ir_tips, "field 'tvTips'", TextView.class);
    // The back view is kept only so unbind can detach its listener; the fragment has no field for
    // it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new AllACDevicesBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvAC = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.tvTips = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
