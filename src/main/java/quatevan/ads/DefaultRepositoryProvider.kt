/*
 * Supplies a new bid client from the shared factory on each call.
 */
package quatevan.ads

internal object DefaultRepositoryProvider : () -> BidRequester {
    override fun invoke(): BidRequester {
        return AdComponentFactories.BidClientFactory.createBidClient()
    }
}
