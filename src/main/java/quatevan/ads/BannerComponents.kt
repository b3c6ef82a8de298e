/*
 * Holds finished BannerParams and creates the carousel's size calculator, adapter and load
 * launcher from them, with a new object on each call. Its Builder keeps most settings in its own
 * fields and copies them into an AdOptionsBuilder in one chain, but only when build() runs. Extras
 * are the exception: they are read and written directly on the delegate, so they take effect at
 * once.
 */
package quatevan.ads

import android.os.Bundle
import android.util.AttributeSet
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import org.json.JSONObject

/**
 * Components (factories) for banner ads.
 */
internal class BannerComponents private constructor(
  override val params: BannerParams
) : BannerComponentsSpec {

  override fun createView(): AdSizeCalculator {
    return CarouselSizeCalculator(params)
  }

  override fun createAdapter(): BaseCarouselAdapter {
    // For example, a Builder left at its default enabled = false yields CarouselAdapter, while
    // enabled = true yields SimpleCarouselAdapter.
    return if (params.isEnabled) {
      SimpleCarouselAdapter(params)
    } else {
      CarouselAdapter(params)
    }
  }

  override fun createLoader(): AdLoadLauncher {
    return CarouselAdLoadLauncher(params)
  }

  internal class Builder private constructor(
    private val delegate: AdOptionsBuilder
  ) : BannerConfigBuilder<BannerComponents> {
    var attributes: AttributeSet? = null
      private set
    var spotIdPairs: Array<Pair<String, JSONObject?>>? = null
      private set
    var spotCodePairs: Array<Pair<String, JSONObject?>>? = null
      private set
    var clients: Array<BannerAdClient>? = null
      private set
    override var carouselListener: CarouselAdStateListener? = null
    override var enabled = false
    override var adSize: AdSize = AdSize.DEFAULT
    override var width = 0
    override var height = 0
    override var spacing = 0
    override var offsetX = 0
    override var marginX = 0
    override var marginY = 0
    override var isHidden = false
    private var isLazy = false
    /**
     * -1 is the default and is passed unchanged to setMaxAds at build time.
     */
    override var maxAds = -1

    /**
     * Each Builder wraps its own new BannerParamsBuilder for the given view group, so separate
     * Builders never share settings.
     */
    constructor(viewGroup: RunaAdViewGroup) : this(BannerParamsBuilder.create(viewGroup))

    /**
     * Unlike the other settings, extras go straight to the delegate, so the value can be seen
     * before build() is called.
     */
    override var extras: Bundle
      get() = delegate.getExtras()
      set(options) {
        delegate.setExtras(options)
      }

    /**
     * Returns this Builder rather than the delegate, so chained calls keep using the Builder's own
     * setters.
     */
    override fun putExtra(key: String, value: Any): Builder {
      delegate.putExtra(key, value)
      return this
    }

    override fun setClient(clients: Array<BannerAdClient>?) {
      this.clients = clients
    }

    override fun setPair(pairs: Array<Pair<String, JSONObject?>>?) {
      spotIdPairs = pairs
    }

    override fun setPairBy(pairs: Array<Pair<String, JSONObject?>>?) {
      spotCodePairs = pairs
    }

    /**
     * Null pair and client arrays are passed through as they are; the delegate turns them into
     * empty arrays. build() reuses one delegate every time, and the params read it live, so a
     * second build() also changes what the first BannerComponents reports.
     */
    override fun build(): BannerComponents {
      return BannerComponents(
        params = delegate
          .setAttributes(attributes)
          .setPair(spotIdPairs)
          .setPairBy(spotCodePairs)
          .setClients(clients)
          .setListener(carouselListener)
          .setEnabled(enabled)
          .setAdSize(adSize)
          .setAdDimensions(width, height)
          .setSpacing(spacing)
          .setOffsetX(offsetX)
          .setMargins(marginX, marginY)
          .setLazy(isLazy)
          .setHidden(isHidden)
          .setMaxAds(maxAds)
          .toParams()
      )
    }
  }
}
