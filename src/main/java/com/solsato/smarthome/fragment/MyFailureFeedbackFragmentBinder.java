/*
 * Binds the failure feedback screen's back text and title views and sends clicks on the back text
 * to MyFailureBackClickListener. unbind() clears both fields, removes that listener and throws if
 * called twice.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class MyFailureFeedbackFragmentBinder<T extends MyFailureFeedbackFragment> implements Unbinder {
  protected T target;

  private View backWhereView;

  public MyFailureFeedbackFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One view serves as both the tvBackWhere field and the click target. It is looked up once,
    // cast, and stored in backWhereView so unbind can detach the listener.
    view = finder.findRequiredView(source, R.id.tv_topbar_back_where, "field 'tvBackWhere' and method 'back'");
    target.tvBackWhere = finder.castView(view, R.id.tv_topbar_back_where, "field 'tvBackWhere'", TextView.class);
    backWhereView = view;
    view.setOnClickListener(new MyFailureBackClickListener(this, target));
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackWhere = null;
    target.tvTitle = null;

    backWhereView.setOnClickListener(null);
    backWhereView = null;

    this.target = null;
  }
}
