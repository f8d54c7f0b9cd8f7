package com.solsato.smarthome.activity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 场景填充容器
 */
class SceneViewHolder {

    /**
     * 房间名
     */
    TextView roomView;

    /**
     * 情景图标
     */
    ImageView iconView;

    /**
     * 情景名
     */
    TextView nameView;

    /**
     * 勾选选项
     */
    CheckBox checkBox;
}
