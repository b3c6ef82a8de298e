/*
 * Presents a ProviderBuilderImpl's current listener, extras and banner ad clients as an
 * AdLoaderSource, reading each from the builder on every access.
 */
package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient

class ProviderImpl private constructor(private val builder: ProviderBuilderImpl) : AdLoaderSource {

	/**
	 * Any ProviderBuilder other than a ProviderBuilderImpl fails this cast with a
	 * ClassCastException.
	 */
	constructor(providerBuilder: ProviderBuilder) : this(providerBuilder as ProviderBuilderImpl)

	override val adSpotClients: Array<BannerAdClient> get() {
		// Throws if setBannerAdClients was never called on the builder.
		return builder.getBannerAdClients() ?: throw NullPointerException("Must be add AdView to AdLoader.")
	}

	override val listener: AdLoaderStateListener? get() {
		return builder.getStateListener()
	}


	override val extras: Bundle get() {
		return builder.getProperty()
	}

}
