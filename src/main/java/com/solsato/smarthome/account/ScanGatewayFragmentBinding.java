/*
 * Binds a ScanGatewayFragment's layout. It fills the scannerView field and two top-bar text
 * fields, and hooks the scan_gateway_code button to showEditGatewayCode and the left header button
 * to back. unbind clears those fields and listeners and may run only once; afterwards the binding
 * keeps no reference to the fragment.
 */
package com.solsato.smarthome.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanGatewayFragmentBinding<T extends com.solsato.smarthome.account.ScanGatewayFragment> implements Unbinder {
  protected T target;

  private View scanGatewayCodeView;

  private View backView;

  public ScanGatewayFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType stops binding with the quoted description if the id is missing or the
    // view is not of the given class.
    target.scannerView = finder.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", ZXingScannerView.class);
    target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.topbar_title, "field 'tv_topbar_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.scan_gateway_code, "method 'showEditGatewayCode'");
    scanGatewayCodeView = view;
    view.setOnClickListener(new ScanGatewayCodeClick(this, target));
    view = finder.findRequiredView(source, R.id.bub_header_btn_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new ScanGatewayBackClick(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a second unbind call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scannerView = null;
    target.tv_topbar_back_where = null;
    target.tv_topbar_title = null;

    scanGatewayCodeView.setOnClickListener(null);
    scanGatewayCodeView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
