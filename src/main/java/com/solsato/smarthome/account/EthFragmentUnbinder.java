/*
 * Fills EthFragment's two top-bar text fields and attaches debounced click listeners to the next
 * and back views; unbind() later detaches them and clears every reference.
 */
package com.solsato.smarthome.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

/**
 * Binds EthFragment's top bar and its back and next clicks. unbind() may run only once; a second
 * call throws.
 */
public class EthFragmentUnbinder<T extends EthFragment> implements Unbinder {
  protected T target;

  private View nextView;

  private View backView;

  /**
   * Butter Knife's finder throws if a required view is missing from the source, so the fragment's
   * layout must contain all four ids.
   */
  public EthFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_act_eth_choise_next, "method 'eth_choise_next'");
    // The clicked views are kept here only so that unbind() can remove their listeners.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eth_choise_next();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_topbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows that unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_title = null;
    target.tv_topbar_back_where = null;

    // The listeners are removed before the references are dropped, so a late click can no longer
    // call into a fragment whose views have been released.
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
