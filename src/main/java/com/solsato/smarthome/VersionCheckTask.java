/*
 * Background version check that SplashActivity runs on its own thread. It downloads a version
 * file, parses it with AppVersionParser and compares the remote code with the installed version
 * code. A higher remote code removes the splash fallback task and posts the update dialog to the
 * main handler. An equal or lower code, a missing code, or any URL, parse or I/O failure posts a
 * "go" MsgEvent so the splash screen moves on.
 */
package com.solsato.smarthome;

import android.text.TextUtils;

import com.solsato.domain.AppVersion;
import com.solsato.event.MsgEvent;
import com.solsato.parser.AppVersionParser;
import com.solsato.smarthome.util.AppUtils;
import com.solsato.util.LogUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.xmlpull.v1.XmlPullParserException;

class VersionCheckTask implements Runnable {
    final SplashActivity activity;

    VersionCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputStream is = null;
        try {
            URL url = new URL("http://update-server.example:8090/homenet/apk/version.txt");
            is = url.openStream();

            // 解析版本信息
            AppVersion appVersion = AppVersionParser.parseVersion(is);
            int oldVersionCode = AppUtils.getVersionCode(activity.getApplicationContext());
            // An empty version code is treated as a failed check instead of being parsed.
            if (!TextUtils.isEmpty(appVersion.getVersionCode())) {
                // Example: a remote code of "12" against installed version 11 gives 12 > 11, so
                // the update path runs; with 11 against 11 it posts go.
                int code = Integer.parseInt(appVersion.getVersionCode());
                LogUtils.logError("SplashActivity", "APP版本：" + appVersion.getVersionCode() + "\n" + appVersion.getFileUrl() + "\n当前版本：" + oldVersionCode);
                if (code > oldVersionCode) {
                    // 如果有新版本，停止等待
                    activity.handler.removeCallbacks(activity.navigateRunnable);
                    // The file name from the version data is appended to the fixed download
                    // directory to form the APK address. ApkDownloadRunnable is then posted so the
                    // dialog is built on the main thread.
                    String apkUrl = "http://update-server.example:8090/homenet/apk/" + appVersion.getFileUrl();
                    LogUtils.logError("SplashActivity", "最新APP的地址：" + apkUrl);
                    // 新建模态框，指导用户安装文件
                    activity.handler.post(new ApkDownloadRunnable(this, apkUrl));
                } else {
                    // 如果没有新版本apk，直接跳转
                    EventBus.getDefault().post(new MsgEvent("go"));
                }
            } else {
                LogUtils.logError("SplashActivity", "版本号没有正确返回");
                EventBus.getDefault().post(new MsgEvent("go"));
            }
        } catch (MalformedURLException e) {
            EventBus.getDefault().post(new MsgEvent("go"));
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            EventBus.getDefault().post(new MsgEvent("go"));
            e.printStackTrace();
        } catch (IOException e) {
            EventBus.getDefault().post(new MsgEvent("go"));
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // A close failure also posts go, whichever path ran before it.
                    EventBus.getDefault().post(new MsgEvent("go"));
                    e.printStackTrace();
                }
            }
        }
    }
}
