package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds the failure feedback screen; unbind() clears fields and listeners and throws if called
 * twice.
 */
public class FailureFeedbackFragmentBinder<T extends FailureFeedbackFragment> implements Unbinder {
  protected T target;

  private View myInfoView;

  private View submitView;

  private View backView;

  public FailureFeedbackFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBackWhere = finder.findRequiredViewAsType(source, 2131625099, "field 'tvBackWhere'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, 2131625022, "field 'tvTitle'", TextView.class);
    // One view serves both the tvMyInfo field and the showMyFailueInfo click, so it is also stored
    // for unbind().
    view = finder.findRequiredView(source, 2131625101, "field 'tvMyInfo' and method 'showMyFailueInfo'");
    target.tvMyInfo = finder.castView(view, 2131625101, "field 'tvMyInfo'", TextView.class);
    myInfoView = view;
    view.setOnClickListener(new ShowFailureInfoClickListener(this, target));
    view = finder.findRequiredView(source, 2131624881, "method 'submitFailureInfo'");
    submitView = view;
    view.setOnClickListener(new SubmitFailureClickListener(this, target));
    view = finder.findRequiredView(source, 2131625097, "method 'back'");
    backView = view;
    view.setOnClickListener(new FailureBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackWhere = null;
    target.tvTitle = null;
    target.tvMyInfo = null;

    // Detaching the listeners releases the views' hold on this binder and the fragment.
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
