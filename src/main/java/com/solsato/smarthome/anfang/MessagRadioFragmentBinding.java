/*
 * Extends the shared toolbar binding for the message page with the top-right button, the message
 * list and the tips label. None of these views gets a listener, so unbind only nulls the fields
 * after super.unbind.
 */
package com.solsato.smarthome.anfang;

import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class MessagRadioFragmentBinding<T extends MessagRadioFragment> extends RadioFragmentBinding<T> {
  public MessagRadioFragmentBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.top_right_btn = finder.findRequiredViewAsType(source, R.id.top_right_btn, "field 'top_right_btn'", ImageButton.class);
    target.lvMsg = finder.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", ListView.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind, which clears this.target.
    T target = this.target;

    super.unbind();

    target.top_right_btn = null;
    target.lvMsg = null;
    target.tvTips = null;
  }
}
