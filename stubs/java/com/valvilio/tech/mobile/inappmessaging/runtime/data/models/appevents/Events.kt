/* Stand-in for the in-app messaging SDK's app events (see ../../../InAppMessaging.kt): the ones the app logs. */
package com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents

abstract class Event(val eventName: String) {
    val attributes: MutableMap<String, Any> = LinkedHashMap()
}

class CustomEvent(eventName: String) : Event(eventName) {
    fun addAttribute(key: String, value: Int) = apply { attributes[key] = value }
    fun addAttribute(key: String, value: String) = apply { attributes[key] = value }
    fun addAttribute(key: String, value: Boolean) = apply { attributes[key] = value }
}

class PurchaseSuccessfulEvent : Event("purchase_successful")
