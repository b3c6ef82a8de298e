package com.valvilio.android.ads.runa

/**
 * Why an ad could not be shown, as reported to the app's listeners.
 */
enum class ErrorState {
    UNFILLED,
    FATAL_ERROR,
    TIME_OUT,
    NETWORK_ERROR,
    TRANSITION_ERROR,
    INTERNAL_ERROR
}
