package cybeza

import com.google.android.material.snackbar.Snackbar
import app.constants.LoadState

/**
 * Snackbar Callback to control the bottom navigation bar when the Snackbar is shown and
 * dismissed.
 */
class SnackbarCallback(
    private val fragment: CybeZaFragment2
) : Snackbar.Callback() {

    /**
     * On dismissal the navigation bar returns only if shops loaded or came back empty. While
     * loading or failed it stays hidden.
     */
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        onSnackbarShown()
    }

    /**
     * The navigation bar is hidden for as long as the snackbar is visible.
     */
    override fun onShown(sb: Snackbar?) {
        onSnackbarDismissed()
    }

    private fun onSnackbarShown() {
        val state = fragment.viewModel.shopsResourceEvents.value?.status
        // show main navigation bar for success and empty state UI.
        if (state == LoadState.SUCCESS || state == LoadState.EMPTY) {
            fragment.showMainNav()
        }
    }

    private fun onSnackbarDismissed() {
        fragment.hideMainNav()
    }
}
