/*
 * Shows the outcome of a device deletion, taken from the "result" code in the arguments: 7 is
 * success, 8 is failure and 9 is timeout. Success leaves only the back-to-list button, while both
 * failures also offer retry. Retry pops the back stack, and the top-bar back and system back both
 * finish the activity.
 */
package com.solsato.smarthome.device;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.base.BaseFragment;

/**
 * 设备删除结果
 * DelDeviceFragment
 */
public class DelDeviceRelult extends BaseFragment {
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.btn_back_list)
    Button btnBackList;
    @BindView(R.id.tv_topbar_back_where)
    TextView tv_topbar_back_where;
    @BindView(R.id.tv_topbar_title)
    TextView tv_topbar_title;

    /**
     * Read in onCreate without a null check on getArguments(), so the arguments must always be
     * set.
     */
    private int resultCode;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_del_device_relult;
    }

    @Override
    protected void initViews() {
        tv_topbar_back_where.setText("返回");
        tv_topbar_title.setText("删除结果");

        // Any code other than 7, 8 or 9 leaves the layout's default image, text and buttons.
        switch (resultCode) {
            case 7:
                ivComplete.setImageResource(R.drawable.ic_del_dev_success);
                tvTips.setText("完成");
                btnComplete.setVisibility(View.GONE);
                btnRetry.setVisibility(View.GONE);
                btnBackList.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) btnBackList.getLayoutParams()).weight = 2f;
                break;
            case 8:
                ivComplete.setImageResource(R.drawable.ic_del_dev_fail);
                tvTips.setText("删除失败");
                btnComplete.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
                btnBackList.setVisibility(View.VISIBLE);
                break;
            case 9:
                ivComplete.setImageResource(R.drawable.ic_del_dev_fail);
                tvTips.setText("删除超时");
                btnComplete.setVisibility(View.GONE);
                btnRetry.setVisibility(View.VISIBLE);
                btnBackList.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_back_list)
    public void backDeviceList() {

        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task; BACKTOTOP = true is passed along.
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("BACKTOTOP", true);
        startActivity(intent);
    }

    @Override
    public boolean interceptsBackPress() {
        // Finishes the activity instead of returning to the deletion progress screen, then returns
        // true.
        getActivity().finish();
        return true;
    }

    @OnClick(R.id.btn_complete)
    public void completeAdd() {
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultCode = getArguments().getInt("result");
    }

    @OnClick(R.id.btn_retry)
    public void retryAdd() {
        // Undoes the last back-stack transaction. When this screen came from DelDeviceFragment,
        // that is the replace that showed it.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
