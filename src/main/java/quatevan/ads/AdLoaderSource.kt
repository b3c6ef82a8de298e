package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient

/**
 * What an ad loader loads: its ad views, its listener and the extras sent with the bids.
 */
interface AdLoaderSource {
    val listener: AdLoaderStateListener?
    val extras: Bundle?
    val adSpotClients: Array<BannerAdClient>
}
