/* Stand-in for the in-app messaging SDK's campaign message (see ../../../InAppMessaging.kt): the fields its callers read. */
package com.valvilio.tech.mobile.inappmessaging.runtime.data.responses.ping

/** A campaign's message; [type] is an InAppMessageType's typeId, [triggers] the event names that make it ready. */
class Message(val campaignId: String, val type: Int, val messagePayload: MessagePayload, val triggers: List<String>)

class MessagePayload(val header: String)
