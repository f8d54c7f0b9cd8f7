/*
 * Binds the failure feedback screen into a FailureFeedbackFragment. The constructor stores three
 * text views in fragment fields and gives three views debounced handlers that call
 * showMyFailueInfo, submitFailureInfo and back. The binder keeps those three views itself so
 * unbind can detach their handlers after the fragment fields are cleared. A second unbind throws.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class FailureFeedbackFragmentBinder<T extends FailureFeedbackFragment> implements Unbinder {
  protected T target;

  private View myInfoView;

  private View submitView;

  private View backView;

  public FailureFeedbackFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBackWhere = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvBackWhere'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    // The top-bar add view serves as both tvMyInfo and a click target, so it is fetched once
    // untyped and then cast.
    view = finder.findRequiredView(source, R.id.tv_topbar_add, "field 'tvMyInfo' and method 'showMyFailueInfo'");
    target.tvMyInfo = finder.castView(view, R.id.tv_topbar_add, "field 'tvMyInfo'", TextView.class);
    myInfoView = view;
    view.setOnClickListener(new ShowFailureInfoClickListener(this, target));
    // The submit button has no fragment field; submitView is its only reference.
    view = finder.findRequiredView(source, R.id.btn_failure_submit, "method 'submitFailureInfo'");
    submitView = view;
    view.setOnClickListener(new SubmitFailureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new FailureBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackWhere = null;
    target.tvTitle = null;
    target.tvMyInfo = null;

    // Each handler is detached before its view reference is dropped, so the views no longer point
    // back to the fragment.
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
