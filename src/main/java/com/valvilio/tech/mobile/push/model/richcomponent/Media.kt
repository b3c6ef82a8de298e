/*
 * Gson model of a media block: an optional Action, source, placeholder, type, background and
 * alternative text settings, with separate dark mode keys for source, background and alternative
 * text color.
 */
package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

class Media {
    @SerializedName("action")
    var action: Action? = null

    @SerializedName("alternative_text_color")
    var alternativeTextColor: String? = null

    @SerializedName("alternative_text_color_dark_mode")
    var alternativeTextColorDarkMode: String? = null

    @SerializedName("alternative_text_content")
    var alternativeTextContent: String? = null

    @SerializedName("alternative_text_size")
    var alternativeTextSize: String? = null

    @SerializedName("background")
    var background: String? = null

    @SerializedName("background_dark_mode")
    var backgroundDarkMode: String? = null

    @SerializedName("placeholder")
    var placeholder: String? = null

    /**
     * preload defaults to false when the key is absent; every other field defaults to null.
     */
    @SerializedName("preload")
    var preload = false

    @SerializedName("source")
    var source: String? = null

    @SerializedName("source_dark_mode")
    var sourceDarkMode: String? = null

    @SerializedName("type")
    var type: String? = null
}
