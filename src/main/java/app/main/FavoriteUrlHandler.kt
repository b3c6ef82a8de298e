/*
 * Selects the tab matching a URL in the hosted favorite fragment; FavoriteSearchHandler passes it
 * to the view model as the update callback.
 */
package app.main

import jp.co.valvilio.fashionAndroid.ui.favoritepage.FavoriteFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

internal class FavoriteUrlHandler(
    private val activity: MainActivity
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // The as? cast gives null for any other hosted fragment, so no tab is selected.
        val favoriteFrag = activity.findHostChildFragment() as? FavoriteFragment
        favoriteFrag?.selectTabByUrl(url, null)
    }
}
