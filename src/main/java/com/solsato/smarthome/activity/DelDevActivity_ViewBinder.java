/*
 * Connects ButterKnife to DelDevActivity. bind casts the target and hands it to createUnbinder,
 * which returns a DelDevActivityBinder.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DelDevActivity_ViewBinder implements ViewBinder {
	@Override public Unbinder bind(Finder finder, Object target, Object source) {
		return createUnbinder(finder, (DelDevActivity) target, source);
	}

	public Unbinder createUnbinder(Finder finder, DelDevActivity target, Object source) {
		return new DelDevActivityBinder<>(target, finder, source);
	}
}
