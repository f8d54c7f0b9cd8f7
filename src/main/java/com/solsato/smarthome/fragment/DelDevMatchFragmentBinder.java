/*
 * Binds the image, timer and tip views of DelDevMatchFragment and wires its cancel button to
 * cancelDel through CancelDelClickListener. unbind reverses this so the fragment holds no views
 * afterward, and a second unbind throws IllegalStateException.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class DelDevMatchFragmentBinder<T extends DelDevMatchFragment>
        implements Unbinder {
    protected T target;
    private View cancelButton;

    public DelDevMatchFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        // The findRequiredView calls fail, rather than return null, when an id is missing from the
        // layout.
        target.ivDev = finder.findRequiredViewAsType(source, R.id.iv_del_dev_match_img, "field 'ivDev'", ImageView.class);
        target.tvTimer = finder.findRequiredViewAsType(source, R.id.tv_del_dev_match_timer, "field 'tvTimer'", TextView.class);
        target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_del_dev_match_tip, "field 'tvTips'", TextView.class);
        this.cancelButton = finder.findRequiredView(source, R.id.btn_del_dev_match_cancel, "method 'cancelDel'");
        this.cancelButton.setOnClickListener(new CancelDelClickListener(this, target));
    }

    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.ivDev = null;
        this.target.tvTimer = null;
        this.target.tvTips = null;
        // Removing the listener drops its reference to the fragment before the view reference
        // itself is released.
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
        this.target = null;
    }
}
