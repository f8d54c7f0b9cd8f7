/*
 * Wires the two choice buttons of an ActivateChoice layout to its ethChoise and wifiChoise methods
 * through debouncing click listeners, and undoes that wiring in unbind. The views are kept in
 * fields only so unbind can detach their listeners, and the target field is the flag that marks
 * the binding as live.
 */
package com.solsato.smarthome.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class ActivateChoiceBinding<T extends com.solsato.smarthome.account.ActivateChoice> implements Unbinder {
  protected T target;

  private View ethChoiceView;

  private View wifiChoiceView;

  public ActivateChoiceBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView stops binding with the quoted description if the id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.btn_choice_eth, "method 'ethChoise'");
    ethChoiceView = view;
    view.setOnClickListener(new ActivateChoiceEthClick(this, target));
    view = finder.findRequiredView(source, R.id.btn_choice_wifi, "method 'wifiChoise'");
    wifiChoiceView = view;
    view.setOnClickListener(new ActivateChoiceWifiClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    ethChoiceView.setOnClickListener(null);
    ethChoiceView = null;
    wifiChoiceView.setOnClickListener(null);
    wifiChoiceView = null;

    this.target = null;
  }
}
