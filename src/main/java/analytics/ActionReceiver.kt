/*
 * Turns broadcast intents into tracked events and login state. Each known action either builds an
 * Event from optional string extras and tracks it at once, or writes login, logout and user-id
 * keys into the ExternalInformation preferences. buildMetaData reads those keys back later, so the
 * stored strings must be in the form it parses. Unknown actions and intents without an action are
 * ignored.
 */
package analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valvilio.tech.mobile.analytics.Event

class ActionReceiver(private val store: ExternalInformation): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {

        // An intent with no action cannot match any branch, so it returns before the when.
        val action = intent.action ?: return

        @Suppress("DuplicatedCode")
        when (action) {
            "com.valvilio.esd.sdk.events.discover.tappage" -> {
                val properties: MutableMap<String, String> = mutableMapOf()
                // A present extra whose value is null is stored as "", so the key still appears in
                // the event properties; an absent extra leaves the key out.
                if (intent.hasExtra("prApp")) properties["prApp"] = intent.getStringExtra("prApp") ?: ""
                Event("_rem_discover_discoverpage_tap", properties).track()
            }
            "com.valvilio.esd.sdk.events.discover.redirectpage" -> {
                val properties: MutableMap<String, String> = mutableMapOf()
                if (intent.hasExtra("prApp")) properties["prApp"] = intent.getStringExtra("prApp") ?: ""
                if (intent.hasExtra("prStoreUrl")) properties["prStoreUrl"] = intent.getStringExtra("prStoreUrl") ?: ""
                Event("_rem_discover_discoverpage_redirect", properties).track()
            }
            "com.valvilio.esd.sdk.events.discover.tappreview" -> {
                val properties: MutableMap<String, String> = mutableMapOf()
                if (intent.hasExtra("prApp")) properties["prApp"] = intent.getStringExtra("prApp") ?: ""
                Event("_rem_discover_discoverpreview_tap", properties).track()
            }
            "com.valvilio.esd.sdk.events.discover.showmorepreview" -> {
                // These actions carry no extras, so the events are tracked with null properties.
                Event("_rem_discover_discoverpreview_showmore", null).track()
            }
            "com.valvilio.esd.sdk.events.discover.redirectpreview" -> {
                val properties: MutableMap<String, String> = mutableMapOf()
                if (intent.hasExtra("prApp")) properties["prApp"] = intent.getStringExtra("prApp") ?: ""
                if (intent.hasExtra("prStoreUrl")) properties["prStoreUrl"] = intent.getStringExtra("prStoreUrl") ?: ""
                Event("_rem_discover_discoverpreview_redirect", properties).track()
            }
            "com.valvilio.esd.sdk.events.discover.visitpage" -> {
                Event("_rem_discover_discoverpage_visit", null).track()
            }
            "com.valvilio.esd.sdk.events.discover.visitpreview" -> {
                Event("_rem_discover_discoverpreview_visit", null).track()
            }
            "com.valvilio.esd.sdk.events.user.login" -> {
                with(store.preferences.edit()) {
                    putBoolean("isLoggedIn", true)
                    // buildMetaData parses this string with LoginMethod.valueOf, so it must equal
                    // a constant name exactly, for example "password" or "one_tap_login".
                    putString("loginMethod", intent.getStringExtra("loginMethod"))
                    apply()
                }
                Event("_rem_login", null).track()
            }
            "com.valvilio.esd.sdk.events.user.logout" -> {
                // The logout branch also clears loginMethod, broadcastedUserId and easyId. The
                // next metadata then has no login method or easy id, and its user id comes only
                // from the "userId" key.
                with(store.preferences.edit()) {
                    putBoolean("isLoggedIn", false)
                    putString("loginMethod", null)
                    // Parsed later with LogoutScope.valueOf, so only "single" or "all" are
                    // expected here.
                    putString("logoutMethod", intent.getStringExtra("logoutMethod"))
                    putString("broadcastedUserId", null)
                    putString("easyId", null)
                    apply()
                }
                Event("_rem_logout", null).track()
            }
            "com.valvilio.esd.sdk.events.user.easyid" -> {
                with(store.preferences.edit()) {
                    // The value of the "easyid" extra goes to broadcastedUserId, and the easyId
                    // key is cleared in the same edit.
                    putString("broadcastedUserId", intent.getStringExtra("easyid"))
                    putString("easyId", null)
                    apply()
                }
            }
        }
    }
}
