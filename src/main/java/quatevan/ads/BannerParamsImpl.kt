/*
 * Implements BannerParams on top of a BannerParamsBuilder. It reads every value through the
 * builder's getters when asked, so it always shows the builder's current state. Both contexts come
 * from the parent view group. The only derived value is adSizeSpec, which maps the chosen AdSize
 * onto a ViewSizeSpec.
 */
package quatevan.ads

import android.content.Context
import android.os.Bundle
import android.util.Size
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import org.json.JSONObject

internal class BannerParamsImpl private constructor(
  private val delegate: BannerParamsBuilder
) : BannerParams {

  /**
   * The cast throws ClassCastException for any AdOptionsBuilder that is not a BannerParamsBuilder.
   */
  constructor(provider: AdOptionsBuilder) : this(provider as BannerParamsBuilder)

  override fun getSpotIdPairs(): Array<Pair<String, JSONObject?>> {
    return delegate.getSpotIdPairs()
  }

  override fun getSpotCodePairs(): Array<Pair<String, JSONObject?>> {
    return delegate.getSpotCodePairs()
  }

  override fun getClients(): Array<BannerAdClient> {
    return delegate.getClients()
  }

  override val carouselListener: CarouselAdStateListener? get() {
    return delegate.getCarouselListener()
  }

  override val context: Context get() {
    return parentView.context
  }

  override val applicationContext: Context get() {
    return context.applicationContext
  }

  override val parentView: RunaAdViewGroup get() {
    return delegate.getViewGroup()
  }

  override val isEnabled: Boolean get() = delegate.isEnabled()

  override val adSizeSpec: ViewSizeSpec get() {
    // Because this when has no else branch, it must cover every AdSize value. DEFAULT and
    // ASPECT_FIT ignore width and height. For example, CUSTOM with 300 by 250 gives
    // Custom(Size(300, 250)), and UNSAFE_CUSTOM wraps the same numbers in UnsafeCustom.
    return when (delegate.getAdSize()) {
      AdSize.DEFAULT -> ViewSizeSpec.Fill
      AdSize.ASPECT_FIT -> ViewSizeSpec.WrapContent
      AdSize.CUSTOM -> ViewSizeSpec.Custom(Size(delegate.getAdWidth(), delegate.getAdHeight()))
      AdSize.UNSAFE_CUSTOM -> ViewSizeSpec.UnsafeCustom(Size(delegate.getAdWidth(), delegate.getAdHeight()))
    }
  }

  override val spacing: Int get() = delegate.getSpacing()

  /**
   * The type is inferred as Int from the builder's getter.
   */
  override val offsetX get() = delegate.getOffsetX()

  override val marginX: Int get() = delegate.getMarginX()

  override val marginY: Int get() = delegate.getMarginY()

  override val isHidden: Boolean get() = delegate.isHidden()

  override val maxAds: Int get() = delegate.getMaxAds()

  override fun getExtras(): Bundle = delegate.getExtras()
}
