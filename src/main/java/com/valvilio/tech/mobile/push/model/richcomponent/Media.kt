package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName as JsonField

class Media {
    @JsonField("action")
    var action: Action? = null

    /**
     * Light and dark-mode values are separate fields; which one applies is left to the caller.
     */
    @JsonField("alternative_text_color")
    var alternativeTextColor: String? = null

    @JsonField("alternative_text_color_dark_mode")
    var alternativeTextColorDarkMode: String? = null

    @JsonField("alternative_text_content")
    var alternativeTextContent: String? = null

    @JsonField("alternative_text_size")
    var alternativeTextSize: String? = null

    @JsonField("background")
    var background: String? = null

    @JsonField("background_dark_mode")
    var backgroundDarkMode: String? = null

    @JsonField("placeholder")
    var placeholder: String? = null

    /**
     * preload is a non-null Boolean that defaults to false.
     */
    @JsonField("preload")
    var preload = false

    @JsonField("source")
    var source: String? = null

    @JsonField("source_dark_mode")
    var sourceDarkMode: String? = null

    @JsonField("type")
    var type: String? = null
}
