/*
 * Gets the phone ready to join the gateway's own Wi-Fi. The gateway code comes from the
 * "gateway_code" argument: its last 8 characters are kept as the account and its last 6 are shown
 * as the Wi-Fi password. The next button then starts the connection through WifiConnectCallback.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;

/**
 * 无线连接
 */
public class WIFIFragment extends Fragment {

    private View rootView;

    @BindView(R.id.eth_tips_image)
    ImageView eth_tips_image;
    @BindView(R.id.eth_tips_text)
    TextView eth_tips_text;
    @BindView(R.id.topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.eth_choise_next)
    ImageButton eth_choise_next;

    /**
     * 网关编码后8位, the gateway's account.
     */
    String shortCode;
    /**
     * 网关编码后6位, the gateway's password, shown in the tips.
     */
    String displayPassword;

    @OnClick(R.id.bub_header_btn_left)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken the same way EthFragment takes its user code and old password.
        String gatewayCode = getArguments().getString("gateway_code");
        // The argument must be non-null and at least 8 characters long, or substring throws; for
        // example "GW0012345678" gives "12345678" here.
        shortCode = gatewayCode.substring(gatewayCode.length() - 8, gatewayCode.length());
        // The same example gives "345678" as the password.
        displayPassword = gatewayCode.substring(gatewayCode.length() - 6, gatewayCode.length());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wifi_choise, container, false);
        // Binding has to happen before the texts below are set.
        ButterKnife.bind(this, rootView);
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("无线激活准备");
        // onCreate always runs before onCreateView, so displayPassword is already set when the tip
        // is built.
        eth_tips_text.setText("请将手机连接网关WiFi，网关密码：" + displayPassword);
        return rootView;
    }

    /**
     * The phone is on the gateway's Wi-Fi: the activity logs in with the gateway's account.
     */
    @OnClick(R.id.eth_choise_next)
    public void eth_choise_next() {
        new WifiConnectCallback(this).connect();
    }
}
