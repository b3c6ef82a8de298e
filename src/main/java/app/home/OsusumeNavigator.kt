/*
 * Declares navigation to keyword search, named screens, and links given as a Uri or URL string.
 */
package app.home

import android.net.Uri

interface OsusumeNavigator {
    fun openKeyword(query: String?)
    fun openScreen(screen: String)
    fun openLink(link: Uri? = null, url: String? = null)
}
