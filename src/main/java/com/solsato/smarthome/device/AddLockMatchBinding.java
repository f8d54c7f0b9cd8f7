/*
 * Binds views from a layout to fields of an AddLockMatch target and sends taps on the top-bar back
 * view to the target's back(). The constructor looks up each view through ButterKnife's Finder and
 * assigns it. unbind() reverses every assignment, so it can run only once per binding.
 */
package com.solsato.smarthome.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class AddLockMatchBinding<T extends AddLockMatch> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the click listener that the constructor set.
   */
  private View viewRippleTopbarBack;

  public AddLockMatchBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.iv_add_dev_match_img = finder.findRequiredViewAsType(source, R.id.iv_add_dev_match_img, "field 'iv_add_dev_match_img'", ImageView.class);
    target.iv_add_dev_match_img_progress = finder.findRequiredViewAsType(source, R.id.iv_add_dev_match_img_progress, "field 'iv_add_dev_match_img_progress'", ProgressBar.class);
    // If the layout lacks this view, the Finder lookup fails, and the description string names the
    // binding that needed it.
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    viewRippleTopbarBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.iv_add_dev_match_img = null;
    target.iv_add_dev_match_img_progress = null;

    viewRippleTopbarBack.setOnClickListener(null);
    viewRippleTopbarBack = null;

    this.target = null;
  }
}
