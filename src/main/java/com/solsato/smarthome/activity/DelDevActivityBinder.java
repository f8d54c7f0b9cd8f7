/*
 * View binding for DelDevActivity. The constructor fills the target's tvTitle, tvBack and
 * mStepsView fields, the last from flow_steps, and hooks the llBoxBack area to the activity's back
 * method through a debounced listener. unbind reverses this by nulling those fields, detaching the
 * listener and releasing the target; any later unbind throws IllegalStateException.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.anton46.stepsview.StepsView;
import com.solsato.smarthome.R;

public class DelDevActivityBinder<T extends DelDevActivity> implements Unbinder {
    protected T target;

    private View backView;

    public DelDevActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvBack = finder.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
        target.mStepsView = finder.findRequiredViewAsType(source, R.id.flow_steps, "field 'mStepsView'", StepsView.class);
        view = finder.findRequiredView(source, R.id.llBoxBack, "method 'back'");
        backView = view;
        view.setOnClickListener(new DelDevBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is read into a local so its fields are cleared through one reference before
        // the binder's own field is nulled.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvBack = null;
        target.mStepsView = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
