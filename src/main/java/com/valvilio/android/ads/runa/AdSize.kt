package com.valvilio.android.ads.runa

/**
 * How an ad view sizes its ad; the ids are the values of the adSpotSize layout attribute. width
 * and height (px) are read for CUSTOM only.
 */
enum class AdSize(private val id: Int) {
    DEFAULT(0),
    ASPECT_FIT(1),
    CUSTOM(2),
    UNSAFE_CUSTOM(3);

    var width: Int = 0
    var height: Int = 0

    fun get(): Int = id

    companion object {
        /**
         * An unknown id gives DEFAULT.
         */
        @JvmStatic
        fun of(id: Int): AdSize = values().firstOrNull { it.id == id } ?: DEFAULT
    }
}
