/*
 * Reads Braze's in-app message manager and returns its current listener only when it is an
 * InAppMessageListener, otherwise null.
 */
package app.home.callbacks

import braze.InAppMessageListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager

/** Braze In-App Message 监听器 */
object BrazeInAppListenerProvider : () -> InAppMessageListener? {
    override fun invoke(): InAppMessageListener? {
        val mgr = BrazeInAppMessageManager.getInstance()

        return mgr.inAppMessageManagerListener as? InAppMessageListener
    }
}
