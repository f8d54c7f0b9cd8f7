/*
 * Connects a SubAccountFragment to its layout. The constructor loads four required views into the
 * fragment's fields and installs the back click handler, and unbind undoes all of it. A lookup
 * throws when a view is missing, and the message names the field or method.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SubAccountFragmentBinding<T extends SubAccountFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the back listener, which holds the fragment.
   */
  private View backView;

  public SubAccountFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.lvProperty = finder.findRequiredViewAsType(source, R.id.lvProperty, "field 'lvProperty'", ListView.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new SubAccountBackClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.lvProperty = null;
    target.tvTips = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
