/*
 * Binds the gateway-edit dialog with ButterKnife: the constructor sets the fragment's name
 * EditText and wires the right button to submit and the left to cancel through debounced
 * listeners. unbind reverses this and may run once; a second call throws IllegalStateException.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.EditText;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * 修改网关
 */

public class ModifyGatewayDialogBinder<T extends ModifyGatewayDialogFragment>
    implements Unbinder {
  protected T target;

  private View submitButton;

  private View cancelButton;

  public ModifyGatewayDialogBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if et_gateway_name is missing from source or is not an
    // EditText, so a layout mismatch fails here.
    target.etGatewayName =
        finder.findRequiredViewAsType(source, R.id.et_gateway_name, "field 'etGatewayName'",
            EditText.class);
    submitButton =
        finder.findRequiredView(source, R.id.btn_gateway_right, "method 'submit'");
    submitButton.setOnClickListener(new GatewaySubmitClickListener(this, target));
    cancelButton = finder.findRequiredView(source, R.id.btn_gateway_left, "method 'cancel'");
    cancelButton.setOnClickListener(new GatewayCancelClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etGatewayName = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;

    this.target = null;
  }
}
