/*
 * Binds a CheckNewPhoneFragment's back and title labels and its phone and code fields from a view
 * source. It sets debounced click listeners on three views, which call getCode, submit and back.
 * Those three views are not exposed to the fragment and are kept here only so unbind can remove
 * their listeners. unbind then nulls the fragment's fields and this binding's target, and a second
 * call throws.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class CheckNewPhoneFragmentBinding<T extends CheckNewPhoneFragment> implements Unbinder {
    protected T target;

    private View getCodeView;

    private View submitView;

    private View backView;

    public CheckNewPhoneFragmentBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Each required lookup fails when the id is absent from source or not of the requested
        // type, and the quoted text names the field or method for that error.
        target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = finder.findRequiredView(source, R.id.tv_get_code, "method 'getCode'");
        getCodeView = view;
        view.setOnClickListener(new CheckNewPhoneGetCodeClick(this, target));
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new CheckNewPhoneSubmitClick(this, target));
        view = finder.findRequiredView(source, R.id.ly_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new CheckNewPhoneBackClick(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against reuse: target is null only after unbind has completed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.tvTitle = null;
        target.etPhone = null;
        target.etCode = null;

        getCodeView.setOnClickListener(null);
        getCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
