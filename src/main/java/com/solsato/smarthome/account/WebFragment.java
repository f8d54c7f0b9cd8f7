/*
 * Shows a web page in a LoadingWebView under a top bar. The title and the address both come from
 * the fragment's arguments, which must therefore be set before the fragment is shown.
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
import com.solsato.smarthome.cooperate.LoadingWebView;

/**
 * Shows the page of the "url" argument under the "title" argument.
 */
public class WebFragment extends Fragment {

    private View rootView;

    @BindView(R.id.topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.web_layout_webview)
    LoadingWebView web_layout_webview;

    @OnClick(R.id.bub_header_btn_left)
    public void back() {
        getActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_web, container, false);
        // Binding has to happen before the views below are used.
        ButterKnife.bind(this, rootView);
        tv_topbar_back_where.setText("返回");
        // getArguments() must return a bundle, or this call throws; a missing "title" key gives a
        // null title.
        tv_topbar_title.setText(getArguments().getString("title"));
        // The page is loaded every time the view is created, so coming back from the back stack
        // loads it again.
        web_layout_webview.loadUrl(getArguments().getString("url"));
        return rootView;
    }
}
