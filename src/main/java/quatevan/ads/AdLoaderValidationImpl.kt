/*
 * Checks a multi-bid response and turns it into one ValidationResult per bid. validate must run
 * first: it stores the response and sets valid only for a non-null body that passes
 * isValidResponse and has HTTP code 200. It also records whether fewer bids came back than were
 * requested. getResult rebuilds the array from the stored response on every call.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.createDummyBid

internal class AdLoaderValidationImpl : BaseBidValidator(), AdLoaderValidator<Response<BidResponse>, Array<ValidationResult>> {

    private var valid: Boolean = false

    /**
     * Returns null when the last validation failed, when the body or its seatbid list is null, or
     * when anything throws while building.
     */
    private fun buildResults(): Array<ValidationResult>? {
        return if (isValid()) {
            try {
                getBidResponse().get()?.run {
                    seatbid?.let { seatBids ->
                        val results = ArrayList<ValidationResult>()
                        // Only the first seat's bids are read. An empty seatbid list throws here,
                        // and the catch below turns that into a null result.
                        for (bid in seatBids[0].bid) {
                            validateBid(bid).run {
                                // validateBid yields a pair: first becomes the result's validity
                                // and second its error.
                                results.add(ValidationResult(first, bid, second))
                            }
                        }
                        // For example, with 3 bids requested and 2 returned, each imp id from
                        // getDiffImpIds gets an invalid placeholder bid carrying a NO_CONTENT
                        // error.
                        if (hasMissingBids) {
                            for (impId in getBidResponse().getDiffImpIds()) {
                                results.add(
                                    ValidationResult(
                                        false,
                                        createDummyBid(impId),
                                        AdErrorState.NO_CONTENT()
                                    )
                                )
                            }
                        }
                        results.toTypedArray()
                    }
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }
    /**
     * Set by validate and read by buildResults to decide whether placeholders are appended.
     */
    private var hasMissingBids: Boolean = false

    override fun getResult(): Array<ValidationResult>? {
        return buildResults()
    }

    override fun isValid(): Boolean = valid

    fun getBidResponse(): Response<BidResponse> {
        return response
    }

    override fun getResponseCode(): Int {
        return getBidResponse().code
    }

    override fun validate(target: Response<BidResponse>) {
        response = target
        val bidResponse = response.get()
        // Elvis binds tighter than &&, so a null body gives false before the code check. The code
        // must equal 200 exactly.
        valid = bidResponse?.let { isValidResponse(it) } ?: false && getResponseCode() == 200
        if (valid) {
            // The !! cannot fail here, because valid is true only when bidResponse was non-null.
            hasMissingBids = bidResponse!!.bidCount < target.getRequestBidCount()
        }
    }

}
