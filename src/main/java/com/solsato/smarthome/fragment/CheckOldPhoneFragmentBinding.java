/*
 * Binds a CheckOldPhoneFragment's back and title labels and its code field from a view source. It
 * sets debounced listeners on three views, which call getCode, next and back. The clickable views
 * stay private to this binding so unbind can detach their listeners after nulling the fragment's
 * fields. unbind clears target last, and calling it twice throws.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class CheckOldPhoneFragmentBinding<T extends CheckOldPhoneFragment> implements Unbinder {
    protected T target;

    private View getCodeView;

    private View nextView;

    private View backView;

    public CheckOldPhoneFragmentBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The fragment's etCode field is bound to the et_verify_code id, not et_code. Field and id
        // names also differ on the get-code view.
        target.etCode = finder.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etCode'", EditText.class);
        view = finder.findRequiredView(source, R.id.tv_get_verify_code, "method 'getCode'");
        getCodeView = view;
        view.setOnClickListener(new CheckOldPhoneGetCodeClick(this, target));
        view = finder.findRequiredView(source, R.id.tv_next, "method 'next'");
        nextView = view;
        view.setOnClickListener(new CheckOldPhoneNextClick(this, target));
        view = finder.findRequiredView(source, R.id.ly_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new CheckOldPhoneBackClick(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.tvTitle = null;
        target.etCode = null;

        getCodeView.setOnClickListener(null);
        getCodeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
