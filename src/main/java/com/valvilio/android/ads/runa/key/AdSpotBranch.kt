package com.valvilio.android.ads.runa.key

/**
 * The branch of an ad spot; a bid request carries the id only when it is 1 or more.
 */
enum class AdSpotBranch(val id: Int) {
    NOTHING(0)
}
