/*
 * Declares the settings a caller fills in before build() produces a T: the carousel listener, size
 * choice, dimensions, spacing, offset, margins, visibility, ad limit and extras, plus spot-id
 * pairs, spot-code pairs and clients given as nullable arrays.
 */
package quatevan.ads

import android.os.Bundle
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import org.json.JSONObject

interface BannerConfigBuilder<out T> {
  var carouselListener: CarouselAdStateListener?

  var enabled: Boolean

  var adSize: AdSize

  var width: Int

  var height: Int

  var spacing: Int

  var offsetX: Int

  var marginX: Int

  var marginY: Int

  var isHidden: Boolean

  var maxAds: Int

  var extras: Bundle

  /**
   * Returns the builder so calls can be chained.
   */
  fun putExtra(key: String, value: Any): BannerConfigBuilder<T>

  fun setPair(pairs: Array<Pair<String, JSONObject?>>?)

  fun setPairBy(pairs: Array<Pair<String, JSONObject?>>?)

  fun setClient(clients: Array<BannerAdClient>?)

  fun build(): T
}
