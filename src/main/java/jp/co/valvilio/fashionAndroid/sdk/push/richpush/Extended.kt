package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Expanded layout: up to three buttons, two media and two text slots. buttonLayout stays a raw
 * string.
 */
class Extended {
  @JsonField("button_01")
  var button01: Button? = null

  @JsonField("button_02")
  var button02: Button? = null

  @JsonField("button_03")
  var button03: Button? = null

  @JsonField("button_layout")
  var buttonLayout: String? = null

  @JsonField("id")
  var id: String? = null

  @JsonField("media_01")
  var media01: Media? = null

  @JsonField("media_02")
  var media02: Media? = null

  @JsonField("text_01")
  var text01: Text? = null

  @JsonField("text_02")
  var text02: Text? = null
}
