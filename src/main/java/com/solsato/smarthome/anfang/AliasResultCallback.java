/*
 * Records whether a push-alias registration succeeded. JPush calls gotResult with a status code.
 * Only a zero code stores true in preferences, keyed by the alias string, through the activity's
 * application context. Any other code just logs a fixed failure message.
 */
package com.solsato.smarthome.anfang;

import cn.jpush.android.api.TagAliasCallback;

import com.solsato.smarthome.util.PreferenceUtil;
import com.solsato.util.LogUtils;

import java.util.Set;

    class AliasResultCallback implements TagAliasCallback {
        final MainActivity activity;
        final String alias;

        AliasResultCallback(final MainActivity mainActivity,
                            final String str) {
            activity = mainActivity;
            alias = str;
        }

        @Override
        public void gotResult(final int i, final String s, final Set<String> set) {
            // Zero is the success code. A failure writes nothing, so any value stored earlier for
            // this alias stays as it was.
            if (i == 0) {
                boolean isAlias = true;
                PreferenceUtil.putBoolean2(activity.getApplicationContext(), alias, isAlias);
                LogUtils.logError("MainActivity", "\u8bbe\u7f6e\u522b\u540d\u6210\u529f");
            } else {
                LogUtils.logError("MainActivity", "\u8bbe\u7f6e\u522b\u540d\u5931\u8d25");
            }
        }
    }
