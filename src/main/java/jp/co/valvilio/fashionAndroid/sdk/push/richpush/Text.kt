package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every style value, size included, is a raw string, with separate dark-mode colour and
 * background.
 */
class Text {
  @JsonField("background")
  var background: String? = null

  @JsonField("background_dark_mode")
  var backgroundDarkMode: String? = null

  @JsonField("color")
  var color: String? = null

  @JsonField("color_dark_mode")
  var colorDarkMode: String? = null

  @JsonField("content")
  var content: String? = null

  @JsonField("size")
  var size: String? = null

  @JsonField("style")
  var style: String? = null
}
