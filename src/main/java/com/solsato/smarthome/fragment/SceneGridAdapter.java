/*
 * Supplies SceneFragment's grid with one cell per scene in sceneList. It reads the list live
 * through the fragment, so notifyDataSetChanged shows changes. Each cell shows the scene's name,
 * image and background and is 130 dp high.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.smarthome.R;
import com.solsato.domain.DevinScene;
import com.solsato.domain.SWScene;
import com.solsato.smarthome.util.DensityUtil;
import com.solsato.util.LogUtils;

class SceneGridAdapter extends BaseAdapter {
  final SceneFragment fragment;

  SceneGridAdapter(SceneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    // A null sceneList yields an empty grid rather than an exception.
    return this.fragment.sceneList == null ? 0 : this.fragment.sceneList.size();
  }

  @Override
  public Object getItem(int position) {
    return this.fragment.sceneList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    SWScene scene = this.fragment.sceneList.get(position);
    // Every device of the scene is logged at error level each time its cell is drawn.
    for (DevinScene devInScene : scene.getDevList()) {
      LogUtils.logError("SceneFragment", "did:" + devInScene.getDevID() + ", cid:" + devInScene.getDevCID() + ", value:" + devInScene.getDevCIDValue());
    }

    // A new view is inflated on every call; the recycled view passed in is not reused.
    View convertView = View.inflate(this.fragment.getActivity(), R.layout.item_scene_grid, null);
    TextView scene_name_item = (TextView) convertView.findViewById(R.id.tv_scene_name);
    scene_name_item.setText(scene.getName());
    ImageView scene_img = (ImageView) convertView.findViewById(R.id.iv_scene_scene);
    scene_img.setImageResource(scene.getSceneImgSourceID());
    convertView.setBackgroundResource(scene.getItemBg());
    // One branded build uses a fixed item background
    if ("com.example.smarthome".equals(this.fragment.getActivity().getPackageName())) {
      convertView.setBackgroundResource(R.drawable.bg_scene_item_plain);
    }
    // -1 is MATCH_PARENT, so the cell fills the column width. The height is 130 dp converted to
    // pixels.
    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, DensityUtil.dpToPx(this.fragment.getActivity(), 130.0F));
    convertView.setLayoutParams(layoutParams);
    return convertView;
  }
}
