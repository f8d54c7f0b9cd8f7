package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds the account screen's views and back button. Every view is required, so a missing id fails
 * at bind time.
 */
public class AccountManageUnbinder<T extends ActivityAccountManage> implements Unbinder {
	protected T target;
	private View backView;

	public AccountManageUnbinder(final T target, Finder finder, Object source) {
		this.target = target;
		target.tvBack = finder.findRequiredViewAsType(source,
				2131625099, "field 'tvBack'", TextView.class);
		target.tvTitle = finder.findRequiredViewAsType(source,
				2131625022, "field 'tvTitle'", TextView.class);
		target.tvTip = finder.findRequiredViewAsType(source, 2131624679,
				"field 'tvTip'", TextView.class);
		backView = finder.findRequiredView(source, 2131625097,
				"method 'back'");
		backView.setOnClickListener(new AccountBackClickListener(this, target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind finds target null and throws.
		if (target != null) {
			target.tvBack = null;
			target.tvTitle = null;
			target.tvTip = null;
			// The listener is detached so the view no longer holds a reference to the activity.
			backView.setOnClickListener(null);
			backView = null;
			this.target = null;
			return;
		}
		throw new IllegalStateException("Bindings already cleared.");
	}
}
