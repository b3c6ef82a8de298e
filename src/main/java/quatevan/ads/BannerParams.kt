/*
 * Provides a read-only view of a banner carousel's settings for the components and the ad loader:
 * spot pairs and clients as non-null arrays, the contexts and parent view, the size spec, layout
 * numbers, visibility, the ad limit and the extras.
 */
package quatevan.ads

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import org.json.JSONObject

interface BannerParams {
  fun getSpotIdPairs(): Array<Pair<String, JSONObject?>>
  fun getSpotCodePairs(): Array<Pair<String, JSONObject?>>
  fun getClients(): Array<BannerAdClient>
  val carouselListener: CarouselAdStateListener?
  val context: Context
  val applicationContext: Context
  val parentView: RunaAdViewGroup
  val isEnabled: Boolean
  val adSizeSpec: ViewSizeSpec
  val spacing: Int
  val offsetX: Int
  val marginX: Int
  val marginY: Int
  val isHidden: Boolean
  val maxAds: Int
  fun getExtras(): Bundle
}
