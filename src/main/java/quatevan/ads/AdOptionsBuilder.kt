package quatevan.ads

import android.os.Bundle
import android.util.AttributeSet
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import org.json.JSONObject

/**
 * Every setter returns the builder so options can be chained before toParams().
 */
interface AdOptionsBuilder  {
    fun setOffsetX(offsetX: Int): AdOptionsBuilder

    fun setMargins(x: Int, y: Int): AdOptionsBuilder

    fun setExtras(extras: Bundle): AdOptionsBuilder

    fun setAttributes(attrs: AttributeSet?): AdOptionsBuilder

    fun setAdSize(adSize: AdSize): AdOptionsBuilder

    fun setListener(reference: CarouselAdStateListener?): AdOptionsBuilder

    fun putExtra(key: String, value: Any): AdOptionsBuilder

    fun setEnabled(enabled: Boolean): AdOptionsBuilder

    fun setClients(clients: Array<BannerAdClient>?): AdOptionsBuilder

    /**
     * Like setPairBy, each pair here may carry a null JSONObject.
     */
    fun setPair(pairs: Array<Pair<String, JSONObject?>>?): AdOptionsBuilder

    fun setMaxAds(maxAds: Int): AdOptionsBuilder

    fun setAdDimensions(width: Int, height: Int): AdOptionsBuilder

    fun setHidden(isHidden: Boolean): AdOptionsBuilder

    /**
     * Each pair here may carry a null JSONObject.
     */
    fun setPairBy(pairs: Array<Pair<String, JSONObject?>>?): AdOptionsBuilder

    fun setSpacing(spacing: Int): AdOptionsBuilder

    fun setLazy(isLazy: Boolean): AdOptionsBuilder

    fun toParams(): BannerParams

    fun getExtras(): Bundle
}
