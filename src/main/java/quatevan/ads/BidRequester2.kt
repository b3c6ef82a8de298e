/*
 * Declares the contract for requesting bids: one call for a single ad spot, whose success callback
 * receives a BannerValidator, and one for an array of spots with optional extras, whose success
 * callback receives an AdLoaderValidator over ValidationResult entries. Both report failure
 * through a callback that gets the possibly null response and an Error.
 */
package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import org.json.JSONException
import java.lang.reflect.InvocationTargetException

interface BidRequester2 {
    /**
     * Only the single-spot call lists JSONException among its checked exceptions.
     */
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    fun requestBid(
        adSpotData: AdSpotData,
        proposalTag: String,
        onSuccess: ((BannerValidator<Response<BidResponse>, Bid>) -> Unit)?,
        onError: ((Response<BidResponse>?, Error) -> Unit)?
    )

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun requestBids(
        adSpotDatas: Array<AdSpotData>,
        proposalTag: String,
        extras: Bundle?,
        onSuccess: ((AdLoaderValidator<Response<BidResponse>, Array<ValidationResult>>) -> Unit)?,
        onError: ((Response<BidResponse>?, Error) -> Unit)?
    )
}
