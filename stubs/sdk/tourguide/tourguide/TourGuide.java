// Stand-in for the TourGuide library (not served by any registry): playOn lays a dimmed layer
// over the activity's window with the tooltip's title and description beside the target view;
// a tap on the layer goes to the overlay's click listener (which calls cleanUp), or ends the
// step when it has none. cleanUp removes the layer.
package tourguide.tourguide;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TourGuide {
    public enum Technique {
        Click
    }

    protected final Activity activity;
    protected Technique technique;
    protected ToolTip toolTip;
    protected Overlay overlay;
    protected Pointer pointer;
    protected View target;
    private FrameLayout layer;

    protected TourGuide(Activity activity) {
        this.activity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    public TourGuide with(Technique technique) {
        // In this stub the technique is stored but never read, so it changes nothing on screen,
        // unlike TourGuide, where it picks how the pointer animates.
        this.technique = technique;
        return this;
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        this.overlay = overlay;
        return this;
    }

    public TourGuide setPointer(Pointer pointer) {
        this.pointer = pointer;
        return this;
    }

    public TourGuide playOn(View target) {
        this.target = target;
        show(overlay != null ? overlay.onClickListener : null);
        return this;
    }

    /**
     * Shows this step; a tap on the layer goes to onTap, or to cleanUp when onTap is null.
     */
    void show(final View.OnClickListener onTap) {
        cleanUp();
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(overlay != null ? overlay.backgroundColor : Color.TRANSPARENT);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTap != null) {
                    onTap.onClick(v);
                } else {
                    cleanUp();
                }
            }
        });
        final TextView tip = new TextView(activity);
        if (toolTip != null) {
            tip.setText(toolTip.title != null ? toolTip.title + "\n" + toolTip.description : toolTip.description);
        }
        tip.setTextColor(Color.DKGRAY);
        tip.setBackgroundColor(Color.WHITE);
        tip.setPadding(24, 16, 24, 16);
        layer.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        // Placed once laid out: above the target for a TOP tooltip, below it otherwise.
        layer.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    tip.setY((layer.getHeight() - tip.getHeight()) / 2f);
                    return;
                }
                int[] at = new int[2];
                int[] origin = new int[2];
                target.getLocationInWindow(at);
                layer.getLocationInWindow(origin);
                boolean above = toolTip != null
                        && (toolTip.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
                tip.setY(above ? at[1] - origin[1] - tip.getHeight() : at[1] - origin[1] + target.getHeight());
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void cleanUp() {
        if (layer != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
            layer = null;
        }
    }
}
