/*
 * Turns a banner validator's verdict into a load state, sends it to the listener through the
 * inherited handleState, and returns it. When the bids also pass the stricter isValid2 check, a
 * second LoadSuccess event carrying getBid2's value follows.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import java.net.HttpURLConnection

/**
 * Banner 用 LoadHandler
 */
internal class BannerLoadHandler<R : Any>(
    listener: AdListener<R>
) : AdEventDispatcher<R>(listener) {

    fun handleBannerValidation(validator: BannerValidator<Response<BidResponse>, R?>): State {
        // Branch order matters: a valid response wins, then an HTTP 204, then a no-bid result, and
        // anything else becomes a generic error.
        val state = when {
            validator.isValid() -> OkState("Succeed Receive BidResponse.")
            validator.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT -> // 204
                AdErrorState.NO_CONTENT()
            validator.isNoBid() -> AdErrorState.Collapsed
            else -> AdErrorState.OTHER(
                ErrorDetail(
                    debugDescription = "Somehow the banner data was empty."
                ),
                true
            )
        }

        handleState(state)
        // The state is always dispatched first. For example, a 200 response whose bid has width 0
        // passes isValid, because isValidResponse checks no sizes, but fails isValid2, so only the
        // OkState is sent.
        if (validator.isValid2()) {
            handleState(LoadSuccess("Bid is valid."), validator.getBid2())
        }
        return state
    }
}
