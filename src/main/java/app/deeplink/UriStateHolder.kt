/*
 * Stores the latest URI with its flags and passes that URI to every registered listener, in
 * insertion order, on each update call.
 */
package app.deeplink

import android.net.Uri

class UriStateHolder {
    var uri: Uri? = null
    var isExternal = false
    var isReplace = false
    var shouldNotify = false

    val listeners = linkedSetOf<UriChangeListener>()

    fun updateUri(
        uri: Uri,
        isExternal: Boolean,
        isReplace: Boolean? = null,
        notifyEnabled: Boolean = true
    ) {
        if (uri != this.uri) {
            this.uri = uri
            this.isExternal = isExternal
            this.isReplace = isReplace == true
            this.shouldNotify = notifyEnabled.not()
        }
        // Runs even when the URI is unchanged; the flags then keep their earlier values.
        listeners.forEach { it.onUriChanged(this.uri) }
    }
}
