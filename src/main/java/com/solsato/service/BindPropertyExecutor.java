/*
 * Starts a property-binding request off the calling thread by submitting a BindPropertyTask to the
 * shared pool; the outcome arrives only through the callback.
 */
package com.solsato.service;

import com.solsato.domain.ThreadsPool;
import com.solsato.util.ResultCallback;

public class BindPropertyExecutor {

    /**
     * 说明：绑定物业
     *
     * @param userName
     * @param pwdSalt
     * @param propertyCode
     * @param mobile
     * @param resultCallback
     */
    public static void bindPropertyAsync(String userName, String pwdSalt, String propertyCode, String mobile, ResultCallback resultCallback) {
        // The task constructor takes pwdSalt before userName, the reverse of this method's
        // parameter order.
        ThreadsPool.executorService.submit(new BindPropertyTask(pwdSalt, userName, propertyCode, mobile, resultCallback));
    }

}
