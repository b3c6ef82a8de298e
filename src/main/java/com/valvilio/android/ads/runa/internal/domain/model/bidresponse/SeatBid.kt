package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Corresponds to seatbid object in [BidResponse]
 */
class SeatBid(
    @SerializedName("bid")
    private val _bid: Array<Bid>?,
    @SerializedName("seat")
    private val _seat: String?,
    val group: Int?,
    val ext: Ext?
) : Serializable {

    /**
     * A null array reads as a new empty array, so callers iterate without null checks.
     */
    val bid: Array<Bid>
        get() = _bid ?: arrayOf()

    /**
     * A null seat reads as "".
     */
    val seat: String
        get() = _seat ?: ""

    /**
     * Corresponds to seatbid -> ext object in [BidResponse]
     */
    data class Ext(
        val id: String?
    ) : Serializable
}
