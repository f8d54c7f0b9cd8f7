/*
 * Binds ScanCamDIDActivity's scanner view, back label and title, and wires the separate view_back
 * area to back through ScanCamBackClickListener. unbind nulls the three fields, detaches the
 * listener and clears target; a second call throws because target is already null.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanCamDIDActivityBinding<T extends ScanCamDIDActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ScanCamDIDActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is bound as ZXingScannerView, so scancam_view in the layout must be of that type or
    // binding fails.
    target.mScannerView = finder.findRequiredViewAsType(source, R.id.scancam_view, "field 'mScannerView'", ZXingScannerView.class);
    target.tvBack = finder.findRequiredViewAsType(source, R.id.back, "field 'tvBack'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.view_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new ScanCamBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScannerView = null;
    target.tvBack = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
