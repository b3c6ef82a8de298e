/*
 * Gson model for reserved push parameters, mapping snake_case JSON keys onto properties.
 */
package com.valvilio.tech.mobile.push.model

import com.google.gson.annotations.SerializedName

internal class PnpReservedParam {
    @SerializedName("push_type")
    var pushType: String? = null
    @SerializedName("request_id")
    var requestId: String? = null
    @SerializedName("_uninstall_tracking_push")
    var uninstallTrackingPush : Int = 0
}
