/*
 * Binds an AddDevCompleteFragment's tip text, image and three buttons from a view source, and
 * gives each button a click listener built from this binding and the fragment. The constructor
 * fills the fragment's fields and keeps each clicked view. unbind clears both and may run only
 * once.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class AddDevCompleteBinding<T extends AddDevCompleteFragment> implements Unbinder {
    protected T target;

    /**
     * These clickable views are kept only so unbind can detach their listeners. The fragment's
     * Button fields point at the same views.
     */
    private View completeView;

    private View retryView;

    private View backListView;

    public AddDevCompleteBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // A lookup fails if its id is absent from source or of another type, and the quoted text
        // names the field or method in that error.
        target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.ivComplete = finder.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
        // One lookup serves both the btnComplete field and the click listener, so the view is
        // found once and then cast to Button.
        view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'completeAdd'");
        target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
        completeView = view;
        view.setOnClickListener(new AddDevCompleteClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retryAdd'");
        target.btnRetry = finder.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        retryView = view;
        view.setOnClickListener(new RetryAddClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_back_list, "field 'btnBackList' and method 'backDeviceList'");
        target.btnBackList = finder.castView(view, R.id.btn_back_list, "field 'btnBackList'", Button.class);
        backListView = view;
        view.setOnClickListener(new BackDeviceListClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTips = null;
        target.ivComplete = null;
        target.btnComplete = null;
        target.btnRetry = null;
        target.btnBackList = null;

        completeView.setOnClickListener(null);
        completeView = null;
        retryView.setOnClickListener(null);
        retryView = null;
        backListView.setOnClickListener(null);
        backListView = null;

        this.target = null;
    }
}
