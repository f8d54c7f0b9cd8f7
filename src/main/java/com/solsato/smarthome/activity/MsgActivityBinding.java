/*
 * Binds MsgActivity's message list and empty-state tips view, and wires the iv_msg_close image to
 * the activity's close via MsgCloseClickListener. unbind nulls both fields, removes the close
 * listener and clears target, so calling it twice throws.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MsgActivityBinding<T extends MsgActivity> implements Unbinder {
  protected T target;

  private View closeView;

  public MsgActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvMsg = finder.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", ListView.class);
    // tvTips is the view that MsgListSetAdapterRunnable shows or hides depending on whether the
    // list has rows.
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_alarm_tips, "field 'tvTips'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_msg_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new MsgCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvMsg = null;
    target.tvTips = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
