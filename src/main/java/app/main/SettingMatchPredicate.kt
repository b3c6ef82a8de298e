/*
 * Tells whether a URL equals the cart URL, which is built for production or not according to the
 * setting repository.
 */
package app.main

import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import ui.webview.base.RakutenUrls as WebUrls

internal class SettingMatchPredicate(
    private val activity: MainActivity
) : Function1<String, Boolean> {
    override fun invoke(url: String): Boolean {
        return url == WebUrls.buildCartUrl(activity.settingRepository.isProduction())
    }
}
