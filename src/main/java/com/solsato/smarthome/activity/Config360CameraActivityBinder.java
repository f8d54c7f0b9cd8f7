/*
 * View binding for Config360CameraActivity. The constructor looks up the title and back TextViews
 * into the target's fields, then attaches debounced listeners that route the back area, the
 * play-wav button and the next button to back, onClickPlayWav and next. The clicked views are kept
 * so that unbind can detach their listeners, null the target's fields and drop the target. A
 * second unbind throws IllegalStateException.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class Config360CameraActivityBinder<T extends Config360CameraActivity> implements Unbinder {
    protected T target;

    private View backView;

    private View playWavView;

    private View nextView;

    public Config360CameraActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The findRequired lookups fail when the id is not in source, and the quoted text names
        // the field or method in that error.
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvBack = finder.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
        view = finder.findRequiredView(source, R.id.llBoxBack, "method 'back'");
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bt_play_wav, "method 'onClickPlayWav'");
        playWavView = view;
        view.setOnClickListener(new PlayWavClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btnNext, "method 'next'");
        nextView = view;
        view.setOnClickListener(new NextClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvBack = null;

        backView.setOnClickListener(null);
        backView = null;
        playWavView.setOnClickListener(null);
        playWavView = null;
        nextView.setOnClickListener(null);
        nextView = null;

        this.target = null;
    }
}
