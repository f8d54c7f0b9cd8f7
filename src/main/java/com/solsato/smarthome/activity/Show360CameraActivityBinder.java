/*
 * Butter Knife binder for Show360CameraActivity. The constructor finds each required view, stores
 * it in the activity's fields and attaches a Show360CameraClickListener to the more and back
 * buttons. unbind reverses this, clearing the fields and both listeners, and may run only once.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;

/**
 * Butter Knife binder that fills the camera screen's view fields and wires the back and more
 * buttons.
 */
public class Show360CameraActivityBinder<T extends Show360CameraActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the back button's listener, since the activity has no field
     * for this view.
     */
    private View backView;

    private View moreView;

    public Show360CameraActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.loading = finder.findRequiredViewAsType(source, R.id.video_progressBarId, "field 'loading'", ProgressBar.class);
        target.tvBack = finder.findRequiredViewAsType(source, R.id.back_text_name, "field 'tvBack'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.title_text_name, "field 'tvTitle'", TextView.class);
        target.rv_topbar_add = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rv_topbar_add'", RippleView.class);
        target.tv_topbar_add = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
        target.top_right_more_btn = finder.findRequiredViewAsType(source, R.id.top_right_more_btn, "field 'top_right_more_btn' and method 'moreSetting'", ImageButton.class);
        // Held separately because unbind nulls top_right_more_btn before it detaches this
        // listener.
        moreView = target.top_right_more_btn;
        moreView.setOnClickListener(new Show360CameraClickListener(this, target));
        backView = finder.findRequiredView(source, R.id.and_back_btn, "method 'back'");
        // A second listener instance of the same class; doClick tells the two buttons apart by
        // view id.
        backView.setOnClickListener(new Show360CameraClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws IllegalStateException rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loading = null;
        target.tvBack = null;
        target.tvTitle = null;
        target.rv_topbar_add = null;
        target.tv_topbar_add = null;
        target.top_right_more_btn = null;

        moreView.setOnClickListener(null);
        moreView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
