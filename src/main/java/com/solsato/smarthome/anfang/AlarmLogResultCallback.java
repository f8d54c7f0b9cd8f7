/*
 * Takes the result of the alarm-log fetch and marks the first log of each day with a day heading.
 * It stores the list in the fragment's static alarmLogs field, then posts a new adapter to the
 * message list view so the list is swapped on the UI thread. A result that is not an ObjectResult
 * is ignored, so nothing is shown for it.
 */
package com.solsato.smarthome.anfang;

import com.solsato.domain.AlarmLog;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class AlarmLogResultCallback implements ResultCallback {
    final MessagRadioFragment fragment;

    AlarmLogResultCallback(MessagRadioFragment radioFragment) {
        this.fragment = radioFragment;
    }

    @Override
    public synchronized void result(Result result) {
        if (result instanceof ObjectResult){
            ArrayList<AlarmLog> sourceDatas = (ArrayList<AlarmLog>) ((ObjectResult) result).getPayload();
            String dateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String compareString = "";
            // The loop assumes logs come grouped by day. A log gets a heading only when its date
            // differs from the one before it, so days A, A, B give headings on the first and third
            // logs only.
            for ( int i = 0; sourceDatas != null && i < sourceDatas.size(); i++) {
                AlarmLog alarmLog = sourceDatas.get(i);
                // A null create time counts as an empty date. Otherwise only the text before the
                // first space is kept as the date.
                String thisDate = alarmLog.getCreateTime() == null ? "" : alarmLog.getCreateTime().split(" ")[0];
                if (!thisDate.equals(compareString)) {
                    // 如果是同一天的,不用设置,只有是首个才设置
                    alarmLog.setCategoryName(thisDate);
                    // When the date matches today's date in the same yyyy-MM-dd format, the
                    // heading becomes the "today" label.
                    if (dateString.equals(thisDate)) {
                        alarmLog.setCategoryName("今天");
                    }
                }
                compareString = thisDate;
            }
            LogUtils.logError("MessagRadioFragment", "AlarmLog:sourceDatas.size:  "+(sourceDatas == null ? 0 : sourceDatas.size()));
            MessagRadioFragment.alarmLogs = sourceDatas;
            MessageAdapter messageAdapter = new MessageAdapter(fragment);
            // View.post queues the runnable on the UI thread, where changing the adapter and the
            // empty-tip view is allowed.
            fragment.lvMsg.post(new SetAdapterRunnable(this,messageAdapter));
        }
    }
}
