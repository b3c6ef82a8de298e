/*
 * Supplies the validator used by MULTIPLE mode: a fallback bid client from the shared factory,
 * created anew on each call.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse

internal object MultipleValidationProvider : () -> ResponseValidator<Response<BidResponse>> {
    override fun invoke(): ResponseValidator<Response<BidResponse>> {
        return AdComponentFactories.BidClientFactory.createFallbackBidClient()
    }

}
