package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Dark-mode background is a separate field. preload is the only non-null member and starts false.
 */
class Media {
  @JsonField("action")
  var action: Action? = null

  @JsonField("background")
  var background: String? = null

  @JsonField("background_dark_mode")
  var backgroundDarkMode: String? = null

  @JsonField("placeholder")
  var placeholder: String? = null

  @JsonField("preload")
  var preload = false

  @JsonField("source")
  var source: String? = null

  @JsonField("type")
  var type: String? = null
}
