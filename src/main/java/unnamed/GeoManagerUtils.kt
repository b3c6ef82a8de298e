package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.location.LocationAccuracy
import app.location.LocationDefaults
import androidx.core.content.ContextCompat
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.valvilio.tech.mobile.analytics.geo.receiver.LocationBroadcastReceiver

const val START_TAG = "rat_tracker_location_start"
const val STOP_TAG = "rat_tracker_location_stop"
const val KEY_ACCURACY = "key_accuracy"
const val KEY_TIME_INTERVAL = "key_timeInterval"
private const val LOCATION_UPDATE_REQUEST_CODE = 0
internal const val ONE_THOUSAND_MILLS: Int = 1000
/** Rate for location update requests. */
private const val MIN_UPDATE_INTERVAL: Long = 15 * ONE_THOUSAND_MILLS.toLong()
/**
 * Maximum rate for location updates request.
 */
private const val MAX_UPDATE_DELAY: Long = MIN_UPDATE_INTERVAL * 2
const val KEY_WORK_AT_HR: String = "key_work_at_hr"
const val KEY_WORK_AT_MIN: String = "key_work_at_min"
const val HASH_CODE_MULTIPLIER = 31
/**
 * 24 hours × 60 minutes = 1440.
 */
const val MINUTES_A_DAY = 1440

@SuppressLint("MissingPermission")
@Throws(RuntimeException::class)
internal fun startLocationService(context: Context, accuracyValue: Int, timeInterval: Int) {
    // Without location permission nothing is registered and no error is raised.
    if (checkLocationPermissions(context)) {
        val locationRequest = createLocationRequest(accuracyValue, timeInterval)
        // stopLocationService rebuilds this same PendingIntent (same request code, receiver and
        // action), which is how it matches the registration made here.
        val pendingIntent = createLocationPIntent(context)
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, pendingIntent)
    }
}

private fun createLocationRequest(accuracyValue: Int, timeInterval: Int): LocationRequest {
    // Seconds to ms, e.g. 15 becomes 15000. Int multiplication can wrap above about 2,147,483
    // seconds.
    val intervalMillis = secondsToMillSeconds(timeInterval).toLong()
    // A negative interval, from negative input or a wrapped multiplication, fails this check.
    require(intervalMillis >= 0L) { "intervalMillis must be greater than or equal to 0" }

    // The accuracy int is mapped to a location priority and validated before the request is built.
    // LocationRequest.Builder validates the priority.
    val priority = getPriorityForMode(accuracyValue)

    return LocationRequest.Builder(priority, intervalMillis)
        .setMinUpdateIntervalMillis(intervalMillis)
        .setMaxUpdateDelayMillis(maxOf(0L, intervalMillis))
        .setWaitForAccurateLocation(true)
        .setMaxUpdateAgeMillis(intervalMillis)
        .build()
}

/** The location priority of a [LocationAccuracy] value; an unknown value is rejected by the request builder. */
private fun getPriorityForMode(accuracyValue: Int): Int = when (accuracyValue) {
    LocationAccuracy.HIGH.value -> Priority.PRIORITY_HIGH_ACCURACY
    LocationAccuracy.BALANCED.value -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
    LocationAccuracy.LOW.value -> Priority.PRIORITY_LOW_POWER
    LocationAccuracy.NO_POWER.value -> Priority.PRIORITY_PASSIVE
    else -> accuracyValue
}

@Throws(RuntimeException::class)
internal fun stopLocationService(context: Context) {
    // Must equal the PendingIntent used when starting, or the removal would not target that
    // registration.
    val pendingIntent = createLocationPIntent(context)
    LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(pendingIntent)
}

/**
 * Converts given seconds to milliseconds
 */
private fun secondsToMillSeconds(seconds: Int) = seconds * ONE_THOUSAND_MILLS

/**
 * return current status of Location permission based on android version
 */
fun checkLocationPermissions(context: Context): Boolean {
    val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    // Background location permission exists only from Android 10; on older versions it counts as
    // not granted.
    val backgroundLocation = if (isVersionAtLeastQ()) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        PackageManager.PERMISSION_DENIED
    }
    // Either permission is enough, so below Android 10 only fine location decides.
    return fineLocation == PackageManager.PERMISSION_GRANTED ||
            backgroundLocation == PackageManager.PERMISSION_GRANTED
}

/**
 * Creates the request for a one time location update
 */
fun createCurrentLocationRequest(accuracy: LocationAccuracy?): CurrentLocationRequest {
    // A null accuracy falls back to the default, HIGH.
    val priority =
        getPriorityForMode(accuracy?.value ?: LocationDefaults.DEFAULT_ACCURACY.value)
    return CurrentLocationRequest.Builder()
        .setMaxUpdateAgeMillis(60000L)
        .setPriority(priority)
        .setDurationMillis(Long.MAX_VALUE)
        .build()
}

/**
 * Creating intent/Pending intent for Location update request
 */
private fun createLocationPIntent(context: Context): PendingIntent {

    // From Android 12 every PendingIntent must declare mutability; it is mutable so the location
    // service can add results to the intent.
    val flags = if (isVersionAtLeastS()) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    return PendingIntent.getBroadcast(
        context,
        LOCATION_UPDATE_REQUEST_CODE,
        Intent(context, LocationBroadcastReceiver::class.java).apply {
            // Part of the PendingIntent's identity; changing it would stop removal from matching
            // earlier registrations.
            action = "com.valvilio.tech.mobile.analytics.geo.action.PROCESS_UPDATES"
        },
        flags
    )
}

/**
 * Android 12 or later
 */
private fun isVersionAtLeastS() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/**
 * Android 10 or later
 */
fun isVersionAtLeastQ() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * Android 8 or later
 */
fun isVersionAtLeastO() = true
