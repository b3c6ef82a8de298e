package com.valvilio.tech.mobile.analytics

import analytics.RealAnalyticsManager
import evneren.util.BaseFeatureFetcher
import java.io.Serializable

/**
 * Describes an event to be tracked.
 */
class Event constructor(
    /**
     * The name of the event.
     */
    val name: String,

    /**
     * The map of key-value pairs of the event that are meant to be tracked under [name].
     */
    parameters: Map<String, Any?>?
) : Serializable {

    /**
     * The time at which the event takes place.
     */
    val time: Long

    /**
     * The given parameters, or an empty map if none were given.
     */
    val parameters: Map<String, Any?>

    /**
     * Initializes the properties.
     */
    init {
        // Time is fixed at construction in epoch milliseconds, not when track() runs.
        this.time = System.currentTimeMillis()
        // A null map becomes an empty one, so parameters is never null.
        this.parameters = parameters ?: HashMap<String, Any?>()
    }

    /**
     * Tracks the event using [BaseFeatureFetcher] instance.
     */
    fun track() {
        if (BaseFeatureFetcher.instance == null) {
            val ignoredEventNames = RealAnalyticsManager.ignoredEventNames
        }
        // With no manager set, the event is silently dropped.
        BaseFeatureFetcher.instance?.let { manager ->
            manager.trackEvent(this)
        }
    }

    companion object {
        private const val serialVersionUID = -7806440382743754631L
    }
}
