package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds the bad-device list screen. The back text is also the back button, so one lookup serves
 * both.
 */
public class BadDevBinding<T extends BadDevActivity> implements Unbinder {

  protected T target;

  private View backView;

  public BadDevBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, 2131625099, "field 'tvBack' and method 'back'");
    target.tvBack = finder.castView(view, 2131625099, "field 'tvBack'", TextView.class);
    // Kept so that unbind() can detach the back listener.
    backView = view;
    view.setOnClickListener(new BadDevBackClickListener(this,target));
    target.tvTitle = finder.findRequiredViewAsType(source, 2131625022, "field 'tvTitle'", TextView.class);
    target.lvBadDevices = finder.findRequiredViewAsType(source, 2131624385, "field 'lvBadDevices'", ListView.class);
    target.tvTips = finder.findRequiredViewAsType(source, 2131624386, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws. Fields are nulled before the listener is detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvBack = null;
    target.tvTitle = null;
    target.lvBadDevices = null;
    target.tvTips = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
