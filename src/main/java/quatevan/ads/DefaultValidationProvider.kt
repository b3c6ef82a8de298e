/*
 * Supplies the validator used by NORMAL mode: a new bid response client from the shared factory on
 * each call.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse

internal object DefaultValidationProvider : () -> ResponseValidator<Response<BidResponse>> {
    override fun invoke(): ResponseValidator<Response<BidResponse>> {
        return AdComponentFactories.BidClientFactory.createBidResponseClient()
    }

}
