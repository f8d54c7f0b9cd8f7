/*
 * Builds the query for the first alarm log page of twenty entries, signed with the
 * timestamp-hashed password and the property code. It passes the result of
 * AlarmLogService.fetchAlarmLogPage to the callback on the worker thread.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWRequestData;
import com.solsato.util.Md5;
import com.solsato.util.ResultCallback;
import com.solsato.net.Result;

final class AlarmLogTask implements Runnable {
    final SWRequestData data;
    final ResultCallback callback;

    AlarmLogTask(SWRequestData data, ResultCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A current property entry is required, since infoEntity is dereferenced below without a
        // check.
        PropertyInfoEntity infoEntity = data.getCurrentPropertyInfoEntity();
        long sy = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer();
        String pwd = Md5.md5(sy + data.getPwd());
        String logUrl = "/outp/alarmLog!searchAlarmNotificationLogXml.action?";
        logUrl += buffer.append("data.u=" + data.getUserName() + "&data.pwd=" + pwd + "&data.sy="
                + sy + "&data.pid=" + infoEntity.getPropertyCode() + "&currentPage=1&pageSize=20")
                .toString();
        Result result = AlarmLogService.fetchAlarmLogPage(data, logUrl);
        callback.result(result);
    }
}
