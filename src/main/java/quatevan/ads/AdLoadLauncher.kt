package quatevan.ads

import com.valvilio.android.ads.runa.AdLoaderStateListener

/**
 * Starts loading a carousel's ads, reporting to the given listener.
 */
interface AdLoadLauncher {
    fun startLoading(adLoaderStateListener: AdLoaderStateListener)
}
