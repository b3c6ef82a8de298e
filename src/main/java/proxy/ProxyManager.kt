package proxy

import app.constants.ImageVariant
import app.di2.AppComponent2
import app.provider.ProxyPreferences
import app.remoteconfig.RemoteConfigHolder
import jp.co.valvilio.fashionAndroid.FashionApp

/**
 * What the debug settings screen reads outside its own graph fields: the stored server environment
 * and image variant (the graph's ProxyPreferences) and the remote config holding the variant.
 */
object ProxyManager {
    fun settingRepository(): ProxyPreferences = (FashionApp.appComponent as AppComponent2).settingRepositoryProvider.get()

    val firebaseManager: RemoteConfigHolder get() = RemoteConfigHolder

    /** The image variant a remote-config value names; an unknown value gives the default. */
    fun resolveVariant(variant: String?): ImageVariant = ImageVariant.findByVariant(variant)
}
