/*
 * Gathers one ad spot's ids, branch, size and type, listeners and extras as mutable properties.
 * setDimensions and putExtra return an AdSpotBuilder, which lets calls chain, and bannerAdProvider
 * turns the gathered values into the spot's provider.
 */
package quatevan.ads

import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.key.AdSpotBranch

/**
 * Collects one spot's settings until its [AdSpotProvider] is built.
 */
internal interface AdSpotBuilder {
    var spotId: String
    var spotCode: String
    var branch: AdSpotBranch
    var size: AdSize
    var sizeType: AdSpotType
    var stateListener: AdStateListener?
    var touchListener: ((MotionEvent) -> Unit)?
    var property: Bundle
    var attributeSet: AttributeSet?
    fun bannerAdProvider(): AdSpotProvider
    fun setDimensions(width: Int, height: Int): AdSpotBuilder
    fun putExtra(key: String, value: Any): AdSpotBuilder
}
