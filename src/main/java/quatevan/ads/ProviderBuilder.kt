package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient

/**
 * Collects an ad loader's views, listener and extras until its [AdLoaderSource] is built.
 */
interface ProviderBuilder {
    fun setProperty(property: Bundle): ProviderBuilder
    fun setStateListener(listener: AdLoaderStateListener?): ProviderBuilder
    fun putExtra(key: String, value: Any): ProviderBuilder
    fun setBannerAdClients(bannerAdClients: Array<BannerAdClient>): ProviderBuilder
    fun buildProvider(): AdLoaderSource
}
