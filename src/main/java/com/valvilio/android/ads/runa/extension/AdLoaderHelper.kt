/*
 * Wraps AdLoader.Builder in a fluent API for configuring several ad views and loader-wide
 * properties. Each AdViewBuilder configures one AdView, either created from a Context or supplied
 * by the caller, and add() hands those views to the wrapped builder. Properties, the state
 * listener, the location and the identifier strings pass straight through under Extension keys.
 * Every setter returns this so calls can be chained.
 */
package com.valvilio.android.ads.runa.extension

import android.content.Context
import android.location.Location
import android.os.Bundle

import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.key.Extension

import org.json.JSONObject

@Suppress("unused")
open class AdLoaderHelper(context: Context) {

    /**
     * Each call mutates the AdView in place instead of storing values, so calls made after add()
     * still change the same view object.
     */
    open class AdViewBuilder {

        private val adView: AdView

        public constructor(context: Context) {
            adView = AdView(context)
        }

        public constructor(adView: AdView) {
            this.adView = adView
        }

        public fun setAdSpotId(id: String): AdViewBuilder {
            adView.adSpotId = id
            return this
        }

        public fun setAdSpotCode(code: String): AdViewBuilder {
            adView.adSpotCode = code
            return this
        }

        public fun setAdViewSize(adSize: AdSize): AdViewBuilder {
            adView.adViewSize = adSize
            return this
        }

        /**
         * This setter and setAdStateListener both write the same adStateListener field, so
         * whichever runs last wins.
         */
        fun setAdLoaderStateListener(adLoaderStateListener: AdLoaderStateListener): AdViewBuilder {
            adView.adStateListener = adLoaderStateListener
            return this
        }

        fun setAdStateListener(adLoaderStateListener: AdLoaderStateListener): AdViewBuilder {
            adView.adStateListener = adLoaderStateListener
            return this
        }

        fun with(targeting: CustomTargeting): AdViewBuilder {
            adView.putProperty(Extension.Targeting.key, targeting.get())
            return this
        }

        fun with(contents: ContentGenre): AdViewBuilder {
            adView.putProperty(Extension.Genre.key, contents.get())
            return this
        }

        /**
         * This is internal, so only code in this module, such as add(), turns builders into views.
         * It returns the same instance every time, so passing one builder twice passes the same
         * view twice.
         */
        internal fun build(): AdView {
            return adView
        }
    }

    private val adLoaderBuilder: AdLoader.Builder

    init {
        adLoaderBuilder = AdLoader.Builder(context)
    }

    public fun add(vararg adViewBuilder: AdViewBuilder): AdLoaderHelper {
        // Each AdViewBuilder is converted to its view, and the views are spread as varargs. With
        // no arguments, an empty array is passed.
        adLoaderBuilder.add(*adViewBuilder
                .map { it.build() }
                .toTypedArray())
        return this
    }

    public fun build(): AdLoader {
        return adLoaderBuilder.build()
    }

    public fun putProperty(key: String, value: Bundle): AdLoaderHelper {
        adLoaderBuilder.putProperty(key, value)
        return this
    }

    public fun putProperty(key: String, value: Double): AdLoaderHelper {
        adLoaderBuilder.putProperty(key, value)
        return this
    }

    public fun putProperty(key: String, value: Int): AdLoaderHelper {
        adLoaderBuilder.putProperty(key, value)
        return this
    }

    /**
     * JSONObject values are passed on as their string form, not as objects.
     */
    public fun putProperty(key: String, value: JSONObject): AdLoaderHelper {
        adLoaderBuilder.putProperty(key, value.toString())
        return this
    }

    public fun putProperty(key: String, value: Long): AdLoaderHelper {
        adLoaderBuilder.putProperty(key, value)
        return this
    }

    public fun putProperty(key: String, value: String): AdLoaderHelper {
        adLoaderBuilder.putProperty(key, value)
        return this
    }

    public fun with(adLoaderStateListener: AdLoaderStateListener): AdLoaderHelper {
        adLoaderBuilder.with(adLoaderStateListener)
        return this
    }

    public fun with(location: Location): AdLoaderHelper {
        // Only the location's latLon value reaches the builder, under the Geo key.
        adLoaderBuilder.putProperty(Extension.Geo.key, location.latLon)
        return this
    }

    /**
     * These three setters pass the string unchanged, even when it is blank. AdViewHelper.Builder,
     * by contrast, ignores blank values.
     */
    public fun withEasyId(id: String): AdLoaderHelper {
        adLoaderBuilder.putProperty(Extension.Easy_Id.key, id)
        return this
    }

    public fun withFenveNix(fenveNix: String): AdLoaderHelper {
        adLoaderBuilder.putProperty(Extension.Rp.key, fenveNix)
        return this
    }

    public fun withRzCookie(rzCookie: String): AdLoaderHelper {
        adLoaderBuilder.putProperty(Extension.Rz.key, rzCookie)
        return this
    }
}
