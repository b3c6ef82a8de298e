/*
 * Reacts to a Boolean error flag by showing the fragment's load-error snackbar when it is true;
 * false does nothing.
 */
package app.search.result

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class CybeZaErrorHandler(
    private val fragment: SearchResultFragment,
) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        if (isError) {
            with(fragment) {
                showLoadErrorSnackbar()
            }
        }
    }
}
