/* Stand-in for the in-app messaging SDK's campaign store (see ../../InAppMessaging.kt): no backend, so it holds no campaign. */
package com.valvilio.tech.mobile.inappmessaging.runtime.data.repositories

class CampaignRepository private constructor() {
    /** Campaign text by campaign id. */
    val messages: Map<String, String> = emptyMap()

    companion object {
        private val INSTANCE = CampaignRepository()

        @JvmStatic
        fun instance(): CampaignRepository = INSTANCE
    }
}
