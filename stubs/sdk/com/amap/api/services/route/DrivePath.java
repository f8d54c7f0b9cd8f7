// Stand-in for AMap's route search (com.amap.api.services, not served by any registry): one driving
// route, its steps (drawn by map2d's DrivingRouteOverlay).
package com.amap.api.services.route;

import java.util.List;

/**
 * Holds only steps here, while AMap's path also gives distance and duration.
 */
public class DrivePath {
    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
