/*
 * Puts the property list screen's two top-bar texts and its list view into fields of
 * MyPropertyFragment, and attaches a back-click listener. unbind clears those fields, detaches the
 * listener and then clears target, so a second unbind throws IllegalStateException.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MyPropertyFragment_ViewBinding<T extends MyPropertyFragment> implements Unbinder {
    protected T target;

    /**
     * The only view whose listener this binding owns; kept so unbind can detach it.
     */
    private View backView;

    public MyPropertyFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tv_topbar_back_where = finder.findRequiredViewAsType(source, R.id
                .tv_topbar_back_where, "field 'tv_topbar_back_where'", TextView.class);
        target.tv_topbar_title = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field " +
                "'tv_topbar_title'", TextView.class);
        target.lvProperty = finder.findRequiredViewAsType(source, R.id.lv_property, "field 'lvProperty'",
                ListView.class);
        // The back button has no target field; it is looked up only to attach
        // MyPropertyBackClickListener.
        view = finder.findRequiredView(source, R.id.btn_topbar_back, "method 'back'");
        this.backView = view;
        view.setOnClickListener(new MyPropertyBackClickListener(this, target));
    }

    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tv_topbar_back_where = null;
            target.tv_topbar_title = null;
            target.lvProperty = null;
            this.backView.setOnClickListener((View.OnClickListener) null);
            this.backView = null;
            this.target = null;
        }
    }
}
