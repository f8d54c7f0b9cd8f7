/*
 * Supplies the rows of the scene board list. Each row reuses or inflates a layout and caches a
 * ViewHolder in the view tag. It then shows the scene name, in grey for a scene with id 0 and in
 * the primary colour otherwise.
 */
package com.solsato.smarthome.dialogfragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solsato.domain.SWScene;
import com.solsato.smarthome.R;

import java.util.List;

class SceneBoardSelectDialog$SceneAdapter extends BaseAdapter {
    final SceneBoardSelectDialog dialog;
    private final Context context; // 上下文

    /**
     * Holds the same list object the dialog passes in, because the constructor stores the
     * reference rather than a copy.
     */
    private List<SWScene> scenes;

    SceneBoardSelectDialog$SceneAdapter(SceneBoardSelectDialog dialog, Context context, List scenes) {
        super();
        this.dialog = dialog;
        this.context = context;
        this.scenes = scenes;
    }

    @Override
    public int getCount() {
        return scenes.size();
    }

    @Override
    public Object getItem(int position) {
        return scenes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must use the position, not the id, to identify a
        // scene.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SceneBoardSelectDialog$SceneAdapter$ViewHolder holder;
        // A recycled row that has no tag is handled as if there were no row, and a fresh one is
        // inflated.
        if (convertView != null && convertView.getTag() != null) {
            holder = (SceneBoardSelectDialog$SceneAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.load_showandhide_item, null);
            holder = new SceneBoardSelectDialog$SceneAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        }
        SWScene scene = (SWScene) getItem(position);
        // Id 0 is the case the dialog treats as removing the link rather than linking a scene, so
        // it gets the muted colour 0xFFBCBCBC.
        if (scene.getId() == 0) {
            holder.scene_name.setTextColor(0xFFBCBCBC);
        } else {
            holder.scene_name.setTextColor(dialog.getActivity().getResources().getColor(R.color.colorPrimary));
        }
        holder.scene_name.setText(scene.getName());
        return convertView;
    }
}
