/*
 * Fragment that shows the insurance terms page. It sets the top bar labels and loads
 * insurance_confer.html from the app's assets into a web view, and its back handler hands the
 * press to the hosting activity.
 */
package com.solsato.smarthome.cooperate;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;

public class InsuranceConferFragment extends BaseFragment {
  @BindView(R.id.tv_topbar_back_where)
  TextView tv_topbar_back_where;

  @BindView(R.id.tv_topbar_title)
  TextView tv_topbar_title;

  @BindView(R.id.insurance_confer_webview)
  WebView insurance_confer_webview;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_insurance_confer;
  }

  @Override
  protected void initViews() {
    tv_topbar_back_where.setText("返回");
    tv_topbar_title.setText("安居宝详情");
    insurance_confer_webview.loadUrl("file:///android_asset/insurance_confer.html");
  }

  @OnClick(R.id.tv_topbar_back)
  public void back() {
    // Leaves the activity to decide what back means, such as popping this fragment or closing the
    // screen.
    getActivity().onBackPressed();
  }
}
