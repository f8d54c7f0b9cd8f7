/*
 * Preparation screen for wired activation. onCreate reads the gateway_code argument and keeps its
 * last 8 characters as the account and its last 6 as the old password. The next button passes both
 * to ActivateActivity.loginWithCredentials, which stores them and starts the login.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;

/**
 * 有线连接
 */

public class EthFragment extends Fragment {

    private View rootView;

    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;

    private String gatewayCode;
    private String userCode;
    private String oldPassword;


    @OnClick(R.id.ll_topbar_back)
    public void back(){
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument must be set and be at least 8 characters long before the fragment is
        // created, or this throws. For "XXXXXXXXAB123456", userCode is "AB123456" and oldPassword
        // is "123456".
        gatewayCode = getArguments().getString("gateway_code");
        userCode = gatewayCode.substring(gatewayCode.length()-8, gatewayCode.length());
        oldPassword = gatewayCode.substring(gatewayCode.length()-6, gatewayCode.length());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_eth_choise, container, false);
        ButterKnife.bind(this, rootView);
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("有线激活准备");

        return rootView;
    }

    @OnClick(R.id.btn_act_eth_choise_next)
    public void eth_choise_next(){
        ((ActivateActivity) getActivity()).loginWithCredentials(userCode, oldPassword);
    }
}
