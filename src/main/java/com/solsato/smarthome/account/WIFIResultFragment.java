/*
 * Confirms that the phone is connected to the gateway, then opens the gateway's network setup
 * inside ActivateActivity. The "gateway_code" argument this fragment received is passed on
 * unchanged, so the setup step can later connect to the gateway itself.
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
import com.solsato.smarthome.dialogfragment.GatewayNetConfDialogFragment;

/**
 * 网关已连接，下一步配置网关的WiFi
 */
public class WIFIResultFragment extends Fragment {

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

    @OnClick(R.id.bub_header_btn_left)
    public void back() {
        getActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wifi_result, container, false);
        // Binding has to happen before the top-bar texts are set.
        ButterKnife.bind(this, rootView);
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("网关已连接");
        return rootView;
    }

    /**
     * The gateway's Wi-Fi setup gets gateway_code, which its auto-connect reads once the gateway
     * is set up; vFlag 2 titles it "选择WIFI".
     */
    @OnClick(R.id.eth_choise_next)
    public void eth_choise_next() {
        // A new setup fragment is built on every tap, with fresh arguments each time.
        GatewayNetConfDialogFragment netConf = new GatewayNetConfDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("vFlag", 2);
        // The code is copied from this fragment's own arguments; if it was never supplied, null is
        // passed on.
        bundle.putString("gateway_code", getArguments().getString("gateway_code"));
        netConf.setArguments(bundle);
        ((ActivateActivity) getActivity()).showFragment(netConf);
    }
}
