/*
 * Feeds scene-board rows to a ListView, one row per map holding "scene_title" and "scene_name",
 * and marks rows whose name is the unset placeholder with a distinct color and icon. Row views are
 * recycled through a ViewHolder stored in each view's tag.
 */
package com.solsato.smarthome.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import com.solsato.smarthome.R;

class SceneBoardFragment$SceneBoardAdapter
        extends BaseAdapter
{
    final SceneBoardFragment fragment;
    private final Context context;
    /**
     * Every map must hold both keys, because getView calls toString on each value and a missing
     * one throws NullPointerException.
     */
    private ArrayList<HashMap<String, Object>> items;

    SceneBoardFragment$SceneBoardAdapter(SceneBoardFragment fragment, Context context, ArrayList items)
    {
        this.fragment = fragment;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount()
    {
        return this.items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        SceneBoardFragment$SceneBoardAdapter$ViewHolder vh;
        // A recycled view without a holder tag is inflated afresh rather than cast.
        if ((convertView == null) || (convertView.getTag() == null))
        {
            convertView = View.inflate(this.context, R.layout.item_scene_board, null);
            vh = new SceneBoardFragment$SceneBoardAdapter$ViewHolder(this, convertView);
            convertView.setTag(vh);
        } else {
            vh = (SceneBoardFragment$SceneBoardAdapter$ViewHolder) convertView.getTag();
        }

        HashMap itemData = (HashMap) getItem(position);
        vh.scene_title.setText(itemData.get("scene_title").toString());
        vh.scene_name.setText(itemData.get("scene_name").toString());
        // Both branches set color and icon, since a recycled row otherwise keeps the look of the
        // row it last showed.
        if ("未设置场景".equals(itemData.get("scene_name"))) {
            // A fixed ARGB color for unset rows; bound rows take theirs from resources.
            vh.scene_name.setTextColor(-4408132);
            vh.content_icon.setImageResource(R.drawable.ic_scene_board_unset);
        } else {
            vh.scene_name.setTextColor(fragment.getActivity().getResources().getColor(R.color.scene_board_bound_text));
            vh.content_icon.setImageResource(R.drawable.ic_scene_board_set);
        }
        return convertView;
    }
}
