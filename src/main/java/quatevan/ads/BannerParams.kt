package quatevan.ads

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.CarouselAdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import org.json.JSONObject

/**
 * Array getters never return null. An absent value comes back as an empty array.
 */
interface BannerParams {
  fun getSpotIdPairs(): Array<Pair<String, JSONObject?>>
  fun getSpotCodePairs(): Array<Pair<String, JSONObject?>>
  fun getClients(): Array<BannerAdClient>
  fun getCarouselListener(): CarouselAdStateListener?
  fun getContext(): Context
  fun getApplicationContext(): Context
  fun getParentView(): RunaAdViewGroup
  fun isEnabled(): Boolean
  fun getAdSizeSpec(): ViewSizeSpec
  fun getSpacing(): Int
  fun getOffsetX(): Int
  fun getMarginX(): Int
  fun getMarginY(): Int
  fun isHidden(): Boolean
  /**
   * This returns -1 unless a value was set.
   */
  fun getMaxAds(): Int
  fun getExtras(): Bundle
}
