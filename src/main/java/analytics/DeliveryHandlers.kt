package analytics

import evneren.util.BaseFeatureFetcher

/** The delivery strategy a tracker hands each new event's delivery to; the app may register its own. */
class DeliveryHandlers {
    @Volatile
    var strategy: BaseFeatureFetcher = DeliveryStrategy.DEFAULT
        private set

    fun register(strategy: BaseFeatureFetcher) {
        this.strategy = strategy
    }
}
