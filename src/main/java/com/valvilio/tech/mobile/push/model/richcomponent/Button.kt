package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName as JsonField

class Button {
    @JsonField("action")
    var action: Action? = null

    @JsonField("color")
    var color: String? = null

    /**
     * isVisible defaults to false unless the JSON sets visible.
     */
    @JsonField("visible")
    var isVisible = false

    @JsonField("label")
    var label: String? = null

    @JsonField("style")
    var style: String? = null
}
