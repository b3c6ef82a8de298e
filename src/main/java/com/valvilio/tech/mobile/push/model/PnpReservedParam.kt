package com.valvilio.tech.mobile.push.model

import com.google.gson.annotations.SerializedName as JsonField

internal class PnpReservedParam {
    @JsonField("push_type")
    var pushType: String? = null
    @JsonField("request_id")
    var requestId: String? = null
    @JsonField("_uninstall_tracking_push")
    var uninstallTrackingPush : Int = 0
}
