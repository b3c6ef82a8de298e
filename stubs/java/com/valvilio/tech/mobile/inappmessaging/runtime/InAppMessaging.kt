/*
 * Stand-in for the maker's in-app messaging runtime SDK (not in the tree, served by no registry):
 * only the members the app calls. It keeps the configuration, the registered user information and
 * the events the app logs; campaigns come from the maker's backend, which is not rebuilt here, so
 * none is ever shown (CampaignRepository stays empty).
 */
package com.valvilio.tech.mobile.inappmessaging.runtime

import android.content.Context
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.Event
import java.util.Collections

/** What the app tells the SDK about the signed-in user. */
interface UserInfoProvider {
    fun provideUserId(): String?
    fun provideAccessToken(): String?
}

class InAppMessaging private constructor(val context: Context, val subscriptionKey: String?, val configUrl: String?, val tooltipsEnabled: Boolean) {
    @Volatile var userInfoProvider: UserInfoProvider? = null
        private set
    /** The events logged since configure(), oldest first. */
    val loggedEvents: MutableList<Event> = Collections.synchronizedList(ArrayList())

    fun registerPreference(userInfoProvider: UserInfoProvider) {
        this.userInfoProvider = userInfoProvider
    }

    fun logEvent(event: Event) {
        loggedEvents.add(event)
    }

    companion object {
        /** Gets every exception the SDK catches; null drops them. */
        @JvmStatic var errorCallback: ((Exception) -> Unit)? = null
        @Volatile private var configured: InAppMessaging? = null

        /** Returns false, after telling errorCallback, when the SDK could not be configured. */
        @JvmStatic
        fun configure(context: Context, subscriptionKey: String? = null, configUrl: String? = null, enableTooltipFeature: Boolean = false): Boolean =
            try {
                configured = InAppMessaging(context.applicationContext, subscriptionKey, configUrl, enableTooltipFeature)
                true
            } catch (e: Exception) {
                errorCallback?.invoke(e)
                false
            }

        @JvmStatic
        fun instance(): InAppMessaging = configured ?: throw IllegalStateException("InAppMessaging is not configured")
    }
}
