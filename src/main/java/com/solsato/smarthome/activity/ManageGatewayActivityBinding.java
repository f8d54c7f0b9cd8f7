/*
 * Binds ManageGatewayActivity's gateway list, back label and title views. It also hooks the
 * view_back area to the activity's back method through ManageGatewayBackClickListener. unbind
 * reverses this by clearing the three fields and the listener, and it throws if the bindings were
 * already cleared.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ManageGatewayActivityBinding<T extends ManageGatewayActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ManageGatewayActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvGateway = finder.findRequiredViewAsType(source, R.id.gateway_list, "field 'lvGateway'", ListView.class);
    target.tvBack = finder.findRequiredViewAsType(source, R.id.back, "field 'tvBack'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // The clickable back target is view_back, a different view from the tvBack label bound above,
    // so a tap anywhere in that area goes back.
    view = finder.findRequiredView(source, R.id.view_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new ManageGatewayBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvGateway = null;
    target.tvBack = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
