package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Colors and backgrounds have dark-mode variants; every field, including size, is a nullable
 * String.
 */
class Text {
    @JsonField("background")
    var background: String? = null

    @JsonField("color")
    var color: String? = null

    @JsonField("color_dark_mode")
    var colorDarkMode: String? = null

    @JsonField("background_dark_mode")
    var backgroundDarkMode: String? = null

    @JsonField("content")
    var content: String? = null

    @JsonField("size")
    var size: String? = null

    @JsonField("style")
    var style: String? = null
}
