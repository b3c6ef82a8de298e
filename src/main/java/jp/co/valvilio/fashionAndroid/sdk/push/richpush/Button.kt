package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName as JsonField

class Button {
  @JsonField("action")
  var action: Action? = null

  @JsonField("color")
  var color: String? = null

  /**
   * The only non-null field here, starting as false.
   */
  @JsonField("visible")
  var isVisible = false

  @JsonField("label")
  var label: String? = null

  @JsonField("style")
  var style: String? = null
}
