/*
 * Countdown that schedules itself through CountdownHandler. start fixes an elapsedRealtime
 * deadline and queues message 1. Each tick reports the remaining time to the listener and queues
 * the next tick, and the last tick calls onFinish and then cancel. Set total time, interval and
 * listener before calling start. Using elapsedRealtime keeps the countdown unaffected by changes
 * to the wall clock.
 */
package com.solsato.smarthome;

import android.os.Handler;
import android.os.SystemClock;

public class CountdownTimer {

    private long totalTime = -1;// 这段时间会播放完毕
    private long intervalTime = 0;

    /**
     * CountdownHandler reads and writes this flag; while it is true, queued tick messages are
     * ignored.
     */
    boolean stopped = false;
    /**
     * Absolute deadline on the elapsedRealtime clock, set by start to now plus totalTime.
     */
    private long stopTime;
    private Handler handler;

    private CountdownListener listener;
    private long millisRemaining;

    public CountdownTimer() {
        handler = new CountdownHandler(this);
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * 每次计数完成时候触发，如果倒计时时间不够，不触发
     */
    final void tick() {
        // 计算接下来的时间
        millisRemaining = stopTime - SystemClock.elapsedRealtime();

        // 已经全部播放完毕
        if (millisRemaining <= 0) {
            if (listener != null) {
                // 触发结束事件
                listener.onFinish();
                // 停止计时
                cancel();
            }
        } else {
            // Example: with interval 1000 and 400 ms left, onTick is skipped and a single message
            // fires after 400 ms; that tick sees zero or less and finishes.
            if (millisRemaining < intervalTime) {
                if (handler != null) {// 剩余时间不足一个间隔，到期时再触发一次
                    handler.sendEmptyMessageDelayed(1, millisRemaining);
                }
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();

                if (listener != null) {
                    listener.onTick(millisRemaining);
                }

                // 计算出下一次的时间
                long delay = lastTickStart + intervalTime - SystemClock.elapsedRealtime();
                // 回调耗时超过间隔时，跳过错过的间隔
                while (delay < 0) {
                    // Example: with interval 1000 and a callback taking 2300 ms, delay starts at
                    // -1300 and becomes -300, then 700, so the missed intervals are skipped and
                    // ticks stay on interval boundaries.
                    delay += intervalTime;
                }
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(1, delay);
                }
            }
        }
    }

    /**
     * 开始计时
     */
    public void start() {
        // start throws only when both values are non-positive; one positive value is enough to
        // start.
        if (totalTime <= 0 && intervalTime <= 0) {
            throw new RuntimeException("you must set the totalTime > 0 or intervalTime >0");
        }
        stopTime = SystemClock.elapsedRealtime() + totalTime;
        if (handler != null) {
            // 消息进入消息池
            handler.sendEmptyMessage(1);
        }
    }

    public void cancel() {
        if (handler != null) {
            // Removes any pending ticks and drops the handler. After this, every handler-null
            // check skips scheduling, so this instance queues nothing more.
            handler.removeMessages(1);
            handler = null;
        }
    }
}
