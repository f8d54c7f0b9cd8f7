/*
 * Binds a WebFragment's layout. It assigns the two top-bar text fields and the LoadingWebView, and
 * hooks the left header button to back. unbind nulls those fields, detaches the listener and
 * throws if it runs a second time.
 */
package com.solsato.smarthome.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.cooperate.LoadingWebView;

public class WebFragmentBinding<T extends com.solsato.smarthome.account.WebFragment> implements Unbinder {
  protected T target;

  /**
   * Only the back button is kept, since it is the one view whose listener unbind must remove.
   */
  private View backView;

  public WebFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.topbar_title, "field 'tv_topbar_title'", TextView.class);
    // A missing id, or a view that is not a LoadingWebView, stops binding with the quoted
    // description.
    target.web_layout_webview = finder.findRequiredViewAsType(source, R.id.web_layout_webview, "field 'web_layout_webview'", LoadingWebView.class);
    view = finder.findRequiredView(source, R.id.bub_header_btn_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new WebFragmentBackClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;
    target.web_layout_webview = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
