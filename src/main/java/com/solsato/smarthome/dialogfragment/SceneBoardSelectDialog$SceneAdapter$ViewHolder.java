/*
 * Holds the scene name TextView for one row of the scene board list. The constructor keeps the
 * owning adapter and binds the field with ButterKnife from the inflated row view.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsato.smarthome.R;

class SceneBoardSelectDialog$SceneAdapter$ViewHolder {
    @BindView(R.id.scene_name)
    TextView scene_name;
    final SceneBoardSelectDialog$SceneAdapter adapter;

    public SceneBoardSelectDialog$SceneAdapter$ViewHolder(SceneBoardSelectDialog$SceneAdapter adapter, View itemView) {
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
