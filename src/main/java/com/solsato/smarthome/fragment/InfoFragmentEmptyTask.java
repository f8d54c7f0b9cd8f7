/*
 * Fits wherever a Runnable is required but no action should follow; the given InfoFragment is kept
 * as a field.
 */
package com.solsato.smarthome.fragment;

/**
 * 函数描述: 空实现
 */
class InfoFragmentEmptyTask implements Runnable{
    final InfoFragment fragment;

    InfoFragmentEmptyTask(InfoFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {

    }
}
