package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

import java.io.Serializable

/**
 * Corresponds to Title object in [BidResponse]
 */
data class Title(
    val text: String,
    val len: Int?,
    val ext: Ext? = null
) : Serializable {

    /**
     * Corresponds to Title -> Ext object in [BidResponse]
     */
    data class Ext(
        val id: String?
    ) : Serializable
}
