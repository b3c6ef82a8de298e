package jp.co.valvilio.fashionAndroid.sdk.push.richpush

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Either layout, or both, may be null after parsing.
 */
class Template {
  @JsonField("banner")
  var banner: Banner? = null

  @JsonField("extended")
  var extended: Extended? = null
}
