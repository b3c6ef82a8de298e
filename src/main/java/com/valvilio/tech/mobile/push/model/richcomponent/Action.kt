/*
 * Gson model of a push action: type and uri strings, null when absent from the JSON.
 */
package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName

class Action {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("uri")
    var uri: String? = null
}
