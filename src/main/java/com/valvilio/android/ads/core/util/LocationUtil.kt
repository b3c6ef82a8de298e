/*
 * Wraps the system LocationManager around a single LocationListener. update() registers that
 * listener on the best enabled provider, disconnect() unregisters it, and getLastKnown() reads a
 * cached fix without waiting. isBetterLocation() decides whether an incoming fix should replace
 * the one currently held, and failures are logged and often reported to the listener as
 * onProviderDisabled.
 */
package com.valvilio.android.ads.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.valvilio.android.ads.core.logging.Logger

internal class LocationUtil(
    context: Context,
    private val listener: LocationListener
) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    fun disconnect() {
        try {
            // Stops the callbacks started by update(); any exception is logged and swallowed.
            locationManager.removeUpdates(listener)
        } catch (e: Exception) {
            Logger.e("Couldn't remove Updates.", e)
        }
    }

    @SuppressLint("MissingPermission")
    fun getLastKnown(): Location? {
        var location: Location? = null
        // Passing true limits the choice to enabled providers, so with none enabled the block is
        // skipped and null is returned.
        locationManager.getBestProvider(Criteria(), true)?.let { provider ->
            try {
                location = locationManager.getLastKnownLocation(provider)
            } catch (e: Exception) {
                Logger.e("Couldn't get the last known location.", e)
                // A failed read, such as a SecurityException without location permission, is
                // reported as the provider being disabled, and null is still returned.
                listener.onProviderDisabled(provider)
            }
        }
        return location
    }

    @Suppress("ReturnCount")
    fun isBetterLocation(newlocation: Location, currentBestLocation: Location?): Boolean {

        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true
        }

        // Check whether the new location fix is newer or older
        val timeDelta = newlocation.time - currentBestLocation.time
        // Times are epoch milliseconds, so the window is 120000: a fix 150 s newer always wins and
        // one 150 s older always loses.
        val isSignificantlyNewer = timeDelta > TWO_MINUTES
        val isSignificantlyOlder = timeDelta < -TWO_MINUTES

        when {
            isSignificantlyNewer -> return true
            isSignificantlyOlder -> return false
        }

        val isNewer = timeDelta > 0

        // Check whether the new location fix is more or less accurate
        val accuracyDelta = newlocation.accuracy - currentBestLocation.accuracy
        // Accuracy is a radius in metres, smaller being better; 250 m against 30 m gives 220, over
        // the 200 threshold, while 80 m against 30 m gives 50.
        val isSignificantlyLessAccurate = accuracyDelta > SIGNIFICANT_ACCURACY_THRESHOLD
        val isMoreAccurate = accuracyDelta < 0
        val isLessAccurate = accuracyDelta > 0

        // Check if the old and new location are from the same provider
        val isFromSameProvider = newlocation.provider == currentBestLocation.provider

        // Determine location quality using a combination of timeliness and accuracy
        return when {
            // Inside the window a more accurate fix wins even if older; a newer one wins unless
            // less accurate, or, from the same provider, unless over 200 m worse.
            isMoreAccurate -> true
            isNewer && !isLessAccurate -> true
            isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> true
            else -> false
        }
    }

    /**
     * False when getBestProvider finds no enabled provider or anything throws.
     */
    fun isEnabled(): Boolean = try {
        locationManager.getBestProvider(Criteria(), true)?.let { provider ->
            locationManager.isProviderEnabled(provider)
        } ?: false
    } catch (e: Exception) {
        Logger.e("", e)
        false
    }

    @SuppressLint("MissingPermission")
    fun update() {
        // With no enabled provider this returns silently and the listener hears nothing.
        val provider = locationManager.getBestProvider(Criteria(), true) ?: return
        try {
            when {
                !isEnabled() -> listener.onProviderDisabled(provider)
                else -> locationManager.requestLocationUpdates(provider, 0, 0F, listener)
            }
        } catch (e: Exception) {
            Logger.e("Couldn't get the location details.", e)
            listener.onProviderDisabled(provider)
        }
    }

    companion object {

        private const val TWO_MINUTES: Long = 1000 * 60 * 2

        private const val SIGNIFICANT_ACCURACY_THRESHOLD: Short = 200
    }
}
