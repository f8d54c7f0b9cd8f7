// Stand-in for the LoadToast library (not served by any registry), members under the names the
// app calls: a small bar with a spinner and text laid over the top of the activity's content.
// a(int) sets its distance from the top in pixels, b(int) its background colour, a() shows it,
// b() hides it. A new toast replaces one still showing in the same activity.
package net.steamcrafted.loadtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadToast {
    private static final String TAG = "loadtoast";
    private final ViewGroup content;
    private final LinearLayout bar;
    private final TextView text;

    public LoadToast(Context context) {
        content = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        bar = new LinearLayout(context);
        bar.setTag(TAG);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(24, 12, 24, 12);
        bar.setBackgroundColor(Color.WHITE);
        bar.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setPadding(16, 0, 0, 0);
        bar.addView(text);
    }

    public LoadToast setText(String message) {
        text.setText(message);
        return this;
    }

    public LoadToast a(int translationY) {
        bar.setTranslationY(translationY);
        return this;
    }

    public LoadToast b(int backgroundColor) {
        bar.setBackgroundColor(backgroundColor);
        return this;
    }

    public LoadToast a() {
        View old = content.findViewWithTag(TAG);
        if (old != null) {
            content.removeView(old);
        }
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        return this;
    }

    public void b() {
        content.removeView(bar);
    }

    /** Ends the loading state as a success: the toast goes away. */
    public void success() {
        // Here the bar is removed at once, while the LoadToast library first plays a success
        // check-mark animation and only then hides the toast.
        b();
    }

    /** Ends the loading state as a failure: the toast goes away. */
    public void error() {
        // Here the bar is removed at once, while the LoadToast library first plays an error cross
        // animation before hiding the toast.
        b();
    }
}
