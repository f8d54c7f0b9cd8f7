/*
 * Ripple-complete handler for the location fragment's add action, run only after the ripple
 * animation finishes. It checks SceneHelper.decorateScenes on the fragment's requestData. It then
 * shows a toast or launches AddLocationActivity for a result.
 */
package com.solsato.smarthome.fragment;

import android.content.Intent;

import com.solsato.smarthome.activity.AddLocationActivity;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

/**
 * Ripple-button handler that opens AddLocationActivity, but only when scenes exist.
 */
class AddLocationClickListener implements RippleClickListener {
    final FragmentLocation fragment;
    
    AddLocationClickListener(final FragmentLocation fragment){
        this.fragment = fragment;
    }
    
    @Override
    public void onComplete(final RippleView rippleView) {
        // Both branches below call getActivity on the fragment, so the fragment must still be
        // attached when the ripple completes.
        LogUtils.logError("FragmentLocation","点击添加设备");
        // A null result from decorateScenes means no scenes, so only a toast is shown.
        if (SceneHelper.decorateScenes(this.fragment.requestData) == null) {
            ToastUtils.showToast(this.fragment.getActivity().getApplicationContext(), "未找到场景");
        } else {
            // The intent is built from the fragment's activity, but the launch itself goes through
            // the root fragment.
            Intent intent = new Intent(this.fragment.getActivity(),AddLocationActivity.class);
            // Started from the root fragment with request code 1, so the result goes to that
            // fragment's onActivityResult.
            this.fragment.getRootFragment().startActivityForResult(intent, 1);
        }
    }
}
