/*
 * Dialog that asks for the last 8 characters of the gateway code and completes it with a fixed
 * 8-character prefix. On OK, the full code goes into the "gateway_code" argument of a new
 * ActivateChoice dialog and into ActivateActivity.userName. This dialog then closes.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.util.ToastUtils;

/**
 * 输入网关编码后8位
 */
public class EditGatewayCodeDialog extends DialogFragment {

    private View rootView;

    @BindView(R.id.tv_custom_title)
    TextView tv_custom_title;
    @BindView(R.id.audio_devices_devicesname)
    EditText audio_devices_devicesname;

    /**
     * Overridden only so the cancel button's click can be bound to dismiss.
     */
    @Override
    @OnClick(R.id.btn_custom_dialog_cancel)
    public void dismiss(){
        super.dismiss();
    }

    @OnClick(R.id.btn_custom_dialog_ok)
    public void submit(){
        // Exactly 8 characters are required; 7 or 9 show the toast and keep the dialog open.
        if (TextUtils.isEmpty(audio_devices_devicesname.getText()) || audio_devices_devicesname.getText().length() != 8) {
            ToastUtils.showToast(getActivity(), "请输入网关编码后8位");
        } else {
            String gatewayCode = "01010115" + audio_devices_devicesname.getText().toString();
            ActivateChoice activateChoice = new ActivateChoice();
            // This dialog's own arguments Bundle is reused, so any extras it carried also reach
            // ActivateChoice.
            Bundle b=getArguments() ==null?new Bundle() : getArguments();
            b.putString("gateway_code", gatewayCode);
            activateChoice.setArguments(b);
            activateChoice.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            // The choice dialog is shown before this one dismisses, while getActivity still
            // returns the host.
            activateChoice.show(getActivity().getSupportFragmentManager(), "activateChoice");
            if(getActivity() instanceof  ActivateActivity){
                ((ActivateActivity)getActivity()).userName = gatewayCode;
            }
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_edit_device, container, false);
        ButterKnife.bind(this, rootView);

        tv_custom_title.setText("输入网关编码后8位");
        audio_devices_devicesname.setHint("请输入网关编码后8位");

        return rootView;
    }
}
