/*
 * Gson model for a banner: an id, one media and two text blocks, each null unless its JSON key is
 * present.
 */
package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName

class Banner {
  @SerializedName("id")
  var id: String? = null

  @SerializedName("media_01")
  var media01: Media? = null

  @SerializedName("text_01")
  var text01: Text? = null

  @SerializedName("text_02")
  var text02: Text? = null
}
