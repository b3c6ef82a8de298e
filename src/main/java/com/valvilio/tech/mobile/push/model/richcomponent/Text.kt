/*
 * Gson model of a text block: content, size and style strings plus color and background, each with
 * a separate dark mode value; absent keys leave fields null.
 */
package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

class Text {
    @SerializedName("background")
    var background: String? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("color_dark_mode")
    var colorDarkMode: String? = null

    @SerializedName("background_dark_mode")
    var backgroundDarkMode: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("size")
    var size: String? = null

    @SerializedName("style")
    var style: String? = null
}
