/*
 * Tracks flagged ad spot IDs in a map whose values are always true, so only the presence of a key
 * matters; the companion SingletonHolder supplies the instance.
 */
package quatevan.ads

import com.valvilio.android.ads.core.lang.SingletonHolder

class AdSpotFlagStore private constructor() {

    private val flaggedSpotIds = hashMapOf<String, Boolean>()

    fun markSpot(adSpotID: String) {
        flaggedSpotIds[adSpotID] = true
    }

    /**
     * Returns true at most once for each markSpot call, because a found flag is removed here.
     */
    fun consumeSpot(adSpotID: String): Boolean {
        val isFlagged = flaggedSpotIds.containsKey(adSpotID)
        if (isFlagged) {
            flaggedSpotIds.remove(adSpotID)
        }
        return isFlagged
    }

    fun isSpotFlagged(adSpotID: String): Boolean = flaggedSpotIds.containsKey(adSpotID)

    companion object : SingletonHolder<AdSpotFlagStore>(::AdSpotFlagStore)
}
