package quatevan.ads

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.r_2

/**
 * AndroidX fragment lifecycle callbacks; listener list operations are delegated to controller.
 */
abstract class SupportFragmentCallbacksDelegate(controller: ListenerListController<AdViewHost>) :
        FragmentManager.FragmentLifecycleCallbacks(), FragmentObserver<r_2>, ListenerListController<AdViewHost> by controller
