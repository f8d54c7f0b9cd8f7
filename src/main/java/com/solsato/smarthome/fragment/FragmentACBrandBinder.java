/*
 * Binds the AC brand screen into a FragmentACBrand. The top-bar texts and the brand ListView go
 * into fragment fields, the list gets an item-click forwarder, and the back ripple gets a
 * debounced handler. Both handler-bearing views are kept here so unbind can remove the handlers; a
 * second unbind throws.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class FragmentACBrandBinder<T extends FragmentACBrand> implements Unbinder {
  protected T target;

  private View brandListView;

  private View backView;

  public FragmentACBrandBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBackWhere = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvBackWhere'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View and then cast to ListView for the field; brandListView keeps the
    // same object for the AdapterView casts.
    view = finder.findRequiredView(source, R.id.gv_ac_brand, "field 'gvACBrand' and method 'onItemClick'");
    target.gvACBrand = finder.castView(view, R.id.gv_ac_brand, "field 'gvACBrand'", ListView.class);
    brandListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new BrandItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BrandBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this rejects a repeat call before touching the
    // already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackWhere = null;
    target.tvTitle = null;
    target.gvACBrand = null;

    ((AdapterView<?>) brandListView).setOnItemClickListener(null);
    // Dropped only after its item-click listener is cleared on the line above.
    brandListView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
