/* Stand-in for the in-app messaging SDK's campaign store (see ../../InAppMessaging.kt): no backend, so it holds no campaign. */
package com.valvilio.tech.mobile.inappmessaging.runtime.data.repositories

import com.valvilio.tech.mobile.inappmessaging.runtime.data.responses.ping.Message

class CampaignRepository private constructor() {
    /** Campaign messages by campaign id. */
    val messages: Map<String, Message> = emptyMap()

    companion object {
        private val INSTANCE = CampaignRepository()

        @JvmStatic
        fun instance(): CampaignRepository = INSTANCE
    }
}

/** The campaigns and the ids of those whose trigger events have been logged, ready to show. */
object CampaignState {
    val messageCache: CampaignRepository = CampaignRepository.instance()
    val readyMessageIds: MutableSet<String> = LinkedHashSet()
    val readyTooltipIds: MutableSet<String> = LinkedHashSet()
}
