/*
 * Handles a choice in the property picker dialog: it looks up the chosen PropertyInfo by index,
 * logs its PID and asks the activity to bind the account to it.
 */
package com.solsato.smarthome.activity;

import android.content.DialogInterface;

import com.solsato.domain.PropertyInfo;
import com.solsato.util.LogUtils;

import java.util.ArrayList;

class BindPropertyChoiceListener implements DialogInterface.OnClickListener {

    final ActivityBindProperty activity;

    final ArrayList propertyList;

    BindPropertyChoiceListener(ActivityBindProperty activity, ArrayList propertyList) {
        this.activity = activity;
        this.propertyList = propertyList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the list index of the tapped item, so the list must follow the same order as
        // the dialog's items.
        String pid = ((PropertyInfo) propertyList.get(which)).getPid();

        LogUtils.logError("ActivityBindViewProperty", "选择的物业PID：" + pid);

        activity.bindAccount(pid, "");
    }
}
