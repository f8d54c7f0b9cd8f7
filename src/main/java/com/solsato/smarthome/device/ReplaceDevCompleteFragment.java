/*
 * Shows the outcome of a device replace from the int argument "result", where 0 means success and
 * 1 means failure. The add-device result layout is inflated and bound by ButterKnife before
 * updateResultView fills it in. The click methods then go back, return to MainActivity, finish the
 * activity, or pop the back stack so the replace can be retried.
 */
package com.solsato.smarthome.device;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.anfang.MainActivity;

public class ReplaceDevCompleteFragment extends Fragment {
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.btn_back_list)
    Button btnBackList;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_device_result, container, false);
        ButterKnife.bind(this, rootView);
        updateResultView();
        return rootView;
    }

    private void updateResultView() {
        tv_topbar_back_where.setText("返回");
        // The arguments must be set; a missing "result" key reads as 0, which shows the success
        // screen.
        int result = getArguments().getInt("result");
        tv_topbar_title.setText(result == 0 ? "替换成功" : "替换失败");
        // Values other than 0 and 1 only get the failure title and leave the rest of the layout as
        // it was inflated.
        switch (result) {
            case 0:
                ivComplete.setImageResource(R.drawable.dev_add_success);
                btnRetry.setVisibility(View.GONE);
                break;
            case 1:
                ivComplete.setImageResource(R.drawable.dev_add_fail);
                tvTips.setText("替换失败");
                btnComplete.setText("让我静静");
                btnBackList.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.back_view)
    public void back() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_back_list)
    public void backDeviceList() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the front and closes the activities above
        // it; the BACKTOTOP extra goes with it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("BACKTOTOP", true);//返回到最上面
        startActivity(intent);
    }

    @OnClick(R.id.btn_complete)
    public void completeAdd() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_retry)
    public void retryAdd() {
        // Popping the back stack returns to the previous fragment so the replace can be tried
        // again.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
