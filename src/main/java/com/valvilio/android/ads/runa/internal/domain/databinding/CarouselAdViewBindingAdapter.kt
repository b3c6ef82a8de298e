/*
 * Bridges data-binding layout attributes onto a CarouselAdView. Each adapter forwards its bound
 * value to one carousel setter or listener property, and the ad-spot adapter loops over a list. No
 * ordering between attributes and no checks on the values are applied here.
 */
package com.valvilio.android.ads.runa.internal.domain.databinding

import androidx.databinding.BindingAdapter
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.CarouselAdView
import org.json.JSONObject

/**
 * This class is just use for internal runa engine only. Not provide as public api
 */
object CarouselAdViewBindingAdapter {

    /**
     * The spread operator passes the array's elements to add as separate vararg arguments, so an
     * empty array passes none.
     */
    @BindingAdapter("runaAdViews")
    @JvmStatic
    fun adViews(carouselAdView: CarouselAdView, adViews: Array<AdView>) {
        carouselAdView.add(*adViews)
    }

    /**
     * The runaAdSize attribute name is shared with the AdView adapter, and data binding picks
     * between them by the type of the bound view.
     */
    @BindingAdapter("runaAdSize")
    @JvmStatic
    fun nestedAdsSize(carouselAdView: CarouselAdView, size: AdSize) {
        carouselAdView.setNestedAdsSize(size)
    }

    @BindingAdapter("runaNestedAdsCustomHeight")
    @JvmStatic
    fun nestedAdsCustomHeight(carouselAdView: CarouselAdView, height: Int) {
        carouselAdView.setNestedAdsCustomHeight(height)
    }

    @BindingAdapter("runaNestedAdsCustomWidth")
    @JvmStatic
    fun nestedAdsCustomWidth(carouselAdView: CarouselAdView, width: Int) {
        carouselAdView.setNestedAdsCustomWidth(width)
    }

    @BindingAdapter("runaStartWidth")
    @JvmStatic
    fun adsOverhangWidth(carouselAdView: CarouselAdView, startWidth: Int) {
        carouselAdView.setOverhangWidth(startWidth)
    }

    @BindingAdapter("runaSeparatorWidth")
    @JvmStatic
    fun adsSeparatorWidth(carouselAdView: CarouselAdView, width: Int) {
        carouselAdView.setAdsSeparatorWidth(width)
    }

    @BindingAdapter("runaIndicatorEnabled")
    @JvmStatic
    fun indicatorEnabled(carouselAdView: CarouselAdView, enabled: Boolean) {
        carouselAdView.setIndicatorEnabled(enabled)
    }

    @BindingAdapter("runaIndicatorBackground")
    @JvmStatic
    fun indicatorBackground(carouselAdView: CarouselAdView, resId: Int) {
        carouselAdView.setIndicatorBackground(resId)
    }

    @BindingAdapter("runaCarouselAdStateListener")
    @JvmStatic
    fun carouselAdStateListener(carouselAdView: CarouselAdView, listener: CarouselAdStateListener) {
        carouselAdView.carouselAdStateListener = listener
    }

    @BindingAdapter("runaAdSpotIds")
    @JvmStatic
    fun adSpotIds(carouselAdView: CarouselAdView, adSpotIds: Array<Pair<String, JSONObject>>) {
        // Each pair is destructured into a spot id and its extension JSON and registered in array
        // order, so a repeated id is passed on as often as it appears.
        for ((adSpotId, extension) in adSpotIds) {
            carouselAdView.addAdSpotId(adSpotId, extension)
        }
    }
}
