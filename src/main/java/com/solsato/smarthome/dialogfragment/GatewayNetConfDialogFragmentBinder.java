/*
 * Binds the gateway network-config dialog. Three text views go into the target's fields, and the
 * back button gets a BackClickListener that calls back(). unbind reverses both, clearing the
 * fields and the listener before dropping the target, and it throws on a second call.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class GatewayNetConfDialogFragmentBinder<T extends GatewayNetConfDialogFragment>
        implements Unbinder {
    protected T target;

    private View backView;

    public GatewayNetConfDialogFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // ap_list_tips is the view that WifiListUiUpdater shows when the fetched wifi list is
        // empty and hides otherwise.
        target.ap_list_tips = finder.findRequiredViewAsType(source, R.id.ap_list_tips, "field 'ap_list_tips'", TextView.class);
        backView = finder.findRequiredView(source, R.id.back_btn, "method 'back'");
        backView.setOnClickListener(new BackClickListener(this,target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvBack = null;
        target.tvTitle = null;
        target.ap_list_tips = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
