/*
 * Built with the fragment and its root view, it fills three TextView fields, attaches one
 * debounced listener per tappable view and keeps each tapped view in a private field. Unbind nulls
 * the fragment fields, removes every listener through those private fields and then nulls target,
 * so a second unbind throws IllegalStateException. The back, settings, feedback, about and exit
 * listeners are small named classes that hold this binding and the fragment, while the phone label
 * uses an inline listener.
 */
package com.solsato.smarthome.anfang;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

/**
 * Binds the user centre's text views and sends five clickable rows and the phone (user info) to
 * fragment methods through debounced listeners.
 */
public class UserCenterFragmentBinding<T extends UserCenterFragment> implements Unbinder {
  protected T target;

  private View backView;

  private View settingView;

  private View feedbackView;

  private View aboutView;

  private View exitView;

  private View phoneView;

  /**
   * target is final so the inline phone listener can capture it and call userInfo on it.
   */
  public UserCenterFragmentBinding(final T target, Finder finder, Object source) {
    View view;
    this.target = target;

    target.tvBackWhere = finder.findRequiredViewAsType(source, R.id.tv_back_where, "field 'tvBackWhere'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_uc_phone = finder.findRequiredViewAsType(source, R.id.tv_uc_phone, "field 'tv_uc_phone'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new UserCenterBackClick(this, target));
    view = finder.findRequiredView(source, R.id.rll_uc_set, "method 'sysSetting'");
    settingView = view;
    view.setOnClickListener(new UserCenterSettingClick(this, target));
    view = finder.findRequiredView(source, R.id.rll_uc_feedback, "method 'sysFeedback'");
    feedbackView = view;
    view.setOnClickListener(new UserCenterFeedbackClick(this, target));
    view = finder.findRequiredView(source, R.id.rll_uc_about, "method 'aboutus'");
    aboutView = view;
    view.setOnClickListener(new UserCenterAboutClick(this, target));
    view = finder.findRequiredView(source, R.id.rll_uc_summitbug, "method 'showExitAPPDialog'");
    exitView = view;
    view.setOnClickListener(new UserCenterExitClick(this, target));
    // The phone label bound just above is reused as the click target, so no second lookup is
    // needed. phoneView keeps it because tv_uc_phone is nulled in unbind before its listener is
    // removed.
    view = target.tv_uc_phone;
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackWhere = null;
    target.tvTitle = null;
    target.tv_uc_phone = null;

    backView.setOnClickListener(null);
    backView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;

    this.target = null;
  }
}
