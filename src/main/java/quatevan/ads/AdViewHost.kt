package quatevan.ads

/**
 * Told by the fragment lifecycle observers what becomes of the fragment whose view holds the ad.
 */
interface AdViewHost {
    fun onPaused(fragmentName: String)
    fun onResumed(fragmentName: String)
    fun onDestroyed(fragmentName: String)
}
