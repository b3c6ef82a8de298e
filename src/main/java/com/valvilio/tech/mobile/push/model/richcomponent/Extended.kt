package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Holds up to three buttons and two media slots; every part is optional and null by default.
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
