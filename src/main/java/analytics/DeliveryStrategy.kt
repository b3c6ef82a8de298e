package analytics

import evneren.util.BaseFeatureFetcher

/** How long the dispatcher waits, in seconds, before it delivers queued events. */
class DeliveryStrategy(private val seconds: Int) : BaseFeatureFetcher() {
    override fun limit(): Int = seconds

    companion object {
        @JvmField
        val DEFAULT = DeliveryStrategy(60)
    }
}
