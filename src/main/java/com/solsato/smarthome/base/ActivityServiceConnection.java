/*
 * Bridges the Android service-binding callbacks to a BaseActivity. On connect it stores the bound
 * LongConnService on the activity and notifies it. On disconnect it notifies the activity and then
 * clears the field.
 */
package com.solsato.smarthome.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solsato.android.service.ServiceBinder;

class ActivityServiceConnection implements ServiceConnection {
    final BaseActivity activity;

    ActivityServiceConnection(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // The binder is cast to ServiceBinder, so this works only for a service whose onBind
        // returns that type.
        activity.connService = ((ServiceBinder)service).getService();
        activity.onConnServiceBound(
                activity.connService);
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // The hook runs before the field is cleared, so it still receives the old service
        // instance.
        activity.onConnServiceUnbound(
                activity.connService);
        activity.connService = null;
    }
}
