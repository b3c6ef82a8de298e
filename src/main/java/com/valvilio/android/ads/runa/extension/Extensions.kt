package com.valvilio.android.ads.runa.extension

import android.location.Location
import android.view.View
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.CarouselAdView
import com.valvilio.android.ads.runa.ViewabilityProvider
import com.valvilio.android.ads.runa.key.Config.HardwareAcceleration
import com.valvilio.android.ads.runa.key.Extension.Easy_Id
import com.valvilio.android.ads.runa.key.Extension.Genre
import com.valvilio.android.ads.runa.key.Extension.Geo
import com.valvilio.android.ads.runa.key.Extension.Geo.Lat
import com.valvilio.android.ads.runa.key.Extension.Geo.Lon
import com.valvilio.android.ads.runa.key.Extension.Rp
import com.valvilio.android.ads.runa.key.Extension.Rpoint
import com.valvilio.android.ads.runa.key.Extension.Rz
import com.valvilio.android.ads.runa.key.Extension.Targeting
import org.json.JSONObject

/**
 * Get system level hardware (GPU) acceleration enable flag.
 */
fun AdView.isHardwareAccelerationEnable(): Boolean {
    // This is false when the flag was never set.
    return property.getBoolean(HardwareAcceleration.key, false)
}

/**
 * A convenience method to add Contents genre.
 */
fun AdView.setContentGenre(contents: ContentGenre): AdView {
    putProperty(Genre.key, contents.get())
    return this
}

/**
 * A convenience method to add custom targeting parameter.
 */
fun AdView.setCustomTargeting(targeting: CustomTargeting): AdView {
    // Only the inner key-value object is stored, not the "targeting" wrapper that toString()
    // shows.
    putProperty(Targeting.key, targeting.get())
    return this
}

/**
 * A convenience method to add Easy Id
 */
fun AdView.setEasyId(id: String): AdView {
    // A blank id is ignored, which leaves any id set earlier in place.
    if (!id.isBlank()) {
        putProperty(Easy_Id.key, id)
    }
    return this
}

/**
 * Set system level hardware (GPU) acceleration enable flag.
 */
fun AdView.setHardwareAccelerationEnable(isEnable: Boolean): AdView {
    putProperty(HardwareAcceleration.key, isEnable)
    return this
}

/**
 * A convenience method to add device's location information.
 */
fun AdView.setLocation(location: Location): AdView {
    return putProperty(Geo.key, location.latLon) as AdView
}

/**
 * Add Rp cookie.
 */
fun AdView.setRp(cookie: String): AdView {
    // A blank cookie is ignored, which leaves any value set earlier in place.
    if (!cookie.isBlank()) {
        putProperty(Rp.key, cookie)
    }
    return this
}

/**
 * Add point value.
 */
fun AdView.setRpoint(value: Long): AdView {
    putProperty(Rpoint.key, value)
    return this
}

/**
 * Add Rz cookie
 */
fun AdView.setRz(cookie: String): AdView {
    if (!cookie.isBlank()) {
        putProperty(Rz.key, cookie)
    }
    return this
}

/**
 * Add Rz cookie
 */
fun AdView.setRzCookie(cookie: String): AdView {
    // This is an alias for setRz and follows the same rule of skipping blank input.
    return setRz(cookie)
}

/**
 * A convenience method to get lat and lon from {@link Location}
 */
internal val Location.latLon: JSONObject
    get() {
        // The object holds two numbers: latitude under Lat.key and longitude under Lon.key.
        return JSONObject().apply {
            put(Lat.key, latitude)
            put(Lon.key, longitude)
        }
    }

/**
 * The carousel setters store the same keys as the AdView ones but return the carousel for
 * chaining.
 */
fun CarouselAdView.setLocation(location: Location): CarouselAdView {
    putProperty(Geo.key, location.latLon)
    return this
}

fun CarouselAdView.setEasyId(id: String): CarouselAdView {
    if (!id.isBlank()) {
        putProperty(Easy_Id.key, id)
    }
    return this
}

fun CarouselAdView.setRp(cookie: String): CarouselAdView {
    if (!cookie.isBlank()) {
        putProperty(Rp.key, cookie)
    }
    return this
}

fun CarouselAdView.setRz(cookie: String): CarouselAdView {
    if (!cookie.isBlank()) {
        putProperty(Rz.key, cookie)
    }
    return this
}

/**
 * Stop listening viewability.
 */
fun View.stopSubscribeViewability() {
    ViewabilityProvider.unregister(this)
}

/**
 * Subscribe to listen viewability for ad impression.
 *
 * @param url Ad unit url
 */
fun View.subscribeViewability(url: String, listener: (() -> Unit)? = null) {
    // A null lambda still registers the view. Its callback then does nothing.
    subscribeViewability(url, object : ViewabilityProvider.ViewabilityListener {
        override fun onEstablished() {
            listener?.invoke()
        }
    })
}

/**
 * Subscribe to listen viewability for ad impression.
 *
 * @param url Ad unit url
 */
fun View.subscribeViewability(url: String, listener: ViewabilityProvider.ViewabilityListener? = null) {
    ViewabilityProvider.register(this, url, listener)
}
