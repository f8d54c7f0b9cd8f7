/*
 * Feeds the scene grid from the fragment's scenes list, read on each call; a null list counts as
 * empty. Each cell shows the scene's image, name and background at a fixed 130 dp height.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.domain.DevinScene;
import com.solsato.domain.SWScene;
import com.solsato.smarthome.R;
import com.solsato.smarthome.util.DensityUtil;
import com.solsato.util.LogUtils;

class SceneGridAdapter extends BaseAdapter {
  private final SceneGridDialogFragment fragment;

  SceneGridAdapter(SceneGridDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public int getCount() {
    return fragment.scenes != null ? fragment.scenes.size() : 0;
  }

  @Override public Object getItem(int position) {
    return fragment.scenes.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView,
      ViewGroup parent) {
    // Logs the scene's device count and each device's id, cid and value before building the cell.
    SWScene scene = fragment.scenes.get(position);
    LogUtils.logError("SceneGridDialogFragment",
        position + "场景中的设备个数：" + scene.getDevList().size());
    for (DevinScene d : scene.getDevList()) {
      LogUtils.logError("SceneGridDialogFragment",
          position + "did:" + d.getDevID() + ", cid:"
              + d.getDevCID() + ", value:"
              + d.getDevCIDValue());
    }
    // Each call inflates a fresh cell rather than reusing convertView.
    View view = View.inflate(fragment.getActivity(), R.layout.item_scenegrid, null);
    ImageView imageView = (ImageView) view.findViewById(R.id.iv_scenegrid);
    imageView.setImageResource(scene.getSceneImgSourceID());
    TextView textView = (TextView) view.findViewById(R.id.tv_scenegrid);
    textView.setText(scene.getName());
    view.setBackgroundResource(scene.getItemBg());
    // dip2px turns 130 dp into pixels for the screen density; the width fills the grid column.
    view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(fragment.getActivity(), 130.0F)));
    return view;
  }
}
