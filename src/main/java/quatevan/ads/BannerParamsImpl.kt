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
   * This cast throws ClassCastException for any AdOptionsBuilder that is not a
   * BannerParamsBuilder.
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

  override fun getCarouselListener(): CarouselAdStateListener? {
    return delegate.getCarouselListener()
  }

  override fun getContext(): Context {
    return getParentView().context
  }

  override fun getApplicationContext(): Context {
    return getContext().applicationContext
  }

  override fun getParentView(): RunaAdViewGroup {
    return delegate.getViewGroup()
  }

  override fun isEnabled(): Boolean = delegate.isEnabled()

  /**
   * Width and height matter only for CUSTOM and UNSAFE_CUSTOM. The when has no else branch, so any
   * new AdSize value needs a case here.
   */
  override fun getAdSizeSpec(): ViewSizeSpec {
    return when (delegate.getAdSize()) {
      AdSize.DEFAULT -> ViewSizeSpec.Fill
      AdSize.ASPECT_FIT -> ViewSizeSpec.WrapContent
      AdSize.CUSTOM -> ViewSizeSpec.Custom(Size(delegate.getAdWidth(), delegate.getAdHeight()))
      AdSize.UNSAFE_CUSTOM -> ViewSizeSpec.UnsafeCustom(Size(delegate.getAdWidth(), delegate.getAdHeight()))
    }
  }

  override fun getSpacing(): Int = delegate.getSpacing()

  override fun getOffsetX() = delegate.getOffsetX()

  override fun getMarginX(): Int = delegate.getMarginX()

  override fun getMarginY(): Int = delegate.getMarginY()

  override fun isHidden(): Boolean = delegate.isHidden()

  override fun getMaxAds(): Int = delegate.getMaxAds()

  override fun getExtras(): Bundle = delegate.getExtras()
}
