/*
 * Menu row data: a drawable resource id and a title, read by MenuAdapter.getView, plus the owning
 * fragment.
 */
package com.solsato.smarthome.fragment;

import android.support.annotation.NonNull;

class MenuEntry {
    int iconRes;
    String title;
    final MenuFragment fragment;

    public MenuEntry(MenuFragment fragment, @NonNull int iconRes, @NonNull String title) {
        this.fragment = fragment;
        this.iconRes = iconRes;
        this.title = title;
    }
}
