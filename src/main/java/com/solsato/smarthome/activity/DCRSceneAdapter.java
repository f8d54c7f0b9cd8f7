/*
 * Supplies the rows of the scene list on ActivityDCRScene from its scenes list, showing each
 * scene's room, icon and name with a checkbox. Checkbox state comes from the activity's
 * checkedStates array by position. Each checkbox gets a DCRSceneItemClickListener for its
 * position, so the list behaves as a single choice.
 */
package com.solsato.smarthome.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsato.domain.SWScene;
import com.solsato.smarthome.R;
import com.solsato.util.LogUtils;

/**
 * 场景适配器
 */
class DCRSceneAdapter extends BaseAdapter {

    final ActivityDCRScene activity;

    DCRSceneAdapter(ActivityDCRScene activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null scene list shows as empty.
        return activity.scenes != null?activity.scenes.size():0;
    }

    @Override
    public Object getItem(int position) {
        return activity.scenes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SWScene scene = activity.scenes.get(position);

        SceneViewHolder holder;
        // Recycled rows keep their SceneViewHolder in the tag, so the views are looked up only
        // when a row is first inflated.
        if(convertView != null){
            holder = (SceneViewHolder) convertView.getTag();
            LogUtils.logError("ActivityDCRScene", "使用缓存");
        }else{
            LogUtils.logError("ActivityDCRScene", "缓存为空");
            convertView = View.inflate(activity.getApplicationContext(), R.layout.item_new_scene_add,null);
            holder = new SceneViewHolder();
            holder.roomView = (TextView) convertView.findViewById(R.id.tv_scene_name_room_add);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_scene_type_icon_add);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_scene_name_add);
            holder.checkBox = (CheckBox)convertView.findViewById(R.id.cb_scene_name_add);

            convertView.setTag(holder);
        }

        // The listener is rebound on every call, since a recycled checkbox must report this row's
        // position rather than the one it was created for.
        holder.checkBox.setOnClickListener(new DCRSceneItemClickListener(activity, position));

        String roomName = scene.getRoomName();
        LogUtils.logError("ActivityDCRScene", "ActivityDCRScene-getView()-RoomName: " + roomName);

        holder.roomView.setText(roomName);

        // The app's package name decides which of the scene's two image resources is used as the
        // icon.
        holder.iconView.setImageResource(activity.getPackageName().equals("com.hanshe.smarthome")? scene.getSceneImgSourceID() : scene.getSceneImgSourceIDforLiandongTimer());
        holder.nameView.setText(scene.getName());

        // checkedStates must hold at least as many entries as scenes, or this index fails.
        holder.checkBox.setChecked(activity.checkedStates[position]);
        LogUtils.logError("ActivityDCRScene", "position: " + position + ", isSelected: " + activity.checkedStates[position] + ", realSelected: " + holder.checkBox.isSelected());

        return convertView;
    }
}
