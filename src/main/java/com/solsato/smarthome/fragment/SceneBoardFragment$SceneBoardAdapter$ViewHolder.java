/*
 * Holds one scene-board row's title, name and icon views so the adapter can reuse a row without
 * looking them up again.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.solsato.smarthome.R;

class SceneBoardFragment$SceneBoardAdapter$ViewHolder
{
    @BindView(R.id.scene_name)
    TextView scene_name;
    @BindView(R.id.scene_title)
    TextView scene_title;
    @BindView(R.id.content_icon)
    ImageView content_icon;
    final SceneBoardFragment$SceneBoardAdapter adapter;

    /**
     * ButterKnife.bind fills the three annotated fields from the row view s; they are
     * package-private because ButterKnife cannot assign private fields.
     */
    public SceneBoardFragment$SceneBoardAdapter$ViewHolder(SceneBoardFragment$SceneBoardAdapter adapter, View s)
    {
        this.adapter = adapter;
        ButterKnife.bind(this, s);
    }
}
