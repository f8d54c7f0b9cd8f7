package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the three views of one row, bound once when the row is inflated.
 */
class SceneBoardFragment$SceneBoardAdapter$ViewHolder
{
    @BindView(2131625046)
    TextView scene_name;
    @BindView(2131625045)
    TextView scene_title;
    @BindView(2131624964)
    ImageView content_icon;
    final SceneBoardFragment$SceneBoardAdapter adapter;

    /**
     * The row view s must contain all three bound ids.
     */
    public SceneBoardFragment$SceneBoardAdapter$ViewHolder(SceneBoardFragment$SceneBoardAdapter adapter, View s)
    {
        this.adapter = adapter;
        ButterKnife.bind(this, s);
    }
}
