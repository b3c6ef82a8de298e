/*
 * Declares how bids are requested for ad spots, for one spot or a batch. Results come back through
 * nullable callbacks, not return values. Callers must be ready to catch the declared reflection
 * exceptions, and JSONException as well for the single-spot call.
 */
package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import org.json.JSONException
import java.lang.reflect.InvocationTargetException

interface BidRequester {

    /**
     * Invoke bid request.
     * Response information is retrieved in a callback.
     * @param onSuccess Function when a request success
     * @param onError Function when a request fail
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
        uid: String,
        onSuccess: ((response: Response<BidResponse>) -> Unit)?,
        onError: ((response: Response<BidResponse>?, error: Error) -> Unit)?
    )

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Batch form of requestBid that adds an optional Bundle of mediation extras. onError may
     * receive a null response together with the Error.
     */
    fun requestBids(
        adSpotData: Array<AdSpotData>,
        uid: String,

        mediationExtras: Bundle?,
        onSuccess: ((response: Response<BidResponse>) -> Unit)?,
        onError: ((response: Response<BidResponse>?, error: Error) -> Unit)?
    )

}
