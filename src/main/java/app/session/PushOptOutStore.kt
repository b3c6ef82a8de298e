/*
 * Holds the user's push consent choices keyed by name and turns the denied ones into tracking
 * names.
 */
package app.session

import app.push2.ConsentChoice
import jp.co.valvilio.fashionAndroid.sdk.push.PushType

object PushOptOutStore {
    @JvmField
    var pushPermissions: Map<String, ConsentChoice>? = null

    @JvmStatic
    fun getDeniedPushNames(): Array<String>? {
        return pushPermissions
            ?.filter { it.value == ConsentChoice.DENY }
            ?.keys
            ?.mapNotNull { PushType.getPushType(it)?.trackingName }
            ?.toTypedArray()
    }
}
