/*
 * Single-instance ClickHandler that passes each click and its callback unchanged to an
 * IntentClickHandler tracker.
 */
package quatevan.ads

import android.content.Context

enum class ClickHandlerImpl(private val tracker: ClickTracker) : ClickHandler {

    INSTANCE(IntentClickHandler());

    override fun handleClick(
        context: Context,
        clickUrl: String,
        onResult: (e: Exception?, resolveUrl: String?) -> Unit
    ) {
        // Whatever onResult receives comes from the tracker.
        tracker.trackClick(context, clickUrl, onResult)
    }
}
