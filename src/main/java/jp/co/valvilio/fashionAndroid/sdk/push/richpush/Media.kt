/*
 * Gson model for one media item: source, type, placeholder, light and dark backgrounds and an
 * optional action. Preload stays false when its key is missing.
 */
package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName

class Media {
  @SerializedName("action")
  var action: Action? = null

  @SerializedName("background")
  var background: String? = null

  @SerializedName("background_dark_mode")
  var backgroundDarkMode: String? = null

  @SerializedName("placeholder")
  var placeholder: String? = null

  @SerializedName("preload")
  var preload = false

  @SerializedName("source")
  var source: String? = null

  @SerializedName("type")
  var type: String? = null
}
