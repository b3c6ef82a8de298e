/*
 * Turns each location in a delivered location result into its own analytics event. The location
 * goes through LocationModel, is serialised by Gson and is wrapped as a JSONObject under the key
 * loc.
 */
package com.valvilio.tech.mobile.analytics.geo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.location2.LocationModel
import com.google.android.gms.location.LocationResult
import com.google.gson.Gson
import com.valvilio.tech.mobile.analytics.Event
import org.json.JSONObject

/**
 * Receives the location updates requested by startLocationService and tracks each location as
 * one location event.
 */
class LocationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Intents with any other action are dropped before any extraction.
        if (intent.action != ACTION_PROCESS_UPDATES) return
        // extractResult returns null when the intent holds no LocationResult, so such an intent
        // tracks nothing.
        val result = LocationResult.extractResult(intent) ?: return
        result.locations.forEach { location ->
            val model = LocationModel.fromLocation(location, false)
            // Gson gives JSON text, and JSONObject parses it so that the event carries a
            // structured value rather than a string.
            Event(EVENT_NAME, mapOf("loc" to JSONObject(Gson().toJson(model)))).track()
        }
    }

    companion object {
        const val ACTION_PROCESS_UPDATES = "com.valvilio.tech.mobile.analytics.geo.action.PROCESS_UPDATES"
        const val EVENT_NAME = "_rem_location"
    }
}
