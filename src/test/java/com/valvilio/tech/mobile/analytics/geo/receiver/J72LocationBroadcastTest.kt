/*
 * Two checks on the analytics location code. The first starts analytics and sends the
 * location-update broadcast to LocationBroadcastReceiver, carrying a LocationResult in the extra
 * the receiver reads. It then waits at RatCollector for a "_rem_location" event and compares its
 * loc fields with the sent Location. The second sets SDK_INT to Android 9 and checks that
 * checkLocationPermissions reports the permission as not granted.
 */
package com.valvilio.tech.mobile.analytics.geo.receiver

import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Looper
import com.google.android.gms.location.LocationResult
import analytics.startAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.analytics.RatCollector
import unnamed.checkLocationPermissions

@RunWith(RobolectricTestRunner::class)
class J72LocationBroadcastTest {
    /**
     * Started when the test instance is made, and stopped after each test.
     */
    private val collector = RatCollector().start()

    @After
    fun stop() = collector.stop()

    @Test
    fun locationUpdateBroadcastBecomesALocationEvent() {
        // Analytics must be running before the broadcast, or the event would have nowhere to go.
        startAnalytics()
        val context = RuntimeEnvironment.getApplication()
        val location = Location("fused").apply { latitude = 35.6; longitude = 139.7; time = 1_700_000_000_000; accuracy = 12f }

        // the update as the location service sends it, to the receiver the manifest declares
        context.sendBroadcast(
            Intent(context, LocationBroadcastReceiver::class.java)
                .setAction("com.valvilio.tech.mobile.analytics.geo.action.PROCESS_UPDATES")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(location)))
        )

        // Each wait idles the main looper, so the receiver runs and the event is sent, until an
        // event with etype "_rem_location" arrives.
        val event = collector.await(idle = { shadowOf(Looper.getMainLooper()).idle() }) {
            it.get("etype").asString == "_rem_location"
        }
        assertNotNull(event)
        val loc = event!!.getAsJsonObject("loc")
        // A delta of 0.0 asks for the exact value sent.
        assertEquals(35.6, loc.get("lat").asDouble, 0.0)
        assertEquals(139.7, loc.get("long").asDouble, 0.0)
        assertEquals(12.0, loc.get("accu").asDouble, 0.0)
        assertEquals(1_700_000_000_000, loc.get("tms").asLong)
        assertEquals(false, loc.get("isaction").asBoolean)
    }

    @Test
    fun deniedLocationCountsAsNotGrantedOnAnAndroid9Phone() {
        // SDK_INT is static and shared by the whole process, so its value is saved and restored in
        // finally.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            // the user has not granted the location permission
            assertFalse(checkLocationPermissions(RuntimeEnvironment.getApplication()))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
