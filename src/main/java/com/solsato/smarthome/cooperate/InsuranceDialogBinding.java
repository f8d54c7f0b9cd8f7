package com.solsato.smarthome.cooperate;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Assigns the dialog's three views to the target's fields; unbind() clears them again.
 */
public class InsuranceDialogBinding<T extends InsuranceDialog> implements Unbinder {
  protected T target;

  public InsuranceDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, so a layout
    // mismatch fails here.
    target.insurance_dialog_image = finder.findRequiredViewAsType(source, 2131624518, "field 'insurance_dialog_image'", ImageView.class);
    target.insurance_dialog_tips = finder.findRequiredViewAsType(source, 2131624519, "field 'insurance_dialog_tips'", TextView.class);
    target.insurance_dialog_tips_phone = finder.findRequiredViewAsType(source, 2131624520, "field 'insurance_dialog_tips_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.insurance_dialog_image = null;
    target.insurance_dialog_tips = null;
    target.insurance_dialog_tips_phone = null;

    this.target = null;
  }
}
