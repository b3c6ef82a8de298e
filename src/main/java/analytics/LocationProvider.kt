/*
 * Wraps the system LocationManager and the app's location permission state for buildMetaData. The
 * permission fields start at 0, which equals PackageManager.PERMISSION_GRANTED. Callers therefore
 * run checkPermissions before reading them, as buildMetaData does. getProviderLocation only
 * returns a provider's last known fix and never requests a new one. It returns null when the
 * manager is missing or the provider is disabled.
 */
package analytics

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager

internal class LocationProvider(private val context: Context) {

    val locationManager: LocationManager?
    var fineLocationPermission: Int = 0
    var coarseLocationPermission: Int = 0
    val logger = Logger2()

    init {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    val locationHolder: LocationHolder = LocationHolder()

    fun checkPermissions() {
        fineLocationPermission = context.packageManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.packageName)
        coarseLocationPermission = context.packageManager.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context.packageName)
    }

    fun getProviderLocation(provider: String): Location? {
        var location: Location? = null
        val lm = locationManager
        if (lm != null && lm.isProviderEnabled(provider)) location = lm.getLastKnownLocation(provider)
        else logger.debug("Provider %s not enabled", provider)
        return location
    }
}
