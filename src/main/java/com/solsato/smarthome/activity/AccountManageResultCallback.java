/*
 * Handles the reply to loading sub-accounts. On success the list is read from the reply's payload,
 * which is assumed to be an ObjectResult holding a list of AccountInfo.
 */
package com.solsato.smarthome.activity;

import com.solsato.domain.AccountInfo;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;

import java.util.ArrayList;

/**
 * Keeps the sub-accounts on success, then has the handler redraw the list on the UI thread
 * whatever the reply.
 */
class AccountManageResultCallback implements ResultCallback {
    final ActivityAccountManage activity;

    AccountManageResultCallback(ActivityAccountManage activity) {
        this.activity = activity;
    }

    @Override
    public void result(Result result) {
        if (Result.SUCCESS_CODE.equals(result.getCode())) {
            activity.accounts = (ArrayList<AccountInfo>) ((ObjectResult) result).getPayload();
        } else {
            // When loading fails, the previously loaded accounts stay in place, so the redraw
            // shows the old list.
            LogUtils.logError("ActivityAccountManage", "获取子账户失败：" + result.getMessage());
        }
        // The redraw is always triggered, whether or not the load succeeded.
        activity.refreshHandler.sendEmptyMessage(0);
    }
}
