/*
 * Binds VideoFragment's playback controls: it fills five view fields and attaches five click
 * listeners and one touch listener that forward to fragment methods. The constructor resolves each
 * view through the Finder, which fails when an id is missing. It keeps each interactive view in a
 * private field so that unbind can later detach its listener and null the fragment fields. unbind
 * is allowed only once; a second call throws IllegalStateException.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.SegmentControl;

public class VideoFragmentBinder<T extends VideoFragment> implements Unbinder {
    protected T target;

    private View listenView;
    private View speakView;
    private View recordView;
    private View takePhotoView;
    private View setHourView;
    private View playView;

    public VideoFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Views that need both a field and a handler are found untyped first, then cast for the
        // field, and the same View is kept for unbinding.
        view = finder.findRequiredView(source, R.id.iv_listen, "field 'ivListen' and method 'listen'");
        target.ivListen = finder.castView(view, R.id.iv_listen, "field 'ivListen'", ImageView.class);
        listenView = view;
        listenView.setOnClickListener(new VideoListenClickListener(this, target));

        view = finder.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'speekTouch'");
        target.ivSpeak = finder.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
        speakView = view;
        // The speak control uses a touch listener rather than a debounced click, so the fragment
        // receives each MotionEvent and decides whether the touch is consumed.
        speakView.setOnTouchListener(new VideoSpeakTouchListener(this, target));

        view = finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'record'");
        target.ivRecord = finder.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
        recordView = view;
        recordView.setOnClickListener(new VideoRecordClickListener(this, target));

        // These two views only fill fields and get no listener, so no View reference is kept for
        // them.
        target.mSegmentControl = finder.findRequiredViewAsType(source, R.id.mSegmentControl, "field 'mSegmentControl'", SegmentControl.class);
        target.etHour = finder.findRequiredViewAsType(source, R.id.et_hour, "field 'etHour'", EditText.class);

        // The last three controls have no fragment field; the private View fields here are their
        // only reference for unbind.
        view = finder.findRequiredView(source, R.id.iv_takePhoto, "method 'takePhoto'");
        takePhotoView = view;
        takePhotoView.setOnClickListener(new VideoTakePhotoClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_start, "method 'setHour'");
        setHourView = view;
        setHourView.setOnClickListener(new VideoSetHourClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_play, "method 'play'");
        playView = view;
        playView.setOnClickListener(new VideoPlayClickListener(this, target));
    }


    @Override
    public void unbind() {
        T t = this.target;
        // target is null only after an earlier unbind, so it serves as the guard against unbinding
        // twice.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        t.ivListen = null;
        t.ivSpeak = null;
        t.ivRecord = null;
        t.mSegmentControl = null;
        t.etHour = null;

        listenView.setOnClickListener(null);
        listenView = null;

        // This view carries a touch listener, so that is the listener cleared here, not a click
        // listener.
        speakView.setOnTouchListener(null);
        speakView = null;

        recordView.setOnClickListener(null);
        recordView = null;

        takePhotoView.setOnClickListener(null);
        takePhotoView = null;

        setHourView.setOnClickListener(null);
        setHourView = null;

        playView.setOnClickListener(null);
        playView = null;

        // Cleared last, so that the null check at the top rejects any later call.
        this.target = null;
    }
}
