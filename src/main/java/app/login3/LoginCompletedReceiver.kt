/*
 * Forwards a login-completed broadcast to the Adjust tracker as the LOGIN_COMPLETED event. It
 * passes the intent's easyid extra, which is null when the intent or the extra is absent.
 */
package app.login3

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.AdjustTracker

class LoginCompletedReceiver(private val adjustSDKManager: AdjustTracker) : BroadcastReceiver() {

    @SuppressLint("RestrictedApi")
    override fun onReceive(context: Context?, intent: Intent?) {
        val easyID = intent?.getStringExtra("easyid")
        adjustSDKManager.track(AdjustTracker.EventToken.LOGIN_COMPLETED, easyID)
    }
}
