/*
 * Binds TipDialogFragment to its layout. It stores the content text view in the fragment and sends
 * debounced clicks on the ok button to the fragment's ok method. unbind undoes both and clears
 * target, so a second unbind throws.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TipDialogFragmentBinding<T extends TipDialogFragment> implements Unbinder {
  protected T target;

  private View viewOk;

  public TipDialogFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'ok'");
    viewOk = view;
    view.setOnClickListener(new TipOkClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    viewOk.setOnClickListener(null);
    viewOk = null;

    this.target = null;
  }
}
