// Stand-in for the TourGuide library (not served by any registry): the dimmed layer over the
// screen while a step shows; a tap on it goes to the click listener.
package tourguide.tourguide;

import android.view.View;

public class Overlay {
    int backgroundColor = 0x99000000;
    boolean disableClickThroughHole;
    View.OnClickListener onClickListener;

    /**
     * The stand-in's layer covers the target too, so taps never reach it either way.
     */
    public Overlay disableClickThroughHole(boolean disable) {
        this.disableClickThroughHole = disable;
        return this;
    }

    public Overlay setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
