/*
 * Lists ad lifecycle and interaction events, each paired with an integer code so values can be
 * mapped both ways.
 */
package com.valvilio.android.ads.runa.track

enum class AdEventType(val value: Int) {
    START_LOADING(1),
    LOADED(2),
    RESPONSE_SUCCESS(3),
    RESPONSE_FAILED(4),
    IMPRESSION(5),
    VIMPRESSION(6),
    CLICK(7),
    CLOSE_AD(8)
    ;

    companion object {
        /**
         * Scans every constant; an unmatched code such as from(99) falls back to START_LOADING
         * instead of failing.
         */
        fun from(value: Int): AdEventType {
            var result = AdEventType.START_LOADING
            values().forEach {
                if (it.value == value) {
                    result = it
                }
            }
            return result
        }
    }

    override fun toString(): String {
        return this.name
    }
}
