/*
 * Presents one banner ad spot's settings as an AdSpotProvider by reading each value from an
 * AdSpotBuilderImpl at the moment it is asked for, and builds the web view that shows the banner.
 * Every property is a getter that forwards to the delegate, so changes made to the builder after
 * construction appear here. The activity and application contexts both come from the builder's
 * view group. createBannerWebView combines the hardware-acceleration flag from extras, the touch
 * listener and a view model tied to this spot's id and the same view group.
 */
package quatevan.ads

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerWebView
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.key.AdSpotBranch

/**
 * A context implementation of [AdSpotProvider] for banner ads.
 */
internal class BannerAdContext private constructor(
  private val delegate: AdSpotBuilderImpl
) : AdSpotProvider {

  /**
   * This cast throws ClassCastException for any AdSpotBuilder that is not an AdSpotBuilderImpl.
   */
  constructor(iProviderBuilder: AdSpotBuilder) : this(iProviderBuilder as AdSpotBuilderImpl)

  /**
   * This is the view group's own context; getApplicationContext below derives from it rather than
   * from a stored value.
   */
  override val activityContext: Context
    get() = delegate.viewGroup.context

  override val adSpotCode: String
    get() = delegate.spotCode

  override val adSpotId: String
    get() = delegate.spotId

  override val adSpotBranch: AdSpotBranch
    get() = delegate.branch

  override fun getApplicationContext(): Context {
    return activityContext.applicationContext
  }

  override val spotType: AdSpotType
    get() = delegate.sizeType
  override val adSize: AdSize
    get() = delegate.size
  override val viewGroup: RunaAdViewGroup
    get() = delegate.viewGroup
  override val bannerWidth: Int
    get() = delegate.width
  override val bannerHeight: Int
    get() = delegate.height
  override val adStateListener: AdStateListener?
    get() = delegate.stateListener
  override val extras: Bundle
    get() = delegate.property
  /**
   * delegate.adSession() is called again on every read of arguments.
   */
  override val arguments: Bundle?
    get() = delegate.adSession()
  override val stateListener: AdStateListener?
    get() = delegate.stateListener

  /**
   * Each call constructs a new BannerWebView. A null touch listener is replaced with an empty
   * lambda, so motionInformer is never null.
   */
  override fun createBannerWebView(): BannerWebView {
    return BannerWebView(
      context = delegate.viewGroup.context,
      hardwareAccelerated = delegate.property.isHardwareAccelerationEnable(),
      motionInformer = delegate.touchListener ?: {}
    ).apply {
      // The view model reads adSpotId through this context's getter, so it gets the builder's spot
      // id as it is when the lambda runs.
      attachViewModel {
        BannerWebView2(
          this@BannerAdContext.adSpotId,
          VideoViewability(delegate.viewGroup, VideoObserver)
        )
      }
    }
  }
}
