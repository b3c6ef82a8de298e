/*
 * Reloads or re-shows the hosted toolbar web fragment, depending on its shouldReloadOnResume flag.
 */
package app.main

import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import ui.webview.base.ToolbarWebFragment

internal class ReloadFragmentHandler(
    private val activity: MainActivity
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // Any other hosted fragment makes the cast null, so nothing happens and the url argument
        // is never used.
        val toolbarFrag = activity.findHostChildFragment() as? ToolbarWebFragment
        toolbarFrag?.let {
            if (it.shouldReloadOnResume) {
                it.reloadPage()
            } else {
                it.onFragmentShown()
            }
        }
    }
}
