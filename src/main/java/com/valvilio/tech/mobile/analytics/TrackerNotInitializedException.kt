package com.valvilio.tech.mobile.analytics

/** Thrown by the app when the RAT tracker was not made at start. */
class TrackerNotInitializedException(message: String) : RuntimeException(message)
