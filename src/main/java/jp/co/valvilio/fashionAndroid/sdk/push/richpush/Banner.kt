package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Compact layout: one media slot and two text slots, all nullable.
 */
class Banner {
  @JsonField("id")
  var id: String? = null

  @JsonField("media_01")
  var media01: Media? = null

  @JsonField("text_01")
  var text01: Text? = null

  @JsonField("text_02")
  var text02: Text? = null
}
