/*
 * Maps a generic ad loader validator to a load state, dispatches it to the listener, and returns
 * it. On success it also dispatches LoadSuccess with the validator's result.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.State
import java.net.HttpURLConnection

internal class BidLoadHandler<R, V : Any>(
    listener: AdListener<V>
) : AdEventDispatcher<V>(listener) {

    /**
     * Dispatches the state derived from the validator and, on success, the loaded result.
     */
    fun handleBidValidation(validator: AdLoaderValidator<R, V>): State {
        // There is no no-bid branch here, so any invalid non-204 response becomes a generic error
        // marked with true.
        val state = when {
            validator.isValid() -> OkState("Succeed Receive BidResponse.")
            validator.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT -> // 204
                AdErrorState.NO_CONTENT()
            else -> AdErrorState.OTHER(
                ErrorDetail(
                    debugDescription = "Somehow the data of AdLoader was empty."
                ),
                true
            )
        }
        handleState(state)
        // The result is dispatched exactly when isValid was true, after the OkState has already
        // been sent.
        if (state is OkState) {
            handleState(LoadSuccess("Bid is valid."), validator.getResult())
        }
        return state
    }
}
