/*
 * Binds the step fragment's next and back views to debounced listeners that call its next and back
 * methods. It keeps references to both views so that unbind can detach the listeners and release
 * the fragment.
 */
package com.solsato.smarthome.camera360;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class ConfigStep1Unbinder<T extends Camera360ConfigStep1> implements Unbinder {
  protected T configStep1;

  private View nextView;

  private View backView;

  public ConfigStep1Unbinder(final T target, Finder finder, Object source) {
    this.configStep1 = target;

    View view;
    // findRequiredView fails if the layout lacks this id, and the description string names the
    // handler in that error.
    view = finder.findRequiredView(source, R.id.tvNext, "method 'next'");
    nextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first unbind clears the target reference.
    if (configStep1 == null) throw new IllegalStateException("Bindings already cleared.");

    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;

    configStep1 = null;
  }
}
