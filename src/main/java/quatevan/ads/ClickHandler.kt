/*
 * Contract for handling an ad click URL, reported through onResult.
 */
package quatevan.ads

import android.content.Context

interface ClickHandler {
    fun handleClick(context: Context, clickUrl: String, onResult: (e:Exception?, resolveUrl: String?) -> Unit)
}
