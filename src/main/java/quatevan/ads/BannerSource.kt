/*
 * Holds the mutable settings for one ad spot: its id, code, optional branch, extras, two state
 * listeners and an optional touch callback. build() turns them into an AdSpotProvider.
 */
package quatevan.ads

import android.os.Bundle
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.key.AdSpotBranch

/**
 * Builder to create [AdSpotProvider].
 */
internal interface BannerSource {
  var adSpotId: String
  var adSpotCode: String
  var adSpotBranch: AdSpotBranch?
  var extras: Bundle
  var adStateListener: AdStateListener
  var stateListener: AdStateListener?
  var touchListener: ((MotionEvent) -> Unit)?

  fun build(): AdSpotProvider
}
