/*
 * Shows the result screen after a device deletion. It reads an integer result code from the
 * fragment arguments and sets the icon, tip text and button label to match. The complete button
 * finishes the host activity, and the retry button pops the back stack. View creation updates a
 * static step field on the host activity and posts a progress event before binding views.
 */
package com.solsato.smarthome.fragment;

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

import com.solsato.event.UpdateAddDevProgressEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.DelDevActivity;

import de.greenrobot.event.EventBus;

public class DelDevCompleteFragment extends Fragment {

    @BindView(R.id.iv_del_complete)
    ImageView ivComplete;
    @BindView(R.id.btn_del_retry)
    Button btnRetry;
    @BindView(R.id.btn_del_complete)
    Button btnComplete;
    @BindView(R.id.tv_del_tips)
    TextView tvTips;

    private View rootView;
    @OnClick(R.id.btn_del_complete)
    public void completeDel() {
        getActivity().finish();
    }

    /**
     * 根据删除结果（7 完成、8 失败、9 超时）更新界面
     */
    private void updateResultView() {
        // getArguments() must be non-null. A missing "result" key yields 0, which hits default and
        // leaves the layout's own icon, text and buttons unchanged.
        int result = getArguments().getInt("result");
        switch (result) {
            case 7:
                ivComplete.setImageResource(R.drawable.icon_complete);
                // The retry button is hidden only on success; failure (8) and timeout (9) keep it
                // visible.
                hideRetryButton();
                setButtonText("完成");
                break;
            case 8:
                ivComplete.setImageResource(R.drawable.gizwits_add_sub_fail);
                tvTips.setText("删除失败");
                setButtonText("让我静静");
                break;
            case 9:
                ivComplete.setImageResource(R.drawable.gizwits_add_sub_fail);
                tvTips.setText("删除超时");
                setButtonText("让我静静");
                break;
            default:
                break;
        }
    }

    private void hideRetryButton() {
        btnRetry.setVisibility(View.GONE);
    }

    private void setButtonText(String text) {
        btnComplete.setText(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the static step field shared with DelDevActivity.
        DelDevActivity.step = 2;
        EventBus.getDefault().post(new UpdateAddDevProgressEvent(1));
        rootView = inflater.inflate(R.layout.fragment_add_device_complete, container, false);
        // Binding must run before updateResultView, or the bound view fields are still null.
        ButterKnife.bind(this, rootView);
        updateResultView();
        return rootView;
    }


    @OnClick(R.id.btn_del_retry)
    public void retryDel() {
        // Pops the top back-stack entry, which returns to the earlier screen only if this fragment
        // was added to the back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

}
