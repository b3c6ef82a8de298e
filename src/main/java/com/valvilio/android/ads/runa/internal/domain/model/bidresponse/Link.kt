package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

import java.io.Serializable

/**
 * Corresponds to link object in [BidResponse]
 */
data class Link(
    val url: String?,
    val clicktrackers: Array<String>?,
    val fallback: String?,
    val ext: Ext? = null
) : Serializable {

    /**
     * Corresponds to link -> ext object in [BidResponse]
     */
    data class Ext(
        val id: String?
    ) : Serializable
}
