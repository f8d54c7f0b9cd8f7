/*
 * Binds EnergyChartFragment's chart list, tip, top-bar title and back-location label, and wires
 * the top-bar back view to back through BackClickListener. unbind clears all of these along with
 * the listener, and throws IllegalStateException when the bindings are already cleared.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class EnergyChartFragmentBinder<T extends EnergyChartFragment>
        implements Unbinder {
    protected T target;
    private View backButton;

    public EnergyChartFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.lvEnergyChart = finder.findRequiredViewAsType(source, R.id.lv_energy_chart, "field 'lvEnergyChart'", ListView.class);
        target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_energy_Chart_tip, "field 'tvTips'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
        target.tvWhere = finder.findRequiredViewAsType(source, R.id.tv_topbar_back_where, "field 'tvWhere'", TextView.class);
        // The back view is held privately only so that unbind can detach its listener; the
        // fragment never receives it.
        this.backButton = finder.findRequiredView(source, R.id.ripple_topbar_back, "method 'back'");
        this.backButton.setOnClickListener(new BackClickListener(this, target));
    }

    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.lvEnergyChart = null;
        this.target.tvTips = null;
        this.target.tvTitle = null;
        this.target.tvWhere = null;
        // Detaching first stops a late click from reaching a fragment whose fields are already
        // null.
        this.backButton.setOnClickListener(null);
        this.backButton = null;
        this.target = null;
    }
}
