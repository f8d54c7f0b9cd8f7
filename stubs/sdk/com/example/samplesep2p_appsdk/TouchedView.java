// Stand-in for the SEP2P camera SDK's video view (not served by any registry): shows the attached
// camera's video; the stand-in cameras send no frames, so it stays black.
package com.example.samplesep2p_appsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class TouchedView extends View {
    private CamObj camera;

    public TouchedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void attachCamera(CamObj camera) {
        this.camera = camera;
    }

    public void deattachCamera() {
        camera = null;
    }
}
