/*
 * Dialog that reports the outcome of an insurance activation. onCreate reads a boolean
 * "resultCode" argument. When that value is false, onContentReady swaps in a failure icon and a
 * message asking the user to contact support, and shows the phone tip. When it is true, the layout
 * stays as inflated.
 */
package com.solsato.smarthome.cooperate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solsato.smarthome.R;
import com.solsato.smarthome.fragment.BaseDialogFragment;

public class InsuranceDialog extends BaseDialogFragment {
  @BindView(R.id.insurance_dialog_image)
  ImageView insurance_dialog_image;

  @BindView(R.id.insurance_dialog_tips)
  TextView insurance_dialog_tips;

  @BindView(R.id.insurance_dialog_tips_phone)
  TextView insurance_dialog_tips_phone;

  /**
   * Holds the "resultCode" argument; false selects the failure view.
   */
  private boolean activated;

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_insurance;
  }

  @Override
  protected void onContentReady() {
    if (!activated) {
      insurance_dialog_image.setImageResource(R.drawable.ic_insurance_fail);
      insurance_dialog_tips.setText("财险激活失败" + "\n" + "请咨询客服");
      insurance_dialog_tips_phone.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments must be set before the dialog is created; a missing "resultCode" key reads as
    // false, which shows the failure view.
    activated = getArguments().getBoolean("resultCode");
  }
}
