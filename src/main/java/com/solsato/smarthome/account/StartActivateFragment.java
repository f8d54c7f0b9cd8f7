/*
 * Shows the first activation screen, where the user enters a product name. The name is saved on
 * ActivateActivity. The flow then either opens the barcode scan or, when the activity already
 * holds a gateway code, goes straight to the activation choice. The fragment must be hosted by
 * ActivateActivity.
 */
package com.solsato.smarthome.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;

/**
 * 激活第一步：填写产品名称
 */
public class StartActivateFragment extends Fragment {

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
    @BindView(R.id.property_name)
    EditText property_name;

    @OnClick(R.id.bub_header_btn_left)
    public void back() {
        getActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_start_activate, container, false);
        // Binding has to happen before the top-bar texts are set.
        ButterKnife.bind(this, rootView);
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("网关激活");
        return rootView;
    }

    /**
     * The product name is kept on the activity, where ActivateFragment reads it on submit. A
     * gateway code the activity already holds (ShowActivateActivity) skips the scan.
     */
    @OnClick(R.id.eth_choise_next)
    public void eth_choise_next() {
        ActivateActivity activity = (ActivateActivity) getActivity();
        // The name is trimmed, so an entry of "  Home  " is stored as "Home"; an empty name is
        // accepted and saved as "".
        activity.productName = property_name.getText().toString().trim();
        // isEmpty is true for both null and "", so a missing code and a blank code both lead to
        // the scan.
        if (TextUtils.isEmpty(activity.userName)) {
            // A new scan fragment is created on every tap.
            activity.showFragment(new ScanGatewayFragment());
        } else {
            ScanGatewayFragment.showActivateChoice(activity, activity.userName);
        }
    }
}
