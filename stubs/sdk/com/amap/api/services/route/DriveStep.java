// Stand-in for AMap's route search (com.amap.api.services, not served by any registry): one step of
// a driving route, as map2d's DrivingRouteOverlay reads it (action, instruction, road, line).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Has only these four fields, while AMap's step also gives distance and duration.
 */
public class DriveStep {
    private final String action;
    private final String instruction;
    private final String road;
    private final List<LatLonPoint> polyline;

    DriveStep(String action, String instruction, String road, List<LatLonPoint> polyline) {
        this.action = action;
        this.instruction = instruction;
        this.road = road;
        this.polyline = polyline;
    }

    public String getAction() {
        return action;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getRoad() {
        return road;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
