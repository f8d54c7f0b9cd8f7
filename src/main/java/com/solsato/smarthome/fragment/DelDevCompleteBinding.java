/*
 * Binds a DelDevCompleteFragment's tip text, image and two buttons from a view source. The
 * complete button gets a DelDevCompleteClick that calls completeDel, and the retry button gets a
 * RetryDelClickListener built from this binding and the fragment. The button views are kept here
 * so unbind can detach their listeners after nulling the fragment's fields. unbind then clears
 * target, so a second unbind throws.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class DelDevCompleteBinding<T extends DelDevCompleteFragment> implements Unbinder {
    protected T target;

    private View completeView;

    private View retryView;

    public DelDevCompleteBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_del_tips, "field 'tvTips'", TextView.class);
        target.ivComplete = finder.findRequiredViewAsType(source, R.id.iv_del_complete, "field 'ivComplete'", ImageView.class);
        // One lookup fills both the btnComplete field and the click target: the view is found,
        // cast to Button and kept as completeView.
        view = finder.findRequiredView(source, R.id.btn_del_complete, "field 'btnComplete' and method 'completeDel'");
        target.btnComplete = finder.castView(view, R.id.btn_del_complete, "field 'btnComplete'", Button.class);
        completeView = view;
        view.setOnClickListener(new DelDevCompleteClick(this, target));
        view = finder.findRequiredView(source, R.id.btn_del_retry, "field 'btnRetry' and method 'retryDel'");
        target.btnRetry = finder.castView(view, R.id.btn_del_retry, "field 'btnRetry'", Button.class);
        retryView = view;
        view.setOnClickListener(new RetryDelClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTips = null;
        target.ivComplete = null;
        target.btnComplete = null;
        target.btnRetry = null;

        completeView.setOnClickListener(null);
        completeView = null;
        retryView.setOnClickListener(null);
        retryView = null;

        this.target = null;
    }
}
