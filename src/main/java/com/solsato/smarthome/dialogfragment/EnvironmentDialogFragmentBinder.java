/*
 * Looks up the environment dialog's ripple view and six text views by id and stores them directly
 * in the target fragment's fields, so the fragment can fill in the readings after binding. unbind
 * nulls the same seven fields and then the target, and it throws if called a second time. Any
 * field added to the constructor needs a matching null assignment in unbind.
 */
package com.solsato.smarthome.dialogfragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

public class EnvironmentDialogFragmentBinder<T extends EnvironmentDialogFragment>
        implements Unbinder {
    protected T target;

    public EnvironmentDialogFragmentBinder(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain all seven views with these classes.
        target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RippleView.class);
        target.tvPM25 = finder.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tvPM25'", TextView.class);
        target.tvCO = finder.findRequiredViewAsType(source, R.id.tv_co, "field 'tvCO'", TextView.class);
        target.tvCO2 = finder.findRequiredViewAsType(source, R.id.tv_co2, "field 'tvCO2'", TextView.class);
        target.tvCH4 = finder.findRequiredViewAsType(source, R.id.tv_ch4, "field 'tvCH4'", TextView.class);
        target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvAirLevel = finder.findRequiredViewAsType(source, R.id.tv_air_level, "field 'tvAirLevel'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl = null;
        target.tvPM25 = null;
        target.tvCO = null;
        target.tvCO2 = null;
        target.tvCH4 = null;
        target.tvTip = null;
        target.tvAirLevel = null;

        this.target = null;
    }
}
