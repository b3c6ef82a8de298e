/*
 * A sealed set of singleton load states: initial, no content and cancelled.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.State

sealed class LoadState : State {
    object Initial : LoadState()

    object NoContent : LoadState()

    object Cancelled : LoadState()
}
