// Stand-in for the TourGuide library (not served by any registry): the animated pointer at the
// target. The stand-in draws none; the app passes null.
package tourguide.tourguide;

/**
 * Empty in this stub, unlike TourGuide's Pointer, which has setColor and setGravity.
 */
public class Pointer {
}
