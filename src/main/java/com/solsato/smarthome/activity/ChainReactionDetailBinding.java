/*
 * Copies the chain-reaction detail screen's main-device and content text views into the activity.
 * It hooks the delete button to delChainReaction and the close icon to close. The two click views
 * are kept so unbind can detach their listeners, and unbind throws if the bindings were already
 * cleared.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class ChainReactionDetailBinding<T extends ChainReactionDetailActivity> implements Unbinder {

  protected T target;

  private View deleteView;

  private View closeView;

  public ChainReactionDetailBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvMainDev = finder.findRequiredViewAsType(source, R.id.tv_chainreatcion_detail_main_dev, "field 'tvMainDev'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_chainreatcion_detail_content, "field 'tvContent'", TextView.class);
    // Required lookups throw at construction if the layout lacks either button id.
    deleteView = finder.findRequiredView(source, R.id.btn_chainreaction_del, "method 'delChainReaction'");
    deleteView.setOnClickListener(new ChainReactionDeleteClickListener(this,target));
    closeView = finder.findRequiredView(source, R.id.iv_chainreatcion_detail_close, "method 'close'");
    closeView.setOnClickListener(new ChainReactionCloseClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvMainDev = null;
    target.tvContent = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
