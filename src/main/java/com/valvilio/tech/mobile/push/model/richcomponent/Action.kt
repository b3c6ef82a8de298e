package com.valvilio.tech.mobile.push.model.richcomponent

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields stay null unless set.
 */
class Action {
    @JsonField("type")
    var type: String? = null

    @JsonField("uri")
    var uri: String? = null
}
