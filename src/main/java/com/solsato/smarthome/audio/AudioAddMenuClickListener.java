/*
 * Toggles the add menu on the top bar of the owning AudioFragment. When the ripple finishes, it
 * either closes the popup held in the fragment's morePopup field or inflates the menu layout into
 * a new full-screen PopupWindow shown below rv_topbar_add. The popup is fragment state that the
 * overlay, touch and item listeners reach through this object's owner field, so they can close it.
 */
package com.solsato.smarthome.audio;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleClickListener;
import com.solsato.smarthome.custom.RippleView;

class AudioAddMenuClickListener implements RippleClickListener {
    final AudioFragment owner;

    AudioAddMenuClickListener(AudioFragment audioFragment) {
        this.owner = audioFragment;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // A second tap while the menu is open closes it and does not stack another popup on top.
        if (owner.morePopup != null && owner.morePopup.isShowing()) {
            owner.morePopup.dismiss();
        } else {

            View overlay = LayoutInflater.from(owner.getActivity()).inflate(R.layout.audio_menu_layout, null);

            // Each opening builds a new PopupWindow that fills the parent; the false argument
            // leaves it unfocusable.
            owner.morePopup = new PopupWindow(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            owner.morePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            owner.morePopup.setTouchable(true);
            owner.morePopup.setOutsideTouchable(true);
            owner.morePopup.showAsDropDown(owner.rv_topbar_add);

            owner.morePopup.setBackgroundDrawable(new ColorDrawable(0));

            // 该浮层所有的空白区域将获得一个 OnClickListener 事件, 代表Drop窗口被点击之后关闭
            overlay.setOnClickListener(new AudioAddMenuOverlayClickListener(this));

            // Touches outside the popup window go to AudioAddMenuTouchListener, which dismisses
            // the popup.
            owner.morePopup.setTouchInterceptor(new AudioAddMenuTouchListener(this));
            // Menu Item Actions
            overlay.findViewById(R.id.audio_all_play).setOnClickListener(new AllPlayClickListener(this));
            overlay.findViewById(R.id.audio_all_pause).setOnClickListener(new AllPauseClickListener(this));
            overlay.findViewById(R.id.audio_rename_device).setOnClickListener(new RenameDeviceClickListener(this));
            overlay.findViewById(R.id.audio_select_sources).setOnClickListener(new SelectSourceClickListener(this));
            // Each item listener gets this object so it can reach the fragment, its device and the
            // popup.
            overlay.findViewById(R.id.audio_more_device).setOnClickListener(new AudioAddMenuItemClickListener(this));
        }
    }
}
