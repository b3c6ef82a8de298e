/*
 * Extension functions on a bid Response that compare the impressions asked for in the request's
 * JSON body with those answered in the response. The request-side helpers parse the body with
 * org.json and swallow any exception. getDiffImpIds combines both sides to list the request imp
 * ids that got no bid.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.lang.notBlank
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import org.json.JSONObject

/**
 * Returns the length of the request's imp array, or 0 if there is no request, no body, no imp key
 * or the JSON is malformed.
 */
internal fun Response<BidResponse>.getRequestBidCount(): Int {
    var count = 0
    try {
        count = request?.body?.let {
            JSONObject(it)
        }?.run {

            if (has("imp")) {
                getJSONArray("imp").length()
            } else {
                0
            }
        } ?: 0
    } catch (e: Exception) {
        // no-op
    }
    return count
}

internal fun Response<BidResponse>.getResponseImpIds(): Array<String> {
    val impIds: MutableList<String> = mutableListOf()
    get()?.let {
        // Only bids in the first seatbid are collected, so impids from later seatbids never count
        // as answered.
        if (it.seatbid.isNotEmpty()) {
            it.seatbid[0].bid.forEach { bid ->
                bid.impid.notBlank {
                    impIds.add(it)
                }
            }
        }
    }
    return impIds.toTypedArray()
}

/**
 * Returns each imp id from the request body, in order.
 */
internal fun Response<BidResponse>.getRequestImpIds(): Array<String> {
    val impIds: MutableList<String> = mutableListOf()
    try {
        request?.body?.let {
            val jsonObj = JSONObject(it)
            if (jsonObj.has("imp")) {
                val array = jsonObj.getJSONArray("imp")
                for (i in 0 until array.length()) {
                    // If an element is not an object or has no id, the exception stops the loop
                    // and the ids added so far are returned.
                    impIds.add((array[i] as JSONObject).getString("id"))
                }
            }
        }
    } catch (e: Exception) {
        // no-op
    }
    return impIds.toTypedArray()
}

internal fun Response<BidResponse>.getDiffImpIds(): Array<String> {
    val diffImpIds: MutableList<String> = mutableListOf()
    val resImpIds: Array<String> = this.getResponseImpIds()
    val reqImpIds: Array<String> = this.getRequestImpIds()
    // For example, request imps a, b, c and response impids a, c give [b]. A request id that
    // appears twice is added twice.
    for (impId in reqImpIds) {
        if (!(resImpIds.contains(impId))) {
            diffImpIds.add(impId)
        }
    }
    Logger.d("get diff impIds size : ${diffImpIds.size}")
    return diffImpIds.toTypedArray()
}
