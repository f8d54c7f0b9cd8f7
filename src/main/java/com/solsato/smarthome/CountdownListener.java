/*
 * Callbacks from CountdownTimer: onTick receives the remaining milliseconds, and onFinish fires
 * when time runs out.
 */
package com.solsato.smarthome;

public interface CountdownListener {
    void onFinish();

    void onTick(long time);
}
