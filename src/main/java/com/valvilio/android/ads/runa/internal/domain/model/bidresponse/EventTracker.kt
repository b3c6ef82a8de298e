package com.valvilio.android.ads.runa.internal.domain.model.bidresponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Corresponds to EventTracker object in [BidResponse]
 */
data class EventTracker(
    val event: Type,
    val method: Method,
    val url: String?,
    val customdata: String?,
    val ext: Ext? = null
) : Serializable {

    /**
     * Corresponds to EventTracker -> Ext object in [BidResponse]
     */
    data class Ext(
        val id: String?
    ) : Serializable

    /**
     * Corresponds to EventTracker -> Type object in [BidResponse]
     */
    enum class Type(val id: Int) {
        /**
         * Each annotation value equals the constant's id. Keep them equal when adding a type.
         */
        @SerializedName("1")
        IMPRESSION(1),

        @SerializedName("2")
        VIEWABLE_MRC50(2),

        @SerializedName("3")
        VIEWABLE_MRC100(3),

        @SerializedName("4")
        VIEWABLE_VIDEO50(4);

        companion object {
            /**
             * Returns matching type to the given value
             *
             * @param id Id of type
             * @return valid Type reference if found
             */
            fun fromId(id: Int): Type? {
                // Any id outside 1..4 returns null. For example, fromId(5) is null here, although
                // Data.Type has 5.
                values().forEach {
                    if (it.id == id) {
                        return it
                    }
                }
                return null
            }
        }
    }

    /**
     * Corresponds to EventTracker -> Method object in [BidResponse]
     */
    enum class Method(val id: Int) {
        /**
         * As with Type, the annotation value equals the id. A new method needs both set to the
         * same number.
         */
        @SerializedName("1")
        IMG(1),

        @SerializedName("2")
        JS(2);

        companion object {
            /**
             * Returns matching method to the given value
             *
             * @param id Id of method
             * @return valid Method reference if found
             */
            fun fromId(id: Int): Method? {
                // Only 1 and 2 match. Any other id returns null rather than a default method.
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
