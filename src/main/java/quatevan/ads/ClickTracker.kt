/*
 * Contract for tracking a click URL and reporting the resolved URL.
 */
package quatevan.ads

import android.content.Context

interface ClickTracker {

    fun trackClick(
        context: Context,
        clickUrl: String,
        onResult: (e:Exception?, resolveUrl: String?) -> Unit)
}
