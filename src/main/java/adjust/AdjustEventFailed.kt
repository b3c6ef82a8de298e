/*
 * Writes each Adjust event-tracking failure to Timber as a warning, and a null failure is logged
 * as the text null.
 */
package adjust

import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener
import timber.log.Timber

/** Adjust's event-failure callback: the failure is logged. */
class AdjustEventFailed : OnEventTrackingFailedListener {
    override fun onFinishedEventTrackingFailed(failure: AdjustEventFailure?) {
        Timber.w("Adjust event failed: %s", failure)
    }
}
