/*
 * Final screen of the add-device flow. On creation it sets AddDevActivity's shared static step
 * field to 2, posts a progress event for step 2, and adjusts its image, tip text and buttons to
 * match the integer result in its arguments. Its three buttons then lead away from the screen:
 * retry pops back to the previous screen, complete finishes the activity, and back-to-list opens
 * MainActivity and clears the activities above it.
 */
package com.solsato.smarthome.fragment;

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

import com.solsato.event.UpdateAddDevProgressEvent;
import com.solsato.smarthome.R;
import com.solsato.smarthome.activity.AddDevActivity;
import com.solsato.smarthome.anfang.MainActivity;

import de.greenrobot.event.EventBus;

/**
 * 添加设备的完成界面（成功或失败）
 */

public class AddDevCompleteFragment extends Fragment {

    private View rootView;

    @BindView(R.id.iv_complete)
    ImageView ivComplete;//结果图片
    @BindView(R.id.btn_retry)
    Button btnRetry;//重试按钮
    @BindView(R.id.btn_complete)
    Button btnComplete;//完成按钮
    @BindView(R.id.btn_back_list)
    Button btnBackList;//返回列表按钮
    @BindView(R.id.tv_tips)
    TextView tvTips;//提示文本



    /**
     * 添加结果：0-成功  1-确认后返回失败 2-确认后返回超时 31-该设备已经被添加过了，请不要重复添加 33-添加失败
     */
    private void updateResultView() {

        // A missing "result" key reads as 0, which is handled as success.
        int result = getArguments().getInt("result");
        switch (result) {
            case 0:
                ivComplete.setImageResource(R.drawable.btn_add_success_image);
                btnRetry.setVisibility(View.GONE);
                break;
            // Codes 1, 2 and 33 share the failure layout: the failure image, a tip, new
            // complete-button text and no back-to-list button. Only the tip for 2 differs, naming
            // a timeout.
            case 1:
                ivComplete.setImageResource(R.drawable.btn_add_fail_image);
                tvTips.setText("添加失败");
                setCompleteButtonText("让我静静");
                btnBackList.setVisibility(View.GONE);
                break;
            case 2:
                ivComplete.setImageResource(R.drawable.btn_add_fail_image);
                tvTips.setText("添加超时");
                setCompleteButtonText("让我静静");
                btnBackList.setVisibility(View.GONE);
                break;
            // Code 31 keeps the success image and hides retry like code 0, but it adds a tip
            // saying the device was already added.
            case 31:
                ivComplete.setImageResource(R.drawable.btn_add_success_image);
                tvTips.setText("该设备已经被添加过了哦，请不要重复添加");
                btnRetry.setVisibility(View.GONE);
                break;

            case 33:
                ivComplete.setImageResource(R.drawable.btn_add_fail_image);
                tvTips.setText("添加失败");
                setCompleteButtonText("让我静静");
                btnBackList.setVisibility(View.GONE);
                break;
            // Any other code leaves the layout as it was inflated.
            default:
                break;
        }
    }

    private void setCompleteButtonText(String text) {
        btnComplete.setText(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AddDevActivity.currentStep = 2;
        rootView = inflater.inflate(R.layout.fragment_add_device_complete, container, false);
        // Binding must come before updateResultView, which writes to the bound views.
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().post(new UpdateAddDevProgressEvent(2));
        updateResultView();

        return rootView;
    }

    /**
     * 重试
     */
    @OnClick(R.id.btn_retry)
    public void retryAdd() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * 完成
     */
    @OnClick(R.id.btn_complete)
    public void completeAdd() {
        getActivity().finish();
    }
    /**
     * 回到设备列表
     */
    @OnClick(R.id.btn_back_list)
    public void backDeviceList() {

        Intent intent = new Intent(getContext(),MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("BACKTOTOP", true);
        startActivity(intent);
    }

}
