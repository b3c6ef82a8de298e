package quatevan.ads

/**
 * The parts an ad loader is built from: the source of its spots and the bid mode that requests them.
 */
interface AdLoaderCore {
    fun getProvider(): AdLoaderSource
    fun getBidMode(): BidRequester2
}
