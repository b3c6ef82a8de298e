/*
 * Gson model for a button: an action plus colour, label and style strings, and a visible flag that
 * stays false when the JSON omits it.
 */
package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName

class Button {
  @SerializedName("action")
  var action: Action? = null

  @SerializedName("color")
  var color: String? = null

  @SerializedName("visible")
  var isVisible = false

  @SerializedName("label")
  var label: String? = null

  @SerializedName("style")
  var style: String? = null
}
