/*
 * Shared defaults: a GeoTime configuration and HIGH as the default accuracy.
 */
package app.location

import app.location2.GeoTime

object LocationDefaults {
    val DEFAULT_CONFIG = GeoTime(0u, 0u)
    val DEFAULT_ACCURACY = LocationAccuracy.HIGH
}
