/*
 * JPush alias callback used by MainActivity. On result code 0 it stores true in preferences under
 * the alias string itself, so that key records the alias as set. It logs either outcome.
 */
package com.solsato.smarthome;

import cn.jpush.android.api.TagAliasCallback;

import com.solsato.smarthome.util.PreferenceUtil;
import com.solsato.util.LogUtils;

import java.util.Set;

class AliasResultCallback implements TagAliasCallback {
    final MainActivity activity;
    final String alias;

    AliasResultCallback(MainActivity activity, String alias) {
        this.activity = activity;
        this.alias = alias;
    }

    @Override
    public void gotResult(int code, String resultAlias, Set<String> tags) {
        // 0的时候才是成功
        if (code == 0) {
            // 保存用户设置别名的状态
            PreferenceUtil.putBoolean2(activity.getApplicationContext(), alias, true);
            LogUtils.logError("MainActivity", "设置别名成功");
        } else {
            // On failure nothing is written to preferences, so the stored flag for this alias
            // keeps whatever value it had.
            LogUtils.logError("MainActivity", "设置别名失败");
        }
    }
}
