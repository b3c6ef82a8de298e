/*
 * Hides the fragment's search result variant while a snackbar is showing, and shows it again on
 * every dismissal whatever the dismiss event.
 */
package app.search.result

import com.google.android.material.snackbar.Snackbar
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SnackbarVisibilityCallback(
    val fragment: SearchResultFragment,
) : Snackbar.Callback() {
    override fun onDismissed(
        transientBottomBar: Snackbar?,
        event: Int,
    ) {
        restoreBanner()
    }

    override fun onShown(sb: Snackbar?) {
        hideBanner()
    }

    fun restoreBanner() {
        fragment.setSearchResultVariantVisible(true)
    }

    fun hideBanner() {
        fragment.setSearchResultVariantVisible(false)
    }
}
