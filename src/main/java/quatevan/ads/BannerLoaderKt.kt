/*
 * Turns BannerParams into an AdLoader.Builder. It casts the given clients to AdView, then adds one
 * new AdView for each spot-id pair and one for each spot-code pair, in that order. It applies size
 * settings to the whole list and attaches the extras as properties.
 */
package quatevan.ads

import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdView

internal fun buildAdLoader(c: BannerParams): AdLoader.Builder {
  val adViewList = c.getClients()
    // convert each client into an AdView
    .map { client -> client as AdView }
    .toMutableList()

  val idAdViewList = c.getSpotIdPairs().mapIndexed { index, (adSpotId, params) ->
    AdView(c.context).apply {
      // A blank id leaves the new view's spot id unset, and a null JSON object skips setParams.
      if (!adSpotId.isBlank()) {
        this.adSpotId = adSpotId
      }
      params?.let { setParams(it.convertMap()) }
    }
  }
  val codeAdViewList = c.getSpotCodePairs().mapIndexed { index, (adSpotCode, params) ->
    AdView(c.context).apply {
      if (!adSpotCode.isBlank()) {
        this.adSpotCode = adSpotCode
      }
      params?.let { setParams(it.convertMap()) }
    }
  }

  adViewList.addAll(idAdViewList)
  adViewList.addAll(codeAdViewList)

  // This runs after all three groups are merged, so it covers every view.
  adViewList.updateAdSizeType(c)
  return AdLoader.Builder(c.applicationContext)
    .add(*adViewList.toTypedArray())
    .setProperty(c.getExtras())
}
