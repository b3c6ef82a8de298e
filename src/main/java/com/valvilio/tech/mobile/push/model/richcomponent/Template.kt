package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Either banner or extended may be null; both default to null.
 */
class Template {
    @JsonField("banner")
    var banner: Banner? = null

    @JsonField("extended")
    var extended: Extended? = null
}
