/*
 * Handles the reply to the unbind request. If the fragment still has an activity, it hides the
 * loading toast. A trimmed reply of 0000 removes the property from the shared request data and
 * refreshes the list; any other reply shows a failure toast. A request error shows a busy toast
 * instead.
 */
package com.solsato.smarthome.fragment;

import com.solsato.smarthome.base.BaseActivity;
import com.solsato.util.LogUtils;
import com.solsato.util.ToastUtils;

import okhttp3.Request;

class UnbindResponseCallback extends com.d.a.a.b.f {
    final UnbindConfirmCallback parent;

    UnbindResponseCallback(UnbindConfirmCallback unbindConfirmCallback) {
        parent = unbindConfirmCallback;
    }

    @Override
    public void a(String response) {
        LogUtils.logError("MyPropertyFragment", "解除物业绑定结果：" + response);
        // A detached fragment has no activity, so the reply is dropped without touching the UI.
        if (parent.owner.fragment.getActivity() == null) {
            return;
        }
        ((BaseActivity) parent.owner.fragment.getActivity()).hideLoadToast();
        // Only an exact 0000 after trimming counts as success; the entry is then removed from the
        // shared list by the stored position.
        if (response.trim().equals("0000")) {
            ToastUtils.showToast(parent.owner.fragment.getActivity(), "解除绑定成功");
            //移除
            parent.owner.fragment.requestData.getPropertyInfoEntities().remove
                    (parent.owner.position);
            // propertyList is pointed back at the shared list before the adapter is told to
            // redraw.
            parent.owner.fragment.propertyList = parent.owner.fragment
                    .requestData.getPropertyInfoEntities();
            parent.owner.fragment.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(parent.owner.fragment.getActivity(), "解除绑定失败，请稍后再试");
        }
    }

    @Override
    public void a(Request request, Exception e) {
        if (parent.owner.fragment.getActivity() == null) {
            return;
        }
        ((BaseActivity) parent.owner.fragment.getActivity()).hideLoadToast();
        ToastUtils.showToast(parent.owner.fragment.getActivity(), "服务器忙，请稍后再试");
        e.printStackTrace();
    }
}
