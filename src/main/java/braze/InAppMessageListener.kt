package braze

import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

/**
 * The app's Braze in-app message manager listener, set on BrazeInAppMessageManager at start; the
 * home screen finds it there by this type. Braze's default handling applies to every message.
 */
open class InAppMessageListener : IInAppMessageManagerListener
