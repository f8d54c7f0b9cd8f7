/*
 * Binds the addLiandong view of a DFDCR target to a debounced AddLinkClickListener and keeps the
 * view so unbind can clear its listener. Because unbind nulls the target, calling it twice throws
 * IllegalStateException.
 */
package com.solsato.smarthome.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class DFDCRBinder<T extends DFDCR> implements Unbinder {
    protected T target;

    private View addLiandongView;

    public DFDCRBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.addLiandong, "method 'addLiandong'");
        addLiandongView = view;
        view.setOnClickListener(new AddLinkClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        addLiandongView.setOnClickListener(null);
        addLiandongView = null;

        this.target = null;
    }
}
