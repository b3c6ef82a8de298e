package com.valvilio.android.ads.runa.internal.presentation.view

import android.os.Bundle
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.CarouselAdStateListener
import org.json.JSONObject

/**
 * CarouselAdView manages nested ads and indicates which one is included in the current ad using indicator.
 *
 * And it is possible to customize the background of indicator.
 *
  - Kotlin
 ```
 carouselAdView
     .addAdSpotId("test_adspot1")
     .addAdSpotId("test_adspot2")
     .show()
 ```
 */
interface CarouselAdClient: RunaAdClient {

    /**
     * Add AdSpotCode with property
     * @param adSpotCode AdSpotCode
     * @param property [JSONObject]
     * @return CarouselAdView itself
     */
    fun addAdSpotCode(adSpotCode: String, property: JSONObject?): CarouselAdClient

    /**
     * Add AdSpotId with property
     * @param adSpotId AdSpotId
     * @param property [JSONObject]
     * @return CarouselAdView itself
     */
    fun addAdSpotId(adSpotId: String, property: JSONObject?): CarouselAdClient

    /**
     * Add AdSpotCode
     * @param adSpotCode AdSpotCode
     * @return CarouselAdView itself
     */
    fun addAdSpotCode(vararg adSpotCode: String): CarouselAdClient

    /**
     * Add AdSpotId
     * @param adSpotIds AdSpotId
     * @return CarouselAdView itself
     */
    fun addAdSpotId(vararg adSpotIds: String): CarouselAdClient

    /**
     * Get AdSpotIds list
     * @return Array<Pair<String, JSONObject?>> AdSpotIds
     */
    fun getAdSpotIds(): Array<Pair<String, JSONObject?>>

    /**
     * Get AdSpotCodes list
     * @return Array<Pair<String, JSONObject?>> AdSpotCodes
     */
    fun getAdSpotCodes(): Array<Pair<String, JSONObject?>>

    /**
     * Add nested AdViews
     * @param adViews [AdView]
     * @return CarouselAdView itself
     */
    fun add(vararg adViews: AdView): CarouselAdClient

    /**
     * Clear AdSpotId list.
     *
     */
    fun clearAdSpotIds()

    /**
     * Clear AdSpotCode list.
     *
     */
    fun clearAdSpotCodes()

    /**
     * Add custom parameters
     *
     * You can associate strings or JSONObject with a specific [String].
     *
     * @param key
     * The key of the parameter.
     * @param value
     * Parameters associated with [key].
     */
    fun putProperty(key: String, value: Any): CarouselAdClient

    /**
     * Assign a listener for carousel events to CarouselAdView.
     *
     */
    var carouselAdStateListener: CarouselAdStateListener?

    /**
     * Set properties and start fetching AD.
     */
    override fun show()

    /**
     * Determines whether an ad is in the process of being acquired.
     * @return True if the API that is fetching ad else False
     */
    fun isLoading(): Boolean

    /**
     * Gets the AdView attached to the CarouselAdView.
     */
    fun getAdViews(): Array<AdView>

    /**
     * Empties the AdView list attached to the CarouselAdView.
     *
     */
    fun clearAdViews()

    /**
     * Specifies whether the snap function of the RecyclerView held inside the CarouselAdView should be deployed.
     *
     * @return True if the feature is enabled else False
     */
    fun isPagerSnapEnabled(): Boolean

    /**
     * Specifies whether the snap function of the RecyclerView held inside the CarouselAdView should be deployed.
     *
     * @param isEnabled True if the feature is enabled else False
     */
    fun setPagerSnapEnabled(isEnabled: Boolean)

    /**
     * Gets the size of the nested ads.
     *
     * @return [AdSize] of the nested ads
     */
    fun getNestedAdsSize(): AdSize

    /**
     * Sets the size of the nested ads.
     *
     * @param value [AdSize] of the nested ads
     */
    fun setNestedAdsSize(value: AdSize)

    /**
     * Gets the amount of width applied to the current Carousel Ads leading ads.
     * @return Width currently in effect in px
     */
    fun getOverhangWidth(): Int

    /**
     * Sets the amount of width by which the next advertisement of a running ad will be stretched.
     *
     * @param widthInPx the amount of width in px
     */
    fun setOverhangWidth(widthInPx: Int)

    /**
     * Gets the pixel width currently set for the nested ads.
     *
     * @return Pixel width of advertisement
     */
    fun getNestedAdsCustomWidth(): Int

    /**
     * Sets the pixelated width of the Carousel Ads advertisement.
     *
     * @param widthInPx Pixel width of advertisement
     */
    fun setNestedAdsCustomWidth(widthInPx: Int)

    /**
     * Get the value currently set as a fixed height
     *
     * @return Pixel height currently set as fixed height
     */
    fun getNestedAdsCustomHeight(): Int

    /**
     * Sets the fixed pixel height of the Carousel Ads advertisement.
     *
     * @param heightInPx Pixel height of advertisement
     */
    fun setNestedAdsCustomHeight(heightInPx: Int)

    /**
     * Gets the width of the separator to be placed between each ad.
     *
     * @return Width currently in effect in px
     */
    fun getAdsSeparatorWidth(): Int

    /**
     * Sets the width of the separator to be placed between each ad.
     *
     * @param widthInPx width currently in effect in px of the separator
     */
    fun setAdsSeparatorWidth(widthInPx: Int)

    /**
     * Display the indicator for the Carousel ads for to identify how many ads are included.
     *
     *
     * @return True if the indicator is enabled else False
     */
    fun isIndicatorEnabled(): Boolean

    /**
     * Set whether the indicator for the Carousel Ad is to be displayed or not.
     *
     * @param isEnabled true if you want to show the indicator else false
     */
    fun setIndicatorEnabled(isEnabled: Boolean)

    /**
     * Gets the background of the indicator displayed at the bottom of Carousel Ads.
     * Returns the resource identifier.
     *
     * @return The resource identifier
     */
    fun getIndicatorBackground(): Int

    /**
     * Sets the background of the indicator.
     *
     * @param indicatorRes Set to a drawable resource under res/drawable folder
     */
    fun setIndicatorBackground(indicatorRes: Int)

    /**
     * Gets the amount of width for listing beginning from the first advertisement.
     *
     * @return Width set by [setOffsetStartWidth]
     */
    fun getOffsetStartWidth(): Int

    /**
     * Sets the amount of width for leading off the beginning of the list of ads.
     *
     * @param dp The width
     */
    fun setOffsetStartWidth(dp: Int)

    /**
     * Gets the amount of width for listing beginning at the end of the advertisement.
     *
     * @return Width set by [setOffsetEndWidth]
     */
    fun getOffsetEndWidth(): Int

    /**
     * Sets the amount of width for leading the end of the list of ads.
     *
     * @param dp The width
     */
    fun setOffsetEndWidth(dp: Int)

    /**
     * Gets the [Bundle] assigned to the CarouselAdView.
     *
     * @see [AdView.property]
     */
    fun getProperty(): Bundle

    /**
     * Sets the [Bundle] assigned to the CarouselAdView.
     *
     * @see [AdView.property]
     */
    fun setProperty(value: Bundle)
}
