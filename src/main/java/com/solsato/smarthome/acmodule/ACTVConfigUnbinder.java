/*
 * Binds ACTVConfig's list and top-bar text views from a view source and routes clicks on the back
 * view to ACTVConfig.back through a debounced listener. The back view is kept so unbind can remove
 * that listener. unbind also nulls the bound fields and the target, and throws if called twice.
 */
package com.solsato.smarthome.acmodule;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class ACTVConfigUnbinder<T extends ACTVConfig> implements Unbinder {
  protected T target;

  private View backView;

  public ACTVConfigUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.gv_ac_brand = finder.findRequiredViewAsType(source, R.id.gv_ac_brand, "field 'gv_ac_brand'", ListView.class);
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new ConfigBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished unbind, so a repeat call throws before touching the nulled
    // back view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_ac_brand = null;
    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
