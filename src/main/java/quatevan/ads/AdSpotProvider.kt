package quatevan.ads

import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerWebView
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.key.AdSpotBranch

/**
 * What one banner spot is made of: its ids, size, extras, listeners and the view group it shows in.
 */
internal interface AdSpotProvider {
  val activityContext: Context
  val adSpotCode: String
  val adSpotId: String
  val adSpotBranch: AdSpotBranch
  fun getApplicationContext(): Context
  val adSize: AdSize
  val spotType: AdSpotType
  val viewGroup: RunaAdViewGroup
  val bannerWidth: Int
  val bannerHeight: Int
  val adStateListener: AdStateListener?
  val extras: Bundle
  val arguments: Bundle?
  val stateListener: AdStateListener?
  fun createBannerWebView(): BannerWebView
}
