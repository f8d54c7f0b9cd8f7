package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds an EnergyChartFragment's list, tips and title views, and wires the back button. Every view
 * is required and throws if missing.
 */
public class EnergyChartFragmentBinder<T extends EnergyChartFragment>
        implements Unbinder {
    protected T target;
    private View backButton;

    public EnergyChartFragmentBinder(final T target, Finder paramFinder, Object paramObject) {
        this.target = target;
        target.lvEnergyChart = paramFinder.findRequiredViewAsType(paramObject, 2131624377, "field 'lvEnergyChart'", ListView.class);
        target.tvTips = paramFinder.findRequiredViewAsType(paramObject, 2131624378, "field 'tvTips'", TextView.class);
        target.tvTitle = paramFinder.findRequiredViewAsType(paramObject, 2131625022, "field 'tvTitle'", TextView.class);
        target.tvWhere = paramFinder.findRequiredViewAsType(paramObject, 2131625099, "field 'tvWhere'", TextView.class);
        // The view is kept so unbind can detach its listener.
        this.backButton = paramFinder.findRequiredView(paramObject, 2131625097, "method 'back'");
        this.backButton.setOnClickListener(new BackClickListener(this, target));
    }

    /**
     * May be called once only; a second call throws.
     */
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.lvEnergyChart = null;
        this.target.tvTips = null;
        this.target.tvTitle = null;
        this.target.tvWhere = null;
        // The listener is removed before the view is dropped, so the button no longer reaches the
        // fragment.
        this.backButton.setOnClickListener(null);
        this.backButton = null;
        this.target = null;
    }
}
