/*
 * Gathers banner ad views and loader settings in a Builder and builds the loader core from them.
 * That core, together with this loader, goes to a factory that makes the model, and execute() runs
 * the model's load.
 */
package com.valvilio.android.ads.runa

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import quatevan.ads.AdComponentFactories
import quatevan.ads.AdLoaderCore
import quatevan.ads.AdLoaderImpl

/**
 * Loads the ads of several [AdView]s with one bid request; built with [Builder], started with execute().
 */
class AdLoader private constructor(core: AdLoaderCore) {

    private val model = AdComponentFactories.AdLoaderCreator.createAdLoader(this, core)

    fun execute() = model.load()

    class Builder(context: Context) {
        private val builder = AdLoaderImpl.AdLoaderImplBuilder(context)
        private val adViews = mutableListOf<BannerAdClient>()

        // Views keep the order they are given in, and a view added twice is kept twice.
        fun add(vararg adView: AdView): Builder = apply { adViews.addAll(adView) }

        fun setProperty(property: Bundle): Builder = apply { builder.setProperty(property) }

        fun putProperty(key: String, value: Any): Builder = apply { builder.putExtra(key, value) }

        fun with(listener: AdLoaderStateListener): Builder = apply { builder.setStateListener(listener) }

        // The views are copied into an array here, so views added after build() do not reach this
        // loader.
        fun build(): AdLoader = AdLoader(builder.setBannerAdClients(adViews.toTypedArray()).build())
    }
}
