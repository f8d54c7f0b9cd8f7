/*
 * Holds the name, value and edit views of one condition row, together with the AddLinkageFragment
 * the row belongs to, which is fixed when the holder is built.
 */
package com.solsato.smarthome.linkage;

import android.view.View;
import android.widget.TextView;

    /**
     * Caches a condition row's views so recycled rows skip findViewById.
     */
    class CondiViewHolder {

        TextView nameView;
        TextView valueView;
        View editView;
    final AddLinkageFragment fragment;


        CondiViewHolder(AddLinkageFragment fragment) {

            this.fragment=fragment;
        }


    }
