/*
 * Collects a state listener, a property bundle and banner ad clients through chainable setters.
 * buildProvider then wraps this same builder in a ProviderImpl. That provider reads these getters
 * on every access, so setters called after building still change what it reports.
 */
package quatevan.ads

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient

class ProviderBuilderImpl(private val context: Context) : ProviderBuilder {

	private var stateListener: AdLoaderStateListener? = null
	/**
	 * Starts as an empty bundle, so putExtra works without a prior setProperty call.
	 */
	private var property : Bundle = Bundle()
	private var bannerAdClients: Array<BannerAdClient>? = null

	override fun setProperty(property: Bundle): ProviderBuilder {
		// Replaces the bundle outright, so extras put before this call are lost, and later extras
		// are written into the passed bundle itself.
		this.property = property
		return this
	}

	fun getStateListener(): AdLoaderStateListener? {
		return stateListener
	}

	fun getProperty(): Bundle {
		return property
	}

	override fun buildProvider(): AdLoaderSource {
		return ProviderImpl(this)
	}

	override fun setStateListener(listener: AdLoaderStateListener?): ProviderBuilder {
		this.stateListener = listener
		return this
	}

	override fun putExtra(key: String, value: Any): ProviderBuilder {
		property.putObject(key, value)
		return this
	}

	override fun setBannerAdClients(bannerAdClients: Array<BannerAdClient>): ProviderBuilder {
		this.bannerAdClients = bannerAdClients
		return this
	}


	fun getBannerAdClients(): Array<BannerAdClient>? {
		return bannerAdClients
	}


	companion object {

		//-----------------------------------------------------
		// Creator
		//-----------------------------------------------------

		fun createProviderBuilder(context: Context): ProviderBuilder {
			return ProviderBuilderImpl(context)
		}
	}
}
