/*
 * Binds LockControllFragment's top bar views and its open and close buttons to the layout. It
 * wires four clickable views to the fragment's handlers through small debounced listener classes.
 * Views that are both fields and click targets are found once, cast for the field, and kept here
 * so that unbind can detach their listeners. unbind nulls every field the constructor set and
 * clears all four listeners.
 */
package com.solsato.smarthome.lock;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class LockControllFragmentUnbinder<T extends LockControllFragment> implements Unbinder {
    protected T target;

    private View viewTvTopbarAdd;

    private View viewLockControllOpen;

    private View viewLockControllClose;

    private View viewRippleTopbarBack;

    public LockControllFragmentUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
        target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
        // The description strings only feed the error message Butter Knife raises when an id is
        // missing from the layout or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_topbar_add, "field 'tv_topbar_add' and method 'tv_topbar_add'");
        target.tv_topbar_add = finder.castView(view, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
        viewTvTopbarAdd = view;
        view.setOnClickListener(new AddClickListener(this, target));
        view = finder.findRequiredView(source, R.id.lock_controll_open, "field 'lock_controll_open' and method 'lock_controll_open'");
        target.lock_controll_open = finder.castView(view, R.id.lock_controll_open, "field 'lock_controll_open'", ImageButton.class);
        viewLockControllOpen = view;
        view.setOnClickListener(new OpenClickListener(this, target));
        view = finder.findRequiredView(source, R.id.lock_controll_close, "field 'lock_controll_close' and method 'lock_controll_close'");
        target.lock_controll_close = finder.castView(view, R.id.lock_controll_close, "field 'lock_controll_close'", ImageButton.class);
        viewLockControllClose = view;
        view.setOnClickListener(new CloseClickListener(this, target));
        // The back area has no field on the fragment, so it is only looked up and kept for its
        // listener.
        view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
        viewRippleTopbarBack = view;
        view.setOnClickListener(new LockControllBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guard stops a second unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_topbar_back_where = null;
        target.tv_topbar_title = null;
        target.tv_topbar_add = null;
        target.lock_controll_open = null;
        target.lock_controll_close = null;

        // Detaching each listener drops its reference to the fragment, so a view that outlives the
        // binding no longer keeps the fragment reachable.
        viewTvTopbarAdd.setOnClickListener(null);
        viewTvTopbarAdd = null;
        viewLockControllOpen.setOnClickListener(null);
        viewLockControllOpen = null;
        viewLockControllClose.setOnClickListener(null);
        viewLockControllClose = null;
        viewRippleTopbarBack.setOnClickListener(null);
        viewRippleTopbarBack = null;

        this.target = null;
    }
}
