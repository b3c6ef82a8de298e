package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Corresponds to a bid object in [SeatBid]: the ad (adm, HTML) for the imp id it answers.
 */
class Bid(
    val id: String = "",
    val impid: String = "",
    val price: Double = 0.0,
    val adid: String? = null,
    @SerializedName("adm")
    private val _adm: String? = null,
    val cid: String? = null,
    val crid: String? = null,
    val iurl: String? = null,
    val w: Int = 0,
    val h: Int = 0,
    val ext: Ext? = null
) : Serializable {

    /**
     * A missing adm reads as "".
     */
    val adm: String
        get() = _adm ?: ""

    /**
     * A bid that carries no ad at all: no markup and no size.
     */
    val isUnfilled: Boolean
        get() = adm.isBlank() && w == 0 && h == 0

    class Ext(
        val advid: Int = 0,
        val inviewUrl: String? = null,
        val measuredUrl: String? = null,
        val viewabilityProviderUrl: String? = null
    ) : Serializable
}

/**
 * Stands for an imp that the response left out.
 */
fun createDummyBid(impId: String): Bid = Bid(impid = impId)
