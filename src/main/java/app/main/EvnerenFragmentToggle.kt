/*
 * On a call, finds the host child fragment. If it is a ToolbarWebFragment, reloads the page when a
 * reload is pending, otherwise performs its back handling. Any other fragment is ignored.
 */
package app.main

import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import ui.webview.base.ToolbarWebFragment

class EvnerenFragmentToggle(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val webFragment = activity.findHostChildFragment() as? ToolbarWebFragment
        webFragment?.let {
            if (it.shouldReloadOnResume) {
                it.reloadPage()
            } else {
                it.handleBack()
            }
        }
    }
}
