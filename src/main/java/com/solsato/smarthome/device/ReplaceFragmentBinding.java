/*
 * Binds a ReplaceFragment to its layout. Top-bar labels, the tip image and text, and the timer
 * label go into the fragment's fields. The top-bar back view gets a debounced
 * ReplaceFragmentBackClick that calls back. unbind nulls those fields, detaches the listener and
 * clears target, so it works once and throws if called again.
 */
package com.solsato.smarthome.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ReplaceFragmentBinding<T extends ReplaceFragment> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * Every id is required. If the layout lacks one, the Finder throws and names the quoted field or
   * method.
   */
  public ReplaceFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.replace_device_tips_image = finder.findRequiredViewAsType(source, R.id.replace_device_tips_image, "field 'replace_device_tips_image'", ImageView.class);
    target.replace_device_tips_text = finder.findRequiredViewAsType(source, R.id.replace_device_tips_text, "field 'replace_device_tips_text'", TextView.class);
    target.tvTimer = finder.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_topbar_back_with_text, "method 'back'");
    backView = view;
    backView.setOnClickListener(new ReplaceFragmentBackClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.replace_device_tips_image = null;
    target.replace_device_tips_text = null;
    target.tvTimer = null;

    // The listener is removed before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
