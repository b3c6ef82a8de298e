package com.valvilio.android.ads.runa.internal.presentation.view

import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.key.AdSpotBranch

/**
 * Client for a banner ad spot. putProperty returns a BannerAdClient, so calls can be chained.
 */
interface BannerAdClient : RunaAdClient {

    var adSpotId: String

    var adSpotCode: String

    var adSpotBranchId: AdSpotBranch

    var adViewSize: AdSize

    var property: Bundle

    var adStateListener: AdStateListener?

    /**
     * Receives MotionEvents from the ad view.
     */
    var motionInformer: ((motionEvent: MotionEvent) -> Unit)?

    /**
     * Indicates whether the banner's render is in progress.
     */
    val isLoading: Boolean

    /**
     * Indicates whether the banner is available.
     */
    val isAvailable: Boolean

    /**
     * The current's sessionID.
     */
    val sessionId: String

    /**
     * Custom size of the ad.
     * @return Size?
     */
    val customSize: Size?

    /**
     * Render an ad.
     */
    override fun show()

    /**
     * Put a property value.
     * @param key String
     * @param value Any
     * @return BannerAdClient
     */
    fun putProperty(key: String, value: Any): BannerAdClient
}
