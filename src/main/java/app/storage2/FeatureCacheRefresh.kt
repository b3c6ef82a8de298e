package app.storage2

/**
 * Run when the saved config was written by another app version (kind 1): the saved files are
 * dropped and the features fetched again. Any other kind loads the saved config.
 */
internal class FeatureCacheRefresh(
    private val kind: Int,
    private val cache: FeatureCache,
    private val cachedAction: () -> Unit,
    private val fetchAction: () -> Unit,
) : Runnable {
    override fun run() {
        if (kind == 1) {
            cache.featureProvider.deleteFile(cache.cacheDir, "Config")
            cache.featureProvider.deleteFile(cache.cacheFile, "LatestConfig")
            fetchAction()
        } else {
            cachedAction()
        }
    }
}
