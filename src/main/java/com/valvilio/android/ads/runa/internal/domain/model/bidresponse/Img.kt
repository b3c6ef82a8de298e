package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

import java.io.Serializable

/**
 * Corresponds to img object in [BidResponse]
 */
data class Img(
    val type: Type?,
    val url: String?,
    val W: Int = 0,
    val H: Int = 0,
    val ext: Ext?
) : Serializable {

    /**
     * Corresponds to img -> ext object in [BidResponse]
     */
    data class Ext(
        val id: String?
    ) : Serializable

    /**
     * Corresponds to img -> type object in [BidResponse]
     */
    enum class Type(val id: Int) {
        ICON(1),
        /**
         * Id 2 has no constant, so fromId(2) returns null.
         */
        MAIN(3);

        companion object {
            /**
             * Returns matching type to the given value
             *
             * @param id Id of type
             * @return valid Type reference if found
             */
            fun fromId(id: Int): Type? {
                // Unlisted ids yield null. W and H stay 0 when not supplied.
                values().forEach {
                    if (it.id == id) {
                        return it
                    }
                }
                return null
            }
        }
    }
}
