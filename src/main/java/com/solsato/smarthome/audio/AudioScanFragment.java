/*
 * Shows the scanning screen while a music device is added. It gives its layout through getLayoutId
 * and its setup through initViews to BaseFragment, and onCreateView leaves the work to the base
 * class. initViews sets the title and starts a frame animation, which onDestroy stops.
 */
package com.solsato.smarthome.audio;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solsato.domain.SWRoom;
import com.solsato.smarthome.R;
import com.solsato.smarthome.base.BaseFragment;

public class AudioScanFragment  extends BaseFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.audio_scan_anim)
    ImageView audio_scan_anim;

    private AnimationDrawable scanAnimation;
    private SWRoom room;

    @Override
    protected int getLayoutId() {
        return R.layout.audio_scan_layout;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("添加音乐设备");
        audio_scan_anim.setImageResource(R.drawable.audio_trans_anim);
        // The drawable set just above is an AnimationDrawable, so the cast holds and start begins
        // its frames.
        scanAnimation = (AnimationDrawable)audio_scan_anim.getDrawable();
        scanAnimation.start();
    }

    @OnClick(R.id.ripple_topbar_back)
    public void back() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The room comes from the arguments AudioScanActivity sets under 'room'.
        room = getArguments().getParcelable("room");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // scanAnimation is assigned in initViews, which must have run before this.
        scanAnimation.stop();
        super.onDestroy();
    }
}
