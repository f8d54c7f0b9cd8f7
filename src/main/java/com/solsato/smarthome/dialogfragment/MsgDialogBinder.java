/*
 * Binds the message dialog with ButterKnife: it fills the fragment's lvMsg and tvTips fields from
 * source and wires btn_close to close through a debounced listener. unbind nulls those fields,
 * detaches the listener and clears target; a second call throws.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * 消息
 */
public class MsgDialogBinder<T extends MsgDialogFragment> implements Unbinder {
  protected T target;

  private View closeButton;

  public MsgDialogBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Typed lookups fail at construction if an id is missing or not a ListView or TextView.
    target.lvMsg = finder.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", ListView.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_msg_tips, "field 'tvTips'", TextView.class);
    closeButton = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
    closeButton.setOnClickListener(new MsgCloseClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvMsg = null;
    target.tvTips = null;

    closeButton.setOnClickListener(null);
    closeButton = null;

    this.target = null;
  }
}
