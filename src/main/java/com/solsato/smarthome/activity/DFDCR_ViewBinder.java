/*
 * Connects ButterKnife to DFDCR. bind casts the target to DFDCR and hands it to createUnbinder,
 * which returns a DFDCRBinder.
 */
package com.solsato.smarthome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DFDCR_ViewBinder implements ViewBinder {
	@Override public Unbinder bind(Finder finder, Object target, Object source) {
		return createUnbinder(finder, (DFDCR) target, source);
	}

	public Unbinder createUnbinder(Finder finder, DFDCR target, Object source) {
		return new DFDCRBinder<>(target, finder, source);
	}
}
