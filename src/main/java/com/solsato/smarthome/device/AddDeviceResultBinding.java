/*
 * Binds an AddDeviceResult screen. It stores the tips text and complete icon, plus three buttons
 * that are both stored in fields and wired to completeAdd, retryAdd and backDeviceList. A top-bar
 * back view is wired to back as well. Every listener is a debounced click subclass that calls
 * exactly one method on the screen. unbind undoes all of this once, then drops the target.
 */
package com.solsato.smarthome.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AddDeviceResultBinding<T extends AddDeviceResult> implements Unbinder {
  protected T target;

  private View completeView;

  private View retryView;

  private View backListView;

  private View backView;

  public AddDeviceResultBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.ivComplete = finder.findRequiredViewAsType(source, R.id.ivComplete, "field 'ivComplete'", ImageView.class);
    // For each of the three buttons, the view is found once. It is cast to Button for the screen's
    // field and also kept untyped here for unbinding. If the view is not a Button, castView
    // throws.
    view = finder.findRequiredView(source, R.id.btnComplete, "field 'btnComplete' and method 'completeAdd'");
    target.btnComplete = finder.castView(view, R.id.btnComplete, "field 'btnComplete'", Button.class);
    completeView = view;
    completeView.setOnClickListener(new AddDeviceResultCompleteClick(this, target));
    view = finder.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'retryAdd'");
    target.btnRetry = finder.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    retryView = view;
    retryView.setOnClickListener(new AddDeviceResultRetryClick(this, target));
    view = finder.findRequiredView(source, R.id.btnBackList, "field 'btnBackList' and method 'backDeviceList'");
    target.btnBackList = finder.castView(view, R.id.btnBackList, "field 'btnBackList'", Button.class);
    backListView = view;
    backListView.setOnClickListener(new AddDeviceResultBackListClick(this, target));
    // The top-bar back view is only given a listener; it is not stored on the screen.
    view = finder.findRequiredView(source, R.id.tv_topbar_back_with_text, "method 'back'");
    backView = view;
    backView.setOnClickListener(new AddDeviceResultBackClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.tvTips = null;
    target.ivComplete = null;
    target.btnComplete = null;
    target.btnRetry = null;
    target.btnBackList = null;

    // Listeners are removed before the view references are dropped. That way the views stop
    // holding objects that point back at this binding and the screen.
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
