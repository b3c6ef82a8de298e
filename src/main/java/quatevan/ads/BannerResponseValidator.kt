/*
 * Checks a banner bid response and exposes the verdict through the BannerValidator queries.
 * validate must be called first: until then, response is an empty built Response and validated
 * stays false. isValid2 adds per-bid size and adm checks from BaseBidValidator on top of the
 * validated flag.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import java.net.HttpURLConnection

internal class BannerResponseValidator : BaseBidValidator(), BannerValidator<Response<BidResponse>, Bid?> {
    private var validated = false

    override fun getBid2(): Bid? = getFirstBid()

    override fun isValid(): Boolean = validated

    /**
     * A missing response, seatbid or bid counts as no bid, so this returns true rather than null.
     */
    override fun isNoBid(): Boolean = getFirstBid()?.isUnfilled ?: true

    override fun getResponseCode(): Int = getBidResponse().code

    override fun isValid2(): Boolean {
        // Any exception while reading or checking the response is treated as invalid.
        return try {
            val bidResponse = response.get()
            bidResponse != null && super.hasValidBids(bidResponse) && validated
        } catch (e: Exception) {
            false
        }
    }

    fun getBidResponse() = this.response

    /**
     * Only the first seatbid's first bid is looked at. An empty seatbid list or an empty bid list
     * gives null.
     */
    fun getFirstBid() = response.get()?.let { bidResponse ->
        if (bidResponse.seatbid.isNotEmpty() && bidResponse.seatbid[0].bid.isNotEmpty()) {
            bidResponse.seatbid[0].bid[0]
        } else null
    }

    override fun validate(target: Response<BidResponse>) {
        response = target
        // response must be assigned before this line, because isNoBid and getResponseCode read it.
        // A null body leaves validated false.
        validated = response.get()?.let {
            isValidResponse(it) && !isNoBid() && getResponseCode() == HttpURLConnection.HTTP_OK
        } ?: false
    }
}
