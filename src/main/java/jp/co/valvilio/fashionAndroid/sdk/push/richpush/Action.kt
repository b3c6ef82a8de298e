/*
 * Gson-mapped action holding a nullable type string and uri.
 */
package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName

class Action {
  @SerializedName("type")
  var type: String? = null

  @SerializedName("uri")
  var uri: String? = null
}
