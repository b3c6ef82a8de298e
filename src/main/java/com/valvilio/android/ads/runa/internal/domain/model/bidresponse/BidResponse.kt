package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The ad server's answer to one bid request: one seat a buyer, each with its bids.
 */
class BidResponse(
    val id: String = "",
    @SerializedName("seatbid")
    private val _seatbid: Array<SeatBid>? = null
) : Serializable {

    /**
     * A missing seatbid reads as an empty array.
     */
    val seatbid: Array<SeatBid>
        get() = _seatbid ?: arrayOf()

    /**
     * How many bids the seats hold together.
     */
    val bidCount: Int
        get() = seatbid.sumOf { it.bid.size }
}
