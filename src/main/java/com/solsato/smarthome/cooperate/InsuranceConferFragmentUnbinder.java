/*
 * Binds InsuranceConferFragment. The constructor fills its two top bar text views and its web
 * view, and wires the ripple_topbar_back view to ConferBackClickListener. unbind nulls those
 * fields and detaches that listener, and the null target check stops it from running twice.
 */
package com.solsato.smarthome.cooperate;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class InsuranceConferFragmentUnbinder<T extends InsuranceConferFragment> implements Unbinder {
  protected T target;

  private View viewRippleTopbarBack;

  public InsuranceConferFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.insurance_confer_webview = finder.findRequiredViewAsType(source, R.id.insurance_confer_webview, "field 'insurance_confer_webview'", WebView.class);
    // The clickable view is kept so that unbind can remove the listener that holds the fragment.
    view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
    viewRippleTopbarBack = view;
    view.setOnClickListener(new ConferBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.insurance_confer_webview = null;

    viewRippleTopbarBack.setOnClickListener(null);
    viewRippleTopbarBack = null;

    // Nulling last means the guard above throws on any later unbind call.
    this.target = null;
  }
}
