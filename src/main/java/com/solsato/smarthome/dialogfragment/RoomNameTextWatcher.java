/*
 * Caps an EditText at 7 characters: any change leaving more is cut back to the first 7, with the
 * cursor at the end and a toast.
 */
package com.solsato.smarthome.dialogfragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.solsato.util.ToastUtils;

class RoomNameTextWatcher implements TextWatcher {
  private final EditText roomNameEdit;

  RoomNameTextWatcher(EditText roomNameEdit) {
    this.roomNameEdit = roomNameEdit;
  }

  @Override public void afterTextChanged(Editable editable) {
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s.length() > 7) {
      // Example: pasting "abcdefghij" (10 chars) leaves "abcdefg"; setText fires this method again
      // with length 7, which fails the check, so it does not loop.
      roomNameEdit.setText(s.subSequence(0, 7));
      roomNameEdit.setSelection(7);
      ToastUtils.showToast(roomNameEdit.getContext(), "房间名称长度不能大于7位");
    }
  }
}
