/*
 * Callback that receives the current URI, possibly null, after each update.
 */
package app.deeplink

import android.net.Uri

interface UriChangeListener {
    fun onUriChanged(uri: Uri?)
}
