/*
 * Gson model for a styled text block: content, size and style, plus colour and background for
 * light and dark mode, all kept as raw nullable strings.
 */
package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName

class Text {
  @SerializedName("background")
  var background: String? = null

  @SerializedName("background_dark_mode")
  var backgroundDarkMode: String? = null

  @SerializedName("color")
  var color: String? = null

  @SerializedName("color_dark_mode")
  var colorDarkMode: String? = null

  @SerializedName("content")
  var content: String? = null

  @SerializedName("size")
  var size: String? = null

  @SerializedName("style")
  var style: String? = null
}
