/*
 * Dialog that lets the user pick wired or Wi-Fi activation. Each button passes this dialog's
 * arguments, including the gateway_code set by EditGatewayCodeDialog, to the chosen fragment. It
 * then shows that fragment through the hosting ActivateActivity and dismisses itself.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;

public class ActivateChoice extends DialogFragment {

    private View rootView;

    @OnClick(R.id.btn_choice_eth)
    public void ethChoise() {
        EthFragment ethFragment = new EthFragment();
        // With no arguments, an empty Bundle is passed, and the next fragment finds no
        // gateway_code in it.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        ethFragment.setArguments(bundle);
        ((ActivateActivity) getActivity()).showFragment(ethFragment);
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activate_choice, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @OnClick(R.id.btn_choice_wifi)
    public void wifiChoise() {
        WIFIFragment wifiFragment = new WIFIFragment();
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        wifiFragment.setArguments(bundle);
        ((ActivateActivity) getActivity()).showFragment(wifiFragment);
        dismiss();
    }

}
