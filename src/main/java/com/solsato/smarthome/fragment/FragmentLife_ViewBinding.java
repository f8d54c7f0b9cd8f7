/*
 * Binds the life fragment's views with ButterKnife and wires five click targets to its back,
 * showMall, showSafe, showTrain and showInsurance methods. Each clickable view is kept in a field
 * so unbind can detach its listener, after which the two text fields and the target are set to
 * null. Every lookup is required, so a missing id throws during binding.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class FragmentLife_ViewBinding<T extends FragmentLife> implements Unbinder {
    protected T target;

    private View viewTvBack;
    private View viewShowMall;
    private View viewShowSafe;
    private View viewShowTrain;
    private View viewShowInsurance;

    public FragmentLife_ViewBinding(final T target, final Finder finder, Object source) {
        this.target = target;

        View view;
        // tv_back is both a field and a click target, so it is found once as a plain View and then
        // cast to TextView.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        viewTvBack = view;
        view.setOnClickListener(new LifeBackClickListener(this,target));
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_shopping, "method 'showMall'");
        viewShowMall = view;
        view.setOnClickListener(new ShowMallClickListener(this,target));

        view = finder.findRequiredView(source, R.id.btn_safety, "method 'showSafe'");
        viewShowSafe = view;
        view.setOnClickListener(new ShowSafeClickListener(this,target));

        view = finder.findRequiredView(source, R.id.btn_train, "method 'showTrain'");
        viewShowTrain = view;
        view.setOnClickListener(new ShowTrainClickListener(this,target));

        view = finder.findRequiredView(source, R.id.btn_insurance, "method 'showInsurance'");
        viewShowInsurance = view;
        view.setOnClickListener(new ShowInsuranceClickListener(this,target));

    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvBack = null;
        target.tvTitle = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // a fragment whose bindings are gone.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewShowMall.setOnClickListener(null);
        viewShowMall = null;
        viewShowSafe.setOnClickListener(null);
        viewShowSafe = null;
        viewShowTrain.setOnClickListener(null);
        viewShowTrain = null;
        viewShowInsurance.setOnClickListener(null);
        viewShowInsurance = null;

        this.target = null;
    }
}
