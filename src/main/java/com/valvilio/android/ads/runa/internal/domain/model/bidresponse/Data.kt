package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

import java.io.Serializable

/**
 * Corresponds to Data object in [BidResponse]
 */
data class Data(
    val type: Type?,
    val len: Int?,
    val value: String,
    val ext: Ext?
) : Serializable {

    /**
     * Corresponds to Data -> Ext object in [BidResponse]
     */
    data class Ext(
        val id: String?
    ) : Serializable

    /**
     * Corresponds to Data -> Type object in [BidResponse]
     */
    enum class Type(val id: Int) {
        SPONSORED(1),
        DESC(2),
        RATING(3),
        LIKES(4),
        DOWNLOADS(5),
        PRICE(6),
        SALEPRICE(7),
        PHONE(8),
        ADDRESS(9),
        DESC2(10),
        DISPLAYURL(11),
        CTATEXT(12),
        /**
         * Ids are not contiguous: OPTOUT jumps to 502. Lookups must match on id, never on ordinal.
         */
        OPTOUT(502);

        companion object {
            /**
             * Returns matching type to the given value
             *
             * @param id Id of type
             * @return valid Type reference if found
             */
            fun fromId(id: Int): Type? {
                // Linear scan over all constants. An unlisted id returns null, so callers must
                // handle unknown types.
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
