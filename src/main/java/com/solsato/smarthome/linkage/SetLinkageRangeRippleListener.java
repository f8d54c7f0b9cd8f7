/*
 * Validates the range once the confirm ripple finishes, checking weekdays first, then start time,
 * then end time, and shows a toast for the first one missing. When all three are set it returns
 * them to the calling activity with RESULT_OK under SELECT_WEEKS, START_TIME and END_TIME and
 * finishes that activity.
 */
package com.solsato.smarthome.linkage;

import android.app.Activity;
import android.content.Intent;

import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.util.ToastUtils;

class SetLinkageRangeRippleListener implements RippleClickListener {
	final SetLinkageRangeFragment fragment;

	SetLinkageRangeRippleListener(SetLinkageRangeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(RippleView rv) {
		// no week selected
		if (!SetLinkageRangeFragment.anySelected(fragment.selectedWeeks)) {
			ToastUtils.showToast(fragment.getActivity(), "请设置星期");
		}
		// start time not set
		else if (fragment.startTime == 0) {
			ToastUtils.showToast(fragment.getActivity(), "请设置开始时间");
		}
		// end time not set
		else if (fragment.endTime == 0) {
			ToastUtils.showToast(fragment.getActivity(), "请设置结束时间");
		}
		else {
			Intent result = new Intent();

			result.putExtra("SELECT_WEEKS", fragment.selectedWeeks);
			result.putExtra("START_TIME", fragment.startTime);
			result.putExtra("END_TIME", fragment.endTime);

			fragment.getActivity().setResult(Activity.RESULT_OK, result);
			fragment.getActivity().finish();
		}
	}
}
