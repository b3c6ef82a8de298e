/*
 * Gson model of a button with an Action, color, label and style; the visible key maps to
 * isVisible, which stays false when the key is absent.
 */
package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

class Button {
    @SerializedName("action")
    var action: Action? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("visible")
    var isVisible = false

    @SerializedName("label")
    var label: String? = null

    @SerializedName("style")
    var style: String? = null
}
