/*
 * Binds the views of a ReplaceDevCompleteFragment and wires btn_complete, btn_retry, btn_back_list
 * and back_view to completeAdd, retryAdd, backDeviceList and back through debounced listeners.
 * Each required view is found in source by the Finder; typed references go into the fragment's
 * fields, and the raw clickable views are kept so unbind can detach their listeners. unbind clears
 * the fields, the listeners and its own references, and it may run only once.
 */
package com.solsato.smarthome.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class ReplaceDevCompleteBinder<T extends ReplaceDevCompleteFragment> implements Unbinder {
  protected T target;

  private View completeView;

  private View retryView;

  private View backListView;

  private View backView;

  /**
   * The Finder throws if any of the eight ids is missing from source, so the layout the fragment
   * inflates must contain all of them.
   */
  public ReplaceDevCompleteBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivComplete = finder.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    // A single lookup serves both the field cast and the listener, so both refer to the same view.
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'completeAdd'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    completeView = view;
    view.setOnClickListener(new ReplaceResultCompleteListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retryAdd'");
    target.btnRetry = finder.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    retryView = view;
    view.setOnClickListener(new ReplaceResultRetryListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_back_list, "field 'btnBackList' and method 'backDeviceList'");
    target.btnBackList = finder.castView(view, R.id.btn_back_list, "field 'btnBackList'", Button.class);
    backListView = view;
    view.setOnClickListener(new ReplaceResultBackListListener(this, target));
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    // back_view only gets a listener; the fragment has no field for it.
    view = finder.findRequiredView(source, R.id.back_view, "method 'back'");
    backView = view;
    view.setOnClickListener(new ReplaceResultBackListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTips = null;
    target.ivComplete = null;
    target.btnComplete = null;
    target.btnRetry = null;
    target.btnBackList = null;
    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;

    completeView.setOnClickListener(null);
    completeView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backListView.setOnClickListener(null);
    backListView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
