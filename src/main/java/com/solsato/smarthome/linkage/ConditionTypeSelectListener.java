/*
 * Handles the pick in the condition-type dialog. It closes the dialog, hides the keyboard, stores
 * whether any single condition is enough and shows the chosen label.
 */
package com.solsato.smarthome.linkage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;
import com.orhanobut.dialogplus.DialogPlus;

        class ConditionTypeSelectListener implements AdapterView.OnItemClickListener {

    final AddLinkageFragment fragment;
    final DialogPlus dialog;

    final ArrayList items;

        ConditionTypeSelectListener(AddLinkageFragment fragment,DialogPlus dialog,ArrayList items) {
            this.fragment=fragment;
            this.dialog=dialog;

            this.items=items;
        }

        @Override
        public void onItemClick(AdapterView <?> parent, View view, int position, long id) {

            dialog.dismiss();
            // 隐藏输入法
            InputMethodManager inputMethodManager = (InputMethodManager)fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token of the name field is used because the keyboard was most likely
            // raised for that field.
            inputMethodManager.hideSoftInputFromWindow(
                    fragment.add_linkage_name.getWindowToken(), 0);
            // Position 0 means any condition may match. Every other position means all must match,
            // and SaveLinkageRunnable sends this flag as the type value.
            fragment.anyConditionMatches = (position == 0);
            // Each item is a HashMap whose "header" String becomes the tip text.
            fragment.add_linkage_select_codition_tips.setText((String) ((HashMap <String, Object>) items.get(position)).get("header"));

        }
    }
