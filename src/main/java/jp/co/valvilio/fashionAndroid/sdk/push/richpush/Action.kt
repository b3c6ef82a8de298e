package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields stay null when the payload omits them.
 */
class Action {
  @JsonField("type")
  var type: String? = null

  @JsonField("uri")
  var uri: String? = null
}
