/*
 * Closes all open items in the property adapter, then asks DetailActivity for a confirm dialog
 * whose callback unbinds the property at the stored position.
 */
package com.solsato.smarthome.fragment;

import android.view.View;

import com.solsato.smarthome.activity.DetailActivity;

class UnbindClickListener implements View.OnClickListener {
    final MyPropertyFragment fragment;
    int position;

    public UnbindClickListener(MyPropertyFragment myPropertyFragment, int position) {
        this.fragment = myPropertyFragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.adapter.closeAllItems();
        ((DetailActivity) fragment.getActivity()).showConfirmDialog("解除绑定", "警告！解除绑定后您将不能再登录该物业，是否解绑？", "解绑",
                "取消", new UnbindConfirmCallback(this));
    }
}
