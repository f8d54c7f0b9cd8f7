/*
 * Binds ActivityAccountManage's top-bar text views and back click handler in the pattern of
 * ButterKnife-generated binders, then clears them again in unbind.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.solsato.smarthome.R;

public class AccountManageUnbinder<T extends ActivityAccountManage> implements Unbinder {
	protected T target;
	private View backView;

	public AccountManageUnbinder(final T target, Finder finder, Object source) {
		this.target = target;
		target.tvBack = finder.findRequiredViewAsType(source,
				R.id.tv_topbar_back_where, "field 'tvBack'", TextView.class);
		target.tvTitle = finder.findRequiredViewAsType(source,
				R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
		target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_sub_account_tip,
				"field 'tvTip'", TextView.class);
		backView = finder.findRequiredView(source, R.id.ripple_topbar_back,
				"method 'back'");
		// The clickable view is kept in backView so unbind can detach this listener later.
		backView.setOnClickListener(new AccountBackClickListener(this, target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Unbind works once: the first call nulls the view fields and the listener, and a second
		// call finds target null and throws IllegalStateException.
		if (target != null) {
			target.tvBack = null;
			target.tvTitle = null;
			target.tvTip = null;
			backView.setOnClickListener(null);
			backView = null;
			this.target = null;
			return;
		}
		throw new IllegalStateException("Bindings already cleared.");
	}
}
