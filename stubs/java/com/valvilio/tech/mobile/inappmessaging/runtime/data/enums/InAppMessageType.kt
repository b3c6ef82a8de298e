/* Stand-in for the in-app messaging SDK's message types (see ../../InAppMessaging.kt): the one its callers name. */
package com.valvilio.tech.mobile.inappmessaging.runtime.data.enums

enum class InAppMessageType(val typeId: Int) {
    TOOLTIP(1)
}
