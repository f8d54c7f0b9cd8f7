/*
 * Single-method callback through which code hands a Result to a listener.
 */
package com.solsato.util;

import com.solsato.net.Result;

/**
 * Result 回调
 */
public interface ResultCallback {
    public void result(Result result);
}
