/*
 * Binds LockConfigFragment's two top bar text views and its configuration button to the layout. It
 * wires the button and the top bar back area to the fragment's handlers through debounced
 * listeners. The constructor stores the views on the fragment and keeps both clickable views here
 * so that unbind can clear their listeners. unbind nulls every field it set, and a second call
 * throws because target is cleared at the end of the first.
 */
package com.solsato.smarthome.lock;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class LockConfigFragmentUnbinder<T extends LockConfigFragment> implements Unbinder {
    protected T target;

    private View viewLockConfigBtn;

    private View viewRippleTopbarBack;

    public LockConfigFragmentUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
        target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
        // lock_config_btn is both a field and a click target, so it is found once as a plain View.
        // That view is then cast to Button for the field and kept for the listener.
        view = finder.findRequiredView(source, R.id.lock_config_btn, "field 'lock_config_btn' and method 'lock_config_btn'");
        target.lock_config_btn = finder.castView(view, R.id.lock_config_btn, "field 'lock_config_btn'", Button.class);
        viewLockConfigBtn = view;
        view.setOnClickListener(new LockConfigButtonClickListener(this, target));
        // The back area has no field on the fragment, so it is only looked up and kept for its
        // listener.
        view = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
        viewRippleTopbarBack = view;
        view.setOnClickListener(new LockConfigBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_topbar_back_where = null;
        target.tv_topbar_title = null;
        target.lock_config_btn = null;

        viewLockConfigBtn.setOnClickListener(null);
        viewLockConfigBtn = null;
        viewRippleTopbarBack.setOnClickListener(null);
        viewRippleTopbarBack = null;

        this.target = null;
    }
}
