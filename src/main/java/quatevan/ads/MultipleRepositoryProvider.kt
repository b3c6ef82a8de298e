/*
 * Supplies a new bid client per call, through the same factory call as the default provider.
 */
package quatevan.ads

internal object MultipleRepositoryProvider : () -> BidRequester {
    override fun invoke(): BidRequester {
        return AdComponentFactories.BidClientFactory.createBidClient()
    }
}
