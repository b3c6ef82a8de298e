/*
 * Starts an ad load for the given banner parameters: it builds a loader, attaches the caller's
 * state listener, then builds and executes it.
 */
package quatevan.ads

import com.valvilio.android.ads.runa.AdLoaderStateListener

class CarouselAdLoadLauncher(private val iCarouselAdProvider: BannerParams) : AdLoadLauncher {

    override fun startLoading(adLoaderStateListener: AdLoaderStateListener) {

        buildAdLoader(iCarouselAdProvider)
            .with(adLoaderStateListener)
            .build().execute()
    }

}
