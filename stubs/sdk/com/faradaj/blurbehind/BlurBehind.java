// Stand-in for the BlurBehind library (not served by any registry): execute draws the
// activity's window into a bitmap and keeps a copy scaled down by SCALE (a cheap blur once it is
// stretched back), then calls the listener on the main thread; setBackground makes the kept
// picture the window background of the next activity.
package com.faradaj.blurbehind;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BlurBehind {
    private static final int SCALE = 8;
    private static final BlurBehind instance = new BlurBehind();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap blurred;

    public static BlurBehind getInstance() {
        return instance;
    }

    public void execute(Activity activity, final OnBlurCompleteListener listener) {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(shot));
            // Only scales the picture down. The library also runs a real blur over it, off the
            // main thread, before the listener is called.
            blurred = Bitmap.createScaledBitmap(shot, Math.max(1, shot.getWidth() / SCALE),
                    Math.max(1, shot.getHeight() / SCALE), true);
            if (blurred != shot) {
                shot.recycle();
            }
        } else {
            // Not laid out yet: nothing to picture.
            blurred = null;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBlurComplete();
            }
        });
    }

    public void setBackground(Activity activity) {
        if (blurred != null) {
            activity.getWindow().setBackgroundDrawable(new BitmapDrawable(activity.getResources(), blurred));
        }
    }
}
