/*
 * Wires an AddCameraMatch page to its layout. The constructor looks up four required views into
 * the page's fields and attaches debounced listeners for back, scan and add. unbind reverses all
 * of this. The binding must be built once the views exist, and unbind works only once: it clears
 * target, so a second call throws.
 */
package com.solsato.smarthome.device;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AddCameraMatchBinding<T extends AddCameraMatch> implements Unbinder {
  protected T target;

  private View backView;

  private View scanView;

  private View addView;

  /**
   * source is whatever the Finder searches, such as a View or an Activity. If any required id is
   * missing, the Finder throws, and the quoted field or method name goes into the error message.
   */
  public AddCameraMatchBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.iv_add_dev_match_img = finder.findRequiredViewAsType(source, R.id.iv_add_dev_match_img, "field 'iv_add_dev_match_img'", ImageView.class);
    target.etCameraDID = finder.findRequiredViewAsType(source, R.id.etCameraDID, "field 'etCameraDID'", EditText.class);
    // The three clickable views are kept in fields only so that unbind can later detach their
    // listeners.
    view = finder.findRequiredView(source, R.id.tv_topbar_back_with_text, "method 'back'");
    backView = view;
    backView.setOnClickListener(new AddCameraMatchBackClick(this, target));
    view = finder.findRequiredView(source, R.id.ibtnScan, "method 'scanDID'");
    scanView = view;
    scanView.setOnClickListener(new AddCameraMatchScanClick(this, target));
    view = finder.findRequiredView(source, R.id.btnAdd, "method 'addCamera'");
    addView = view;
    addView.setOnClickListener(new AddCameraMatchAddClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.iv_add_dev_match_img = null;
    target.etCameraDID = null;

    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
