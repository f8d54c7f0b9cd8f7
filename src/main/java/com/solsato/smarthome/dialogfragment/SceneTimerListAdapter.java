/*
 * Swipe-list adapter that shows the fragment's timers list, one row per SceneTimer. Rows are
 * inflated from swipe_list_item and filled in fillValues. The delete view gets a listener for that
 * timer, the on/off image shows the timer's state and toggles it on click, and the scene found by
 * the timer's scene id supplies the row's name and icon. The count and the items are read directly
 * from fragment.timers, so callers change that list and then call notifyDataSetChanged().
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.solsato.domain.SWScene;
import com.solsato.domain.SceneTimer;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.SceneHelper;
import com.solsato.smarthome.util.TimeUtil;
import com.solsato.util.LogUtils;

class SceneTimerListAdapter extends BaseSwipeAdapter {
  final DialogFragmentSceneTimer fragment;

  SceneTimerListAdapter(DialogFragmentSceneTimer fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getSwipeLayoutResourceId(int i) {
    // Tells BaseSwipeAdapter which child id inside each row is the SwipeLayout.
    return R.id.sl_tag;
  }

  @Override
  public View generateView(int i, ViewGroup viewGroup) {
    return View.inflate(fragment.getActivity(), R.layout.swipe_list_item, null);
  }

  @Override
  public void fillValues(int i, View view) {
    final SceneTimer timer = fragment.timers.get(i);
    SwipeLayout sl = (SwipeLayout) view.findViewById(R.id.sl_tag);
    //设置打开样式
    sl.addDrag(SwipeLayout.DragEdge.Right, view.findViewWithTag("Bottom2"));
    if (sl != null) {
      sl.setShowMode(SwipeLayout.ShowMode.LayDown);
    }
    // The right-edge drag is registered, but touch swiping is turned off for every row.
    sl.setSwipeEnabled(false);
    sl.findViewById(R.id.tv_swipe_delete).setOnClickListener(new SceneTimerSwipeClickListener(this, timer));

    TextView tvHour = (TextView) view.findViewById(R.id.tv_item_timer_hour);
    TextView tvRepeat = (TextView) view.findViewById(R.id.tv_item_timer_repeat);
    TextView tvName = (TextView) view.findViewById(R.id.tv_item_timer_name);
    ImageView ivOnOff = (ImageView) view.findViewById(R.id.iv_item_timer_on_off);
    final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb_item_timer);
    ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_timer_icon);

    // The spinner is hidden on every bind, so a row always starts without the progress shown after
    // a toggle click.
    progressBar.setVisibility(View.GONE);

    if (timer.isON()) {
      ivOnOff.setImageResource(R.drawable.item_scene_timer_on);
    } else {
      ivOnOff.setImageResource(R.drawable.item_scene_timer_off);
    }
    ivOnOff.setOnClickListener(new SceneTimerToggleClickListener(fragment, timer, progressBar));
    String timeStr = timer.getTime();
    String repeat = timer.getRepeat();
    String scene = timer.getSceneID();
    timer.getRoomName();

    //解析时间
    timeStr = TimeUtil.formatTime(Long.parseLong(timeStr)).substring(0, 5);
    String name;
    int iconResourceId;
    // When no scene matches the id, the row shows an error name and the placeholder timer icon.
    SWScene sw = SceneHelper.findSceneById(fragment.requestData, scene);
    if (sw != null) {
      name = sw.getName();

      // The icon set depends on the app's package name: that one package uses the scene image, and
      // every other package uses the linkage timer image.
      if ("com.hanshe.smarthome".equals(fragment.getActivity().getPackageName())) {
        //场景图标
        iconResourceId = sw.getSceneImgSourceID();
      } else {
        //联动用图标
        iconResourceId = sw.getSceneImgSourceIDforLiandongTimer();
      }
    } else {
      name = "Error:获取场景失败";
      iconResourceId = R.drawable.icon_timer_scene_none;
    }
    LogUtils.logError("DialogFragmentSceneTimer", "DialogFragmentSceneTimer-getView()-场景ID：" + scene);

    tvHour.setText(timeStr);
    tvRepeat.setText(repeat);
    tvName.setText(name);
    ivIcon.setImageResource(iconResourceId);
  }

  @Override
  public int getCount() {
    // A null list yields zero rows.
    return fragment.timers != null ? fragment.timers.size() : 0;
  }

  @Override
  public Object getItem(int i) {
    return fragment.timers.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The position doubles as the id, so ids shift when the list changes.
    return i;
  }
}
