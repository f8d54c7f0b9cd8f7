package com.solsato.util;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.solsato.AppResources;

public class ToastUtils {

    /**
     * Restyles the toast's default view, where android.R.id.message is the message TextView.
     * Padding is in pixels, size 18 is in scaled pixels, and the text is opaque white.
     */
    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

        // Text toasts have no view of their own from Android 11 on; they show unstyled there.
        if (toast.getView() != null) {
            toast.getView().setBackgroundResource(AppResources.shape_toast1);
            TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
            v.setPadding(20, 0, 20, 0);
            v.setTextSize(18f);
            v.setTextColor(0xFFFFFFFF);
        }
        toast.show();
    }

    /**
     * time goes straight to makeText, so it should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String message, int time) {
        Toast toast = Toast.makeText(context, message, time);

        // Text toasts have no view of their own from Android 11 on; they show unstyled there.
        if (toast.getView() != null) {
            toast.getView().setBackgroundResource(AppResources.shape_toast1);
            TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
            v.setPadding(20, 0, 20, 0);
            v.setTextSize(18f);
            v.setTextColor(0xFFFFFFFF);
        }
        toast.show();
    }

    /**
     * Same styling as above. longLength picks LENGTH_LONG, otherwise LENGTH_SHORT.
     */
    public static void showToast(Context context, String message, boolean longLength) {
        Toast toast = null;
        if(longLength)
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        else
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

        // Text toasts have no view of their own from Android 11 on; they show unstyled there.
        if (toast.getView() != null) {
            toast.getView().setBackgroundResource(AppResources.shape_toast1);
            TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
            v.setPadding(20, 0, 20, 0);
            v.setTextSize(18f);
            v.setTextColor(0xFFFFFFFF);
        }
        toast.show();
    }
}
