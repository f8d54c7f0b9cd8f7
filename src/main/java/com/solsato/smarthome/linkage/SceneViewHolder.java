/*
 * Caches the scene-name TextView of a row so SceneAdapter can reuse the row without findViewById.
 */
package com.solsato.smarthome.linkage;

import android.widget.TextView;

    class SceneViewHolder {
        TextView nameView;
    }
