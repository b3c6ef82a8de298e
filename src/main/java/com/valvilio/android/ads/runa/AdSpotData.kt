package com.valvilio.android.ads.runa

import android.os.Bundle

/**
 * One ad spot of a bid request: its id or code, its branch and the properties sent with it.
 */
data class AdSpotData(
    val adSpotId: String,
    val adSpotCode: String,
    val adSpotBranchId: Int,
    val properties: Bundle?
)
