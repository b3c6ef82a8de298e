package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient

class ProviderImpl private constructor(private val builder: ProviderBuilderImpl) : AdLoaderSource {

	/**
	 * Only a ProviderBuilderImpl is accepted; any other ProviderBuilder fails the cast with
	 * ClassCastException.
	 */
	constructor(providerBuilder: ProviderBuilder) : this(providerBuilder as ProviderBuilderImpl)

	override fun getBannerAdClients(): Array<BannerAdClient> {
		// Throws if setBannerAdClients was never called. An empty array is returned as given.
		return builder.getBannerAdClients() ?: throw NullPointerException("Must be add AdView to AdLoader.")
	}

	override fun getStateListener(): AdLoaderStateListener? {
		return builder.getStateListener()
	}


	override fun getProperty(): Bundle {
		return builder.getProperty()
	}

}
