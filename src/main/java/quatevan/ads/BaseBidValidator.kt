/*
 * Holds a bid response and the shared checks that concrete validators build on. validateBid judges
 * one bid and returns a pass flag with an optional error state. hasValidBids applies it to every
 * bid of every seatbid. isValidResponse is a looser structural check that looks only at the id,
 * non-empty seatbid and bid lists, and non-blank adm.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse

internal abstract class BaseBidValidator {
    /**
     * Starts as an empty built Response so that subclasses can read it before any response is
     * assigned.
     */
    var response: Response<BidResponse> = Response.Builder<BidResponse>().build()
    
    /**
     * The pair is (true, null) on success, or (false, the error state to report) on the first
     * failed check.
     */
    fun validateBid(bid: Bid): Pair<Boolean, AdErrorState?> {
        // An unfilled bid is rejected before its size is looked at, and it yields Collapsed
        // instead of an error.
        if (bid.isUnfilled) {
            return Pair(false, AdErrorState.Collapsed)
        }

        val (w, h) = bid.w to bid.h
        // Both dimensions must be positive. For example, w=300 and h=0 fails here and logs an
        // error.
        if (w <= 0 || h <= 0) {
            Logger.e("Width or Height is incorrect.")
            return Pair(
                false, AdErrorState.OTHER(
                    ErrorDetail(
                        message = "Width or Height is incorrect.",
                        debugDescription = "Width or Height is incorrect."
                    )
                )
            )
        } else {
            val adm = bid.adm
            // A blank adm fails even when the size is valid.
            if (adm.isBlank()) {
                val msg = "'adm' of Bid must be not blank."
                Logger.e(msg)
                return Pair(
                    false, AdErrorState.OTHER(
                        ErrorDetail(
                            message = msg,
                            debugDescription = msg
                        )
                    )
                )
            }
            // These debug lines run only for bids that passed every check.
            Logger.d("[BidResponse Banner] -------------------------")
            Logger.d("[BidResponse Banner] id : ${bid.id}")
            Logger.d("[BidResponse Banner] adid : ${bid.adid}")
            Logger.d("[BidResponse Banner] adm(HTML) : \n$adm")
            Logger.d("[BidResponse Banner] cid : ${bid.cid}")
            Logger.d("[BidResponse Banner] crid : ${bid.crid}")
            Logger.d("[BidResponse Banner] impid : ${bid.impid}")
            Logger.d("[BidResponse Banner] iurl : ${bid.iurl}")
            Logger.d("[BidResponse Banner] price : ${bid.price}")
            Logger.d("[BidResponse Banner] width : ${bid.w}")
            Logger.d("[BidResponse Banner] height : ${bid.h}")
            Logger.d("[BidResponse Banner] -------------------------")
        }
        return Pair(true, null)
    }

    /**
     * Returns true only if at least one seatbid exists, every seatbid has bids, and every bid
     * passes validateBid. The first failure returns false at once.
     */
    fun hasValidBids(bidResponse: BidResponse): Boolean {
        val seatBids = bidResponse.seatbid
        if (seatBids != null && seatBids.isNotEmpty()) {
            bidResponse.seatbid.forEach {
                // A seatbid with no bids fails the whole response.
                if (it.bid.isNullOrEmpty()) {
                    return false
                }
                it.bid.forEach { bid ->
                    val (isValid, _) = validateBid(bid)
                    if (!isValid) {
                        return false
                    }
                }
            }
            return true
        }
        // A null or empty seatbid list is treated as invalid.
        return false
    }

    /**
     * Unlike hasValidBids, this does not check sizes or the unfilled flag, so a response can pass
     * here while its bids still fail validateBid.
     */
    fun isValidResponse(bidResponse: BidResponse): Boolean {
        // id が存在する
        if (bidResponse.id.isBlank()) {
            Logger.e("'id' of BidResponse must be not empty.")
            return false
        }

        // データが存在する
        val seatbid = bidResponse.seatbid
        if (seatbid.isNullOrEmpty()) {
            Logger.e("'seatbid' of BidResponse must be not null.")
            return false
        }
        seatbid.forEach {
            if(it.bid.isNullOrEmpty()) {
                val msg = "'bid' of SeatBid must be not empty."
                Logger.e(msg)
                return false
            }
            it.bid.forEach { bid ->
                if (bid.adm.isBlank()) {
                    return false
                }
            }
        }
        return true
    }
}
