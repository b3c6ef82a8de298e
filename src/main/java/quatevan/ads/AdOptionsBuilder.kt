package quatevan.ads

import android.os.Bundle
import android.util.AttributeSet
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import org.json.JSONObject

/**
 * Every setter returns the builder so options can be chained before build() or getOptions().
 */
interface AdOptionsBuilder  {
    fun setMarginX(x: Int): AdOptionsBuilder

    fun setMargins(x: Int, y: Int): AdOptionsBuilder

    fun setExtras(extras: Bundle): AdOptionsBuilder

    fun setAttributes(attrs: AttributeSet?): AdOptionsBuilder

    fun setAdSize(adSize: AdSize): AdOptionsBuilder

    fun setCarouselListener(listener: CarouselAdStateListener): AdOptionsBuilder

    fun putExtra(key: String, value: Any): AdOptionsBuilder

    fun setEnabled(enabled: Boolean): AdOptionsBuilder

    fun setClients(clients: Array<BannerAdClient>): AdOptionsBuilder

    /**
     * Unlike setSpotCodePairs, each pair here may carry a null JSONObject.
     */
    fun setSpotIdPairs(pairs: Array<Pair<String, JSONObject?>>?): AdOptionsBuilder

    fun setMaxAds(maxAds: Int): AdOptionsBuilder

    fun setSpotCodeSize(width: Int, height: Int): AdOptionsBuilder

    fun setTracking(enabled: Boolean): AdOptionsBuilder

    /**
     * Each pair here must carry a non-null JSONObject.
     */
    fun setSpotCodePairs(pairs: Array<Pair<String, JSONObject>>?): AdOptionsBuilder

    fun setParentViewId(id: Int): AdOptionsBuilder

    fun setHardwareAcceleration(enabled: Boolean): AdOptionsBuilder

    fun build(): BannerParams

    fun getOptions(): Bundle
}
