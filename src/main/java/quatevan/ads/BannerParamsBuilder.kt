/*
 * Stores banner carousel settings in mutable fields. Each setter returns the same instance so
 * calls can be chained, and toParams hands out a BannerParamsImpl that reads these fields through
 * the getters. Null arrays for pairs and clients are stored as empty arrays, so readers never see
 * null. Instances are made only through create(), which returns the AdOptionsBuilder type;
 * BannerParamsImpl casts that back to this class. Because the params keep a reference to this
 * builder rather than a copy, setters called after toParams change what those params report.
 */
package quatevan.ads

import android.os.Bundle
import android.util.AttributeSet
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import org.json.JSONObject

internal class BannerParamsBuilder private constructor(
  private val viewGroup: RunaAdViewGroup
) : AdOptionsBuilder {
  private var attributes: AttributeSet? = null
  /**
   * Starts as an empty array, and setPair, setPairBy and setClients keep these arrays non-null by
   * storing empty arrays in place of null.
   */
  private var spotIdPairs: Array<Pair<String, JSONObject?>> = emptyArray()
  private var spotCodePairs: Array<Pair<String, JSONObject?>> = emptyArray()
  private var clients: Array<BannerAdClient> = emptyArray()
  private var enabled = false
  /**
   * DEFAULT maps to ViewSizeSpec.Fill. Width and height are read only when the size is CUSTOM or
   * UNSAFE_CUSTOM.
   */
  private var adSize = AdSize.DEFAULT
  private var width = 0
  private var height = 0
  private var carouselListener: CarouselAdStateListener? = null
  private var spacing = 0
  private var offsetX = 0
  private var marginX = 0
  private var marginY = 0
  private var isHidden = false
  private var isLazy = false
  private var maxAds = -1
  /**
   * Each builder starts with its own Bundle. setExtras stores the caller's Bundle as given, so
   * later putExtra calls write into that Bundle.
   */
  private var extras = Bundle()

  override fun setSpacing(spacing: Int): AdOptionsBuilder = apply {
    this.spacing = spacing
  }

  /**
   * For example, with AdSize.CUSTOM, setAdDimensions(320, 50) becomes
   * ViewSizeSpec.Custom(Size(320, 50)) in the params.
   */
  override fun setAdDimensions(width: Int, height: Int): AdOptionsBuilder = apply {
    this.width = width
    this.height = height
  }

  override fun setOffsetX(offsetX: Int): AdOptionsBuilder = apply {
    this.offsetX = offsetX
  }

  override fun setMaxAds(maxAds: Int): AdOptionsBuilder = apply {
    this.maxAds = maxAds
  }

  override fun setExtras(extras: Bundle): AdOptionsBuilder = apply {
    this.extras = extras
  }

  override fun setMargins(marginX: Int, marginY: Int): AdOptionsBuilder = apply {
    this.marginX = marginX
    this.marginY = marginY
  }

  override fun setLazy(isLazy: Boolean): AdOptionsBuilder = apply {
    this.isLazy = isLazy
  }

  override fun setAttributes(attributes: AttributeSet?): AdOptionsBuilder = apply {
    this.attributes = attributes
  }

  override fun setHidden(isHidden: Boolean): AdOptionsBuilder = apply {
    this.isHidden = isHidden
  }

  override fun setAdSize(reference: AdSize): AdOptionsBuilder = apply {
    adSize = reference
  }

  override fun setPairBy(pairs: Array<Pair<String, JSONObject?>>?): AdOptionsBuilder = apply {
    spotCodePairs = pairs ?: emptyArray()
  }

  override fun setListener(reference: CarouselAdStateListener?): AdOptionsBuilder = apply {
    carouselListener = reference
  }

  override fun putExtra(key: String, value: Any): AdOptionsBuilder = apply {
    extras.putObject(key, value)
  }

  override fun setEnabled(enabled: Boolean): AdOptionsBuilder = apply {
    this.enabled = enabled
  }

  override fun setClients(clients: Array<BannerAdClient>?): AdOptionsBuilder = apply {
    this.clients = clients ?: emptyArray()
  }

  override fun setPair(pairs: Array<Pair<String, JSONObject?>>?): AdOptionsBuilder = apply {
    spotIdPairs = pairs ?: emptyArray()
  }

  fun getSpotIdPairs() = spotIdPairs

  override fun getExtras(): Bundle = extras

  fun getSpotCodePairs() = spotCodePairs

  fun getClients() = clients

  fun isEnabled() = enabled

  fun getAdSize() = adSize

  fun getAdWidth() = width

  fun getAdHeight() = height

  fun getCarouselListener() = carouselListener

  fun getSpacing() = spacing

  fun getOffsetX() = offsetX

  fun getMarginX() = marginX

  fun getMarginY() = marginY

  fun isHidden() = isHidden

  fun getMaxAds() = maxAds

  /**
   * Passes this builder itself, not a snapshot, so the result follows any later setter calls.
   */
  override fun toParams(): BannerParams = BannerParamsImpl(this)

  fun getViewGroup(): RunaAdViewGroup = viewGroup

  companion object {
    fun create(viewGroup: RunaAdViewGroup): AdOptionsBuilder = BannerParamsBuilder(viewGroup)
  }
}
