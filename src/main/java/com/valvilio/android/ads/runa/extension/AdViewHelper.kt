/*
 * Collects ad view extension settings in a Builder and turns them into a property map once, at
 * construction. That map can be copied onto any AdView, rendered as JSON, or returned as a
 * JSONObject. Blank identifier strings are dropped, and values that were never set leave no key.
 * RecyclerViewController hooks an AdView's touch events and tells a listener whether a surrounding
 * list should keep scrolling, based on the gesture's direction.
 */
package com.valvilio.android.ads.runa.extension

import android.location.Location
import android.view.MotionEvent

import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.key.Config
import com.valvilio.android.ads.runa.key.Extension

import org.json.JSONObject

/**
 * アドビューの設定に便利なヘルパークラスです
 *
 * このクラスを利用することでさまざまな設定を行うことができます
 *
 * @see ContentGenre
 * @see CustomTargeting
 * @see RecyclerViewController
 */
@Suppress("unused")
open class AdViewHelper private constructor(builder: Builder) {

    /**
     * AdViewHelperを作るビルダークラスです
     *
     * このクラスを通してアドビューの設定を行うことができます
     *
     * @see Builder.with
     * @see Builder.withRzCookie
     * @see Builder.withFenveNix
     * @see Builder.withEasyId
     * @see Builder.withRpoint
     */
    @Suppress("unused")
    open class Builder {

        /**
         * These fields stay null until a setter runs. The helper's init reads them only once, so
         * later builder changes do not affect a helper that is already built.
         */
        internal var targeting: CustomTargeting? = null
        internal var contents: ContentGenre? = null
        internal var fenveNix: String? = null
        internal var rzCookie: String? = null
        internal var easyId: String? = null
        internal var rpoint: Long? = null
        internal var location: Location? = null

        fun build(): AdViewHelper {
            return AdViewHelper(this)
        }

        fun with(targeting: CustomTargeting): Builder {
            this.targeting = targeting
            return this
        }

        fun withEasyId(id: String): Builder {
            // A blank id is ignored and any earlier value is kept, so withEasyId(" ") after
            // withEasyId("a") leaves "a".
            if (!id.isBlank()) {
                easyId = id
            }
            return this
        }

        fun withFenveNix(cookie: String): Builder {
            if (!cookie.isBlank()) {
                fenveNix = cookie
            }
            return this
        }

        fun withRpoint(point: Long): Builder {
            this.rpoint = point
            return this
        }

        fun withRzCookie(cookie: String): Builder {
            if (!cookie.isBlank()) {
                rzCookie = cookie
            }
            return this
        }

        fun with(contents: ContentGenre): Builder {
            this.contents = contents
            return this
        }

        fun with(location: Location): Builder {
            this.location = location
            return this
        }
    }

    /**
     * Turns on the view's hardware acceleration property and replaces its motionInformer, so a
     * second controller on the same view replaces the first one's handling.
     */
    open class RecyclerViewController(adView: AdView) {

        private var isHorizontalScroll = false
        private var scrollableListener: ScrollableListener? = null
        private var startX: Float = 0.toFloat()
        var startY: Float = 0.toFloat()
        var afterX: Float = 0.toFloat()
        var afterY: Float = 0.toFloat()

        init {
            adView.putProperty(Config.HardwareAcceleration.key, true)
            adView.motionInformer = (fun(motionEvent: MotionEvent) {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = motionEvent.x
                        startY = motionEvent.y
                    }
                    // Direction is re-checked on each MOVE until it turns horizontal, and then it
                    // stays horizontal until UP or CANCEL. For example, a DOWN at (0,0) followed
                    // by a MOVE to (30,10) gives 30 > 10, so the gesture is horizontal and the
                    // listener receives false. Equal distances count as vertical.
                    MotionEvent.ACTION_MOVE -> if (!isHorizontalScroll) {
                        afterX = motionEvent.x
                        afterY = motionEvent.y
                        isHorizontalScroll = Math.abs(afterX - startX) > Math.abs(afterY - startY)
                        scrollableListener?.onScrollable(!isHorizontalScroll)
                    }
                    // Ending or cancelling the gesture resets the direction state and re-enables
                    // scrolling.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isHorizontalScroll = false
                        scrollableListener?.onScrollable(true)
                    }
                }
            })
        }

        /**
         * Touch events that arrive before a listener is set still update the state but notify no
         * one.
         */
        fun execute(listener: ScrollableListener) {
            scrollableListener = listener
        }
    }

    interface ScrollableListener {

        fun onScrollable(isScrollEnabled: Boolean)
    }

    private val properties: MutableMap<String, Any> = HashMap()

    init {

        builder.targeting?.let {
            properties[Extension.Targeting.key] = it.get()
        }

        builder.contents?.let {
            properties[Extension.Genre.key] = it.get()
        }

        // The !! here is reached only after the null-or-blank check has passed.
        if (!builder.fenveNix.isNullOrBlank()) {
            properties[Extension.Rp.key] = builder.fenveNix!!
        }

        if (!builder.rzCookie.isNullOrBlank()) {
            properties[Extension.Rz.key] = builder.rzCookie!!
        }

        if (!builder.easyId.isNullOrBlank()) {
            properties[Extension.Easy_Id.key] = builder.easyId!!
        }

        builder.rpoint?.let {
            properties[Extension.Rpoint.key] = it
        }

        builder.location?.let {
            properties[Extension.Geo.key] = it.latLon
        }
    }

    override fun toString(): String {
        return JSONObject(properties).toString()
    }

    fun apply(adView: AdView) {
        // With an empty map, the method returns without touching the view. Otherwise each entry is
        // copied to the view through putProperty.
        if (properties.isEmpty())
            return
        properties.map {
            adView.putProperty(it.key, it.value)
        }
    }

    /**
     * Builds a new JSONObject from the map on each call.
     */
    fun getProperties(): JSONObject {
        return JSONObject(properties)
    }
}
