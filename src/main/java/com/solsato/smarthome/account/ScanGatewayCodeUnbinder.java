/*
 * Sets and later clears the fragment's title and scanner view fields; the scanner is looked up
 * under the contentView id, so the layout must use that id.
 */
package com.solsato.smarthome.account;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Binds ScanGatewayCodeFragment's title and scanner view. unbind() may run only once; a second
 * call throws.
 */
public class ScanGatewayCodeUnbinder<T extends ScanGatewayCodeFragment> implements Unbinder {
  protected T target;

  public ScanGatewayCodeUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.scannerView = finder.findRequiredViewAsType(source, R.id.contentView, "field 'scannerView'", ZXingScannerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows that unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Both fields go back to null, so the fragment must not touch them after this call.
    target.tv_topbar_title = null;
    target.scannerView = null;

    this.target = null;
  }
}
