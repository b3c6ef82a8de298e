/*
 * Selects how bids are requested and checked: each constant pairs a factory for a bid requester
 * with a factory for a response validator. A request gets a new requester from its factory and
 * passes the caller's callbacks through. When a response arrives, a new validator is built,
 * validate runs on that response, and the validator is handed to onValidated. Errors go straight
 * to onError unchanged.
 */
package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse

enum class AdLoadMode(
    private val repository: () -> BidRequester,
    private val validationUseCase: () -> ResponseValidator<Response<BidResponse>>
) : BidRequester2 {

    NORMAL(
        repository = DefaultRepositoryProvider,
        validationUseCase = DefaultValidationProvider,
    ),
    MULTIPLE(
        repository = MultipleRepositoryProvider,
        validationUseCase = MultipleValidationProvider,
    ),
    ;

    override fun requestBid(
        adSpotData: AdSpotData,
        uuid: String,
        onValidated: ((BannerValidator<Response<BidResponse>, Bid>) -> Unit)?,
        onError: ((Response<BidResponse>?, Error) -> Unit)?
    ) {
        // A validator is only built, and validate only runs, when onValidated is non-null, because
        // the safe call skips evaluating its argument. Building a fresh validator per response
        // keeps the state of separate requests apart.
        repository.invoke().requestBid(adSpotData, uuid, { response ->
            onValidated?.invoke(
                (validationUseCase.invoke() as BannerValidator<Response<BidResponse>, Bid>).also {
                    it.validate(response)
                }
            )
        }, onError)
    }

    override fun requestBids(
        adViewDataArray: Array<AdSpotData>,
        uuid: String,
        requestExtension: Bundle?,
        onValidated: ((AdLoaderValidator<Response<BidResponse>, Array<ValidationResult>>) -> Unit)?,
        onError: ((Response<BidResponse>?, Error) -> Unit)?
    ) {
        // Same flow for an array of ad spots, with the extra request Bundle passed through. The
        // validator is cast to AdLoaderValidator so the callback can read getResult, an array with
        // one result per bid.
        repository.invoke().requestBids(adViewDataArray, uuid, requestExtension, { res ->
            onValidated?.invoke(
                (validationUseCase.invoke() as AdLoaderValidator<Response<BidResponse>, Array<ValidationResult>>).also {
                    it.validate(res)
                }
            )
        }, onError)
    }
}
