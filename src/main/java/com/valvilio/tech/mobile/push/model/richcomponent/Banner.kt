package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName as JsonField

class Banner {
    @JsonField("id")
    var id: String? = null

    /**
     * JSON keys carry underscored numbering, e.g. media_01 maps to media01.
     */
    @JsonField("media_01")
    var media01: Media? = null

    @JsonField("text_01")
    var text01: Text? = null

    @JsonField("text_02")
    var text02: Text? = null
}
