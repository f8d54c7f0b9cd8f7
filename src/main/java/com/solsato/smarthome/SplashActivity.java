/*
 * Launch screen that races a version check against a timer. onCreate starts VersionCheckTask on a
 * worker thread and posts navigateRunnable for 6000 ms. A "go" MsgEvent removes that task and
 * navigates at once; it comes from the check when there is no update or it fails, and from the
 * dialog's skip button. A newer version instead removes the task and shows the update dialog.
 * navigateOnLaunch sends first launches to the guide and later ones to login, each after 2000 ms
 * more. onDestroy drops anything still pending.
 */
package com.solsato.smarthome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.umeng.analytics.MobclickAgent;
import com.solsato.event.MsgEvent;

import de.greenrobot.event.EventBus;

public class SplashActivity extends Activity {

    // 闪屏页面销毁前导航页面的句柄
    Handler handler = new Handler();
    /**
     * Kept as a field so the timeout path and the go event both remove this exact instance from
     * handler.
     */
    Runnable navigateRunnable = new NavigateRunnable(this);

    /**
     * 判断用户是首次进入（跳到[引导页面]）还是跳到登录页面
     */
    final void navigateOnLaunch() {
        SharedPreferences preferences = getSharedPreferences("login", MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install counts as first launch. commit then
        // writes the cleared flag synchronously before routing.
        boolean isFirstInstall = preferences.getBoolean("isFirstIn", true);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstIn", false).commit();// 关闭第一次进入App的标志
        // 用户首次进入，需要到[引导页面]
        if (isFirstInstall) {
            handler.postDelayed(new GuideRunnable(this), 2000);
        } else {
            handler.postDelayed(new LoginRunnable(this), 2000);
        }
    }

    /**
     * 显示模板框，用户点击确认之后，开必须先下载APK，进行更新
     *
     * @param url 指定新版本APK资源的URL地址
     */
    final void showUpdateDialog(String url) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        // Back presses and outside touches do not dismiss the dialog; only the skip button cancels
        // it.
        dialog.setCancelable(false);// 无法通过点击外部或按Back按钮取消模态框
        // 模态框内的View
        View view = View.inflate(getApplicationContext(), R.layout.dialog_update, null);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_horizontal);
        final TextView hintView = (TextView) view.findViewById(R.id.tv_hint_update);
        final Button updateButton = (Button) view.findViewById(R.id.btn_confirm);
        Button skipButton = (Button) view.findViewById(R.id.btn_skip);
        // The update listener receives the skip button, which it disables once downloading starts.
        // The progress bar is passed on to UpdateTask.
        updateButton.setOnClickListener(new UpdateClickListener(this, hintView, progressBar, skipButton, url));
        skipButton.setOnClickListener(new SkipClickListener(this, dialog));

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置背景颜色完全透明
        dialog.setContentView(view);
        // Showing a dialog on an activity that is finishing would throw a window error, so the
        // dialog is not shown in that case.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 到智力家居服务器检测是否有新版本APK
     */
    private void checkVersion() {
        // A plain background thread is needed because Android forbids network access on the main
        // thread. Results come back through handler posts and EventBus.
        new Thread(new VersionCheckTask(this)).start();
    }

    @BindView(R.id.shimmer_slogan)
    ShimmerFrameLayout shimmerSlogan;

    /**
     * 跳转到登录页面
     */
    final void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Asks LoginActivity to log in automatically.
        intent.putExtra("autologin", true);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到引导页面
     */
    final void goToGuide() {
        // Here finish comes before startActivity, the reverse of goToLogin; either way the splash
        // screen leaves the back stack.
        finish();
        Intent intent = new Intent(this, GuideViewActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must come after setContentView, so that shimmerSlogan can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        // 检测是否有新版本的APK
        checkVersion();
        // 关闭默认的Activity页面统计，改为手动统计页面
        MobclickAgent.openActivityDurationTrack(false);
        // SplashActivity打开一条定时任务
        handler.postDelayed(navigateRunnable, 6000);
    }

    /**
     * greenrobot EventBus delivers every MsgEvent to this method on the main thread while the
     * activity is registered; only "go" is acted on.
     */
    public void onEventMainThread(MsgEvent msg) {
        if (msg.getMsg().equals("go")) {
            // 停止现有的定时任务
            handler.removeCallbacks(navigateRunnable);

            navigateOnLaunch();
        }
    }

    @Override
    protected void onPause() {
        shimmerSlogan.stopShimmerAnimation();
        // Unregistering here pairs with the registration in onStart and onResume, so events posted
        // while the screen is paused are not delivered.
        EventBus.getDefault().unregister(this);

        super.onPause();
        // 停止统计
        JPushInterface.onPause(this);
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This guard is needed because onStart has already registered on the first show, and
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 开始统计用户数据部分
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
        shimmerSlogan.startShimmerAnimation();
        // 开始收集数据
        JPushInterface.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Passing null clears every pending runnable and message, so the delayed guide, login or
     * fallback tasks cannot open screens after the splash is destroyed.
     */
    @Override
    protected void onDestroy() {
        // 移除所有尚未执行的定时任务
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
