/*
 * Binds an AddDongleDeviceMatch page to its layout. Top-bar labels, the match image, the tips and
 * time-left labels and a progress bar go into the page's fields. DongleMatchCountdownTimer later
 * reads and updates those fields. Only the top-bar back view gets a listener: a debounced
 * DongleMatchBackClick that calls back. unbind nulls every field and may run only once.
 */
package com.solsato.smarthome.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AddDongleDeviceMatchBinding<T extends AddDongleDeviceMatch> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * All six fields and the back view are required. A missing id makes the Finder throw during
   * construction.
   */
  public AddDongleDeviceMatchBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.iv_add_dev_match_img = finder.findRequiredViewAsType(source, R.id.iv_add_dev_match_img, "field 'iv_add_dev_match_img'", ImageView.class);
    target.et_add_dev_match_tips = finder.findRequiredViewAsType(source, R.id.et_add_dev_match_tips, "field 'et_add_dev_match_tips'", TextView.class);
    target.et_add_dev_match_time_left = finder.findRequiredViewAsType(source, R.id.et_add_dev_match_time_left, "field 'et_add_dev_match_time_left'", TextView.class);
    target.iv_add_dev_match_img_progress = finder.findRequiredViewAsType(source, R.id.iv_add_dev_match_img_progress, "field 'iv_add_dev_match_img_progress'", ProgressBar.class);
    // The back view is kept only so that unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.tv_topbar_back_with_text, "method 'back'");
    backView = view;
    backView.setOnClickListener(new DongleMatchBackClick(this, target));
  }

  /**
   * target is cleared last, so a second call hits the null check and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.iv_add_dev_match_img = null;
    target.et_add_dev_match_tips = null;
    target.et_add_dev_match_time_left = null;
    target.iv_add_dev_match_img_progress = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
