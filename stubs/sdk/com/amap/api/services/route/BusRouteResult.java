// Stand-in for AMap's route search (com.amap.api.services, not served by any registry): the result
// of a bus route search, which the app never starts.
package com.amap.api.services.route;

/**
 * Empty here, unlike AMap's, which holds the bus paths found.
 */
public class BusRouteResult {
}
