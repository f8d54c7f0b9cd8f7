/*
 * Connects an AddDeviceFragment to its views. Four required widgets go into the fragment's fields.
 * The back and next views get debounced listeners that call back and add_dev_next. unbind nulls
 * those fields and listeners and clears target, so the fragment must not use them afterwards, and
 * unbind cannot be called twice.
 */
package com.solsato.smarthome.device;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AddDeviceBinding<T extends AddDeviceFragment> implements Unbinder {
  protected T target;

  private View backView;

  private View nextView;

  /**
   * The constructor throws if source lacks any required view, so the layout must contain every id
   * used here.
   */
  public AddDeviceBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.add_dev_custom_name = finder.findRequiredViewAsType(source, R.id.add_dev_custom_name, "field 'add_dev_custom_name'", EditText.class);
    target.iv_add_dev_match_img = finder.findRequiredViewAsType(source, R.id.iv_add_dev_match_img, "field 'iv_add_dev_match_img'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_topbar_back_with_text, "method 'back'");
    backView = view;
    backView.setOnClickListener(new AddDeviceBackClick(this, target));
    view = finder.findRequiredView(source, R.id.add_dev_next, "method 'add_dev_next'");
    nextView = view;
    nextView.setOnClickListener(new AddDeviceNextClick(this, target));
  }

  /**
   * Listeners are detached before the view references are dropped. A second call finds target null
   * and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.add_dev_custom_name = null;
    target.iv_add_dev_match_img = null;

    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
