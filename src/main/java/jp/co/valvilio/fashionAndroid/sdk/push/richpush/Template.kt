/*
 * Gson root holding an optional banner and an optional extended template.
 */
package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName

class Template {
  @SerializedName("banner")
  var banner: Banner? = null

  @SerializedName("extended")
  var extended: Extended? = null
}
