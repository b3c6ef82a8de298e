/*
 * Sends impressions again; already logged first positions are skipped.
 */
package app.torvilix

class RetryAction(private val tracker: CoordinateImpressionTracker) : () -> Unit {

    override fun invoke() {
        tracker.sendImpressions()
    }
}
