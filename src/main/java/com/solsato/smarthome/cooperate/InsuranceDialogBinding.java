/*
 * Binds three dialog views to the target's fields and clears them on unbind. The constructor must
 * run once against an inflated view source. unbind() may be called only once, and a second call
 * throws.
 */
package com.solsato.smarthome.cooperate;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class InsuranceDialogBinding<T extends InsuranceDialog> implements Unbinder {
  protected T target;

  public InsuranceDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, so construction fails fast.
    target.insurance_dialog_image = finder.findRequiredViewAsType(source, R.id.insurance_dialog_image, "field 'insurance_dialog_image'", ImageView.class);
    target.insurance_dialog_tips = finder.findRequiredViewAsType(source, R.id.insurance_dialog_tips, "field 'insurance_dialog_tips'", TextView.class);
    target.insurance_dialog_tips_phone = finder.findRequiredViewAsType(source, R.id.insurance_dialog_tips_phone, "field 'insurance_dialog_tips_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.insurance_dialog_image = null;
    target.insurance_dialog_tips = null;
    target.insurance_dialog_tips_phone = null;

    this.target = null;
  }
}
