/*
 * Builds an AdLoaderCore from a context. AdLoaderImplBuilder forwards each chained setter to a
 * ProviderBuilder, and build() wraps the resulting AdLoaderSource in an AdLoaderImpl, whose
 * constructor is private.
 */
package quatevan.ads

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient

class AdLoaderImpl private constructor(private val provider: AdLoaderSource) : AdLoaderCore {


	override fun getProvider(): AdLoaderSource {
		return provider
	}

	/**
	 * Returns the bid mode.
	 */
	override fun getBidMode(): BidRequester2 {
		// The bid mode is fetched from BidModeFactory on every call and does not depend on the
		// provider.
		return AdComponentFactories.BidModeFactory.getBidMode()
	}


	class AdLoaderImplBuilder private constructor(private val builder: ProviderBuilder) {

		constructor(context: Context) : this(ProviderBuilderImpl.createProviderBuilder(context))

		fun setProperty(property: Bundle): AdLoaderImplBuilder {
			builder.setProperty(property)
			return this
		}

		fun setStateListener(listener: AdLoaderStateListener): AdLoaderImplBuilder {
			builder.setStateListener(listener)
			return this
		}

		fun putExtra(key: String, value: Any): AdLoaderImplBuilder {
			builder.putExtra(key = key, value = value)
			return this
		}

		fun setBannerAdClients(bannerAdClientList: Array<BannerAdClient>): AdLoaderImplBuilder {
			builder.setBannerAdClients(bannerAdClientList)
			return this
		}

		/**
		 * Each call asks the builder for a new provider, but providers from one builder read that
		 * builder's shared state.
		 */
		fun build() = AdLoaderImpl(builder.buildProvider())
	}
}
