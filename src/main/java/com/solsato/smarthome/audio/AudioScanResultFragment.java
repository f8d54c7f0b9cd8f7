/*
 * Fragment with three click actions: the top-bar back button and the continue button both go back
 * through the activity, while the retry button returns to MainActivity with a BACKTOTOP extra. The
 * room is read from its arguments in onCreate.
 */
package com.solsato.smarthome.audio;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solsato.smarthome.R;
import com.solsato.domain.SWRoom;
import com.solsato.smarthome.anfang.MainActivity;
import com.solsato.smarthome.base.BaseFragment;

public class AudioScanResultFragment
  extends BaseFragment
{
  private SWRoom room;

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_audio_scan_result;
  }

  @Override
  protected void initViews()
  {
    super.initViews();
  }

  @OnClick({R.id.ripple_topbar_back})
  public void back()
  {
    getActivity().onBackPressed();
  }

  @OnClick({R.id.btn_add_dev_complete_retry})
  public void backDeviceList()
  {
    Intent intent = new Intent(getContext(), MainActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP: return to the existing MainActivity
    intent.setFlags(67108864);
    intent.putExtra("BACKTOTOP", true);
    startActivity(intent);
  }

  @OnClick({R.id.btn_add_dev_complete})
  public void continueAdd()
  {
    getActivity().onBackPressed();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Arguments must be set before the fragment is created; without them getArguments returns null
    // and this line throws.
    this.room = ((SWRoom)getArguments().getParcelable("room"));
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
