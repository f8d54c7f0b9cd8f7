/*
 * Puts the scanner screen's title and back-label texts into ScannerFragment fields, and attaches
 * listeners to the select-device link and the back button. unbind clears the fields, detaches both
 * listeners and clears target, so a second call throws IllegalStateException.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ScannerFragment_ViewBinding<T extends ScannerFragment> implements Unbinder {
    protected T target;

    /**
     * The two clickable views have no target fields; these references exist only so unbind can
     * detach their listeners.
     */
    private View goToSelectDevView;

    private View backView;

    public ScannerFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field " +
                "'tvTitle'", TextView.class);
        target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field " +
                "'tvBack'", TextView.class);
        // A missing view id makes findRequiredView fail; the quoted text only names the method in
        // that error.
        view = finder.findRequiredView(source, R.id.tv_scanner_goto_select, "method 'goToSelectDev'");
        this.goToSelectDevView = view;
        view.setOnClickListener(new GoToSelectDevClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_topbar_back, "method 'back'");
        this.backView = view;
        view.setOnClickListener(new ScannerBackClickListener(this, target));
    }

    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tvTitle = null;
            target.tvBack = null;
            this.goToSelectDevView.setOnClickListener((View.OnClickListener) null);
            this.goToSelectDevView = null;
            this.backView.setOnClickListener((View.OnClickListener) null);
            this.backView = null;
            this.target = null;
        }
    }
}
