/*
 * Stand-in for the maker's in-app messaging runtime SDK (not in the tree, served by no registry):
 * only the members the app calls. It keeps the registered user information; campaigns and the
 * matching of logged events to them come from the maker's backend, which is not rebuilt here, so the
 * events go nowhere and no campaign is ever shown (CampaignRepository stays empty).
 */
package com.valvilio.tech.mobile.inappmessaging.runtime

import android.content.Context
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.Event

/** What the app tells the SDK about the signed-in user. */
interface UserInfoProvider {
    fun provideUserId(): String?
    fun provideAccessToken(): String?
}

class InAppMessaging private constructor() {
    @Volatile var userInfoProvider: UserInfoProvider? = null
        private set

    fun registerPreference(userInfoProvider: UserInfoProvider) {
        this.userInfoProvider = userInfoProvider
    }

    /** The campaigns' backend that would match the event is not rebuilt. */
    fun logEvent(event: Event) = Unit

    companion object {
        /** Gets every exception the SDK catches; null drops them. */
        @JvmStatic var errorCallback: ((Exception) -> Unit)? = null
        @Volatile private var configured: InAppMessaging? = null

        /** Returns false, after telling errorCallback, when the SDK could not be configured. */
        @JvmStatic
        fun configure(context: Context, subscriptionKey: String? = null, configUrl: String? = null, enableTooltipFeature: Boolean = false): Boolean =
            try {
                configured = InAppMessaging()
                true
            } catch (e: Exception) {
                errorCallback?.invoke(e)
                false
            }

        @JvmStatic
        fun instance(): InAppMessaging = configured ?: throw IllegalStateException("InAppMessaging is not configured")
    }
}
