// Stand-in for the TourGuide library (not served by any registry): shows its ChainTourGuide
// steps one at a time in the order added, each with its own overlay or the default one. With
// ContinueMethod.Overlay a tap on the overlay moves to the next step; after the last the
// sequence ends.
package tourguide.tourguide;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Sequence {
    public enum ContinueMethod {
        Overlay
    }

    private final List<ChainTourGuide> steps;
    private final Overlay defaultOverlay;
    private final Pointer defaultPointer;
    private final ContinueMethod continueMethod;
    private int current = -1;

    private Sequence(SequenceBuilder builder) {
        steps = builder.steps;
        defaultOverlay = builder.defaultOverlay;
        defaultPointer = builder.defaultPointer;
        continueMethod = builder.continueMethod;
    }

    /**
     * Ends the step showing, if any, and shows the next one.
     */
    void next() {
        if (current >= 0 && current < steps.size()) {
            steps.get(current).cleanUp();
        }
        current++;
        if (current >= steps.size()) {
            return;
        }
        ChainTourGuide step = steps.get(current);
        if (step.overlay == null) {
            step.overlay = defaultOverlay;
        }
        if (step.pointer == null) {
            step.pointer = defaultPointer;
        }
        View.OnClickListener onTap = step.overlay != null ? step.overlay.onClickListener : null;
        if (continueMethod == ContinueMethod.Overlay) {
            onTap = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    next();
                }
            };
        }
        step.show(onTap);
    }

    public static class SequenceBuilder {
        private final List<ChainTourGuide> steps = new ArrayList<ChainTourGuide>();
        private Overlay defaultOverlay;
        private Pointer defaultPointer;
        private ContinueMethod continueMethod;

        public SequenceBuilder add(ChainTourGuide... steps) {
            this.steps.addAll(Arrays.asList(steps));
            return this;
        }

        public SequenceBuilder setDefaultOverlay(Overlay overlay) {
            this.defaultOverlay = overlay;
            return this;
        }

        public SequenceBuilder setDefaultPointer(Pointer pointer) {
            this.defaultPointer = pointer;
            return this;
        }

        public SequenceBuilder setContinueMethod(ContinueMethod continueMethod) {
            this.continueMethod = continueMethod;
            return this;
        }

        public Sequence build() {
            return new Sequence(this);
        }
    }
}
