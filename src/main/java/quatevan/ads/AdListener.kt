package quatevan.ads

import com.valvilio.android.ads.core.http.State

/**
 * Receives what an AdEventDispatcher hands on: the loaded data, or the state with the response so far.
 */
interface AdListener<R> {

    fun onData(response: R)

    fun onState(response: R?, state: State)
}
