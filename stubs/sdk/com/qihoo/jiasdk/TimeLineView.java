// Stand-in for the 360 camera SDK (not served by any registry): the record time line. It keeps
// the chosen time; TimeLineHandler reports it and hides the time label again.
package com.qihoo.jiasdk;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeLineView extends View {
    public interface OnChooseListener {
        void onChooseComplete(long time);
    }

    OnChooseListener chooseListener;
    long startTime;
    long currentTime;
    final Handler timeHandler = new TimeLineHandler(this);

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    String getFormattedTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    void hideTime() {
        invalidate();
    }
}
