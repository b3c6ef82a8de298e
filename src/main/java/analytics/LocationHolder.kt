/*
 * Mutable slot for the latest location fix chosen by buildMetaData's lookup.
 */
package analytics

import android.location.Location

internal class LocationHolder {
    var location: Location? = null
}
