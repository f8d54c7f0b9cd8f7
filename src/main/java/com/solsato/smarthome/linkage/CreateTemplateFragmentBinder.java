/*
 * Binds the top-bar views of CreateTemplateFragment in ButterKnife style and wires the back ripple
 * to the fragment's back(). The constructor fills the fragment's view fields from source through
 * the Finder. unbind clears those fields again and detaches the listener, and it may run only once
 * per binding.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class CreateTemplateFragmentBinder<T extends CreateTemplateFragment> implements Unbinder {
  protected T target;

  private View backButton;

  public CreateTemplateFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the view is absent or of another type,
    // so a layout lacking these ids cannot be bound.
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.tv_topbar_add = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
    target.rv_topbar_add = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rv_topbar_add'", RippleView.class);
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    // The back view is kept so unbind can remove its listener later.
    backButton = view;
    view.setOnClickListener(new CreateTemplateBackListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.tv_topbar_add = null;
    target.rv_topbar_add = null;

    backButton.setOnClickListener(null);
    backButton = null;

    this.target = null;
  }
}
