package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds the views of a DelDevMatchFragment and wires the cancel button. Every view is required; a
 * missing one makes the finder throw here.
 */
public class DelDevMatchFragmentBinder<T extends DelDevMatchFragment>
        implements Unbinder {
    protected T target;
    private View cancelButton;

    public DelDevMatchFragmentBinder(final T target, Finder paramFinder, Object paramObject) {
        this.target = target;
        target.ivDev = paramFinder.findRequiredViewAsType(paramObject, 2131624373, "field 'ivDev'", ImageView.class);
        target.tvTimer = paramFinder.findRequiredViewAsType(paramObject, 2131624375, "field 'tvTimer'", TextView.class);
        target.tvTips = paramFinder.findRequiredViewAsType(paramObject, 2131624374, "field 'tvTips'", TextView.class);
        // The view is kept in a field so unbind can detach its listener.
        this.cancelButton = paramFinder.findRequiredView(paramObject, 2131624376, "method 'cancelDel'");
        this.cancelButton.setOnClickListener(new CancelDelClickListener(this, target));
    }

    /**
     * May be called once only. A second call throws, because target is already null.
     */
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.ivDev = null;
        this.target.tvTimer = null;
        this.target.tvTips = null;
        // The listener is detached before the view reference is dropped, so the button no longer
        // reaches the fragment.
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
        this.target = null;
    }
}
