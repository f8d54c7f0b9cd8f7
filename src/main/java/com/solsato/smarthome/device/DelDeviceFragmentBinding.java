/*
 * Binds five views of a DelDeviceFragment layout to the target's fields and sends taps on the
 * top-bar back view to a DelDeviceFragmentBackListener. The constructor resolves each view through
 * ButterKnife's Finder and assigns it. unbind() nulls the same fields, detaches the listener and
 * drops the target, after which the binding cannot be used again.
 */
package com.solsato.smarthome.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class DelDeviceFragmentBinding<T extends DelDeviceFragment> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind() can remove the listener attached in the constructor.
   */
  private View viewRippleTopbarBack;

  public DelDeviceFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.iv_add_dev_match_img = finder.findRequiredViewAsType(source, R.id.iv_add_dev_match_img, "field 'iv_add_dev_match_img'", ImageView.class);
    target.et_add_dev_match_tips = finder.findRequiredViewAsType(source, R.id.et_add_dev_match_tips, "field 'et_add_dev_match_tips'", TextView.class);
    target.et_add_dev_match_time_left = finder.findRequiredViewAsType(source, R.id.et_add_dev_match_time_left, "field 'et_add_dev_match_time_left'", TextView.class);
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    viewRippleTopbarBack = view;
    view.setOnClickListener(new DelDeviceFragmentBackListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind(), so a repeated call throws rather than
    // touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.iv_add_dev_match_img = null;
    target.et_add_dev_match_tips = null;
    target.et_add_dev_match_time_left = null;

    // Once the listener is removed, taps on the back view no longer reach the fragment.
    viewRippleTopbarBack.setOnClickListener(null);
    viewRippleTopbarBack = null;

    this.target = null;
  }
}
