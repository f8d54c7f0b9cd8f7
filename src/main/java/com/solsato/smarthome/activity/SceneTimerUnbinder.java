/*
 * Binds ActivityAddSceneTimer's top-bar and repeat-row views and click handlers in the pattern of
 * ButterKnife-generated binders. The constructor looks up each required view and casts it into the
 * activity field. Each clickable view is also kept in a private field so unbind can detach its
 * listener. The back, add and repeat views each get their own debounced listener that calls into
 * the activity.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class SceneTimerUnbinder<T extends ActivityAddSceneTimer> implements Unbinder {
	protected T target;
	private View backView;
	private View addView;
	private View repeatView;

	public SceneTimerUnbinder(final T target, Finder finder, Object source) {
		this.target = target;

		// One lookup serves both the field and the back handler; the description string names both
		// for the error raised when the view is absent.
		View view = finder.findRequiredView(source,
				R.id.tv_topbar_back_where, "field 'tvBackWhere' and method 'back'");
		target.tvBackWhere = finder.castView(view, R.id.tv_topbar_back_where,
				"field 'tvBackWhere'", TextView.class);
		backView = view;
		view.setOnClickListener(new SceneTimerBackListener(this, target));
		target.tvTitle = finder.findRequiredViewAsType(source,
				R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);

		view = finder.findRequiredView(source, R.id.tv_topbar_add,
				"field 'tvAdd' and method 'onClick'");
		target.tvAdd = finder.castView(view, R.id.tv_topbar_add, "field 'tvAdd'",
				TextView.class);
		addView = view;
		view.setOnClickListener(new SceneTimerAddListener(this, target));

		view = finder.findRequiredView(source, R.id.rl_scene_timer_repeat,
				"field 'rlRepeat' and method 'selectRepeatPeriod'");
		target.rlRepeat = finder.castView(view, R.id.rl_scene_timer_repeat,
				"field 'rlRepeat'", RelativeLayout.class);
		repeatView = view;
		view.setOnClickListener(new SceneTimerRepeatListener(this, target));
		// tvRepeat has no click handler, so it is bound to the field but not kept for unbind.
		target.tvRepeat = finder.findRequiredViewAsType(source, R.id.tv_scene_timer,
				"field 'tvRepeat'", TextView.class);

	}

	@Override
	public void unbind() {
		T target = this.target;
		// Only the first unbind clears the fields and listeners; a second call finds target null
		// and throws IllegalStateException.
		if (target != null) {
			target.tvBackWhere = null;
			target.tvTitle = null;
			target.tvAdd = null;
			target.rlRepeat = null;
			target.tvRepeat = null;
			backView.setOnClickListener(null);
			backView = null;
			addView.setOnClickListener(null);
			addView = null;
			repeatView.setOnClickListener(null);
			repeatView = null;
			this.target = null;
			return;
		}
		throw new IllegalStateException("Bindings already cleared.");
	}
}
