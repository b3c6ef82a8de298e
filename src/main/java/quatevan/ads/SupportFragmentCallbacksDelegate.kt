/*
 * AndroidX fragment lifecycle callbacks that forward listener-list management to the given
 * controller.
 */
package quatevan.ads

import androidx.fragment.app.FragmentManager

abstract class SupportFragmentCallbacksDelegate<T>(controller: ListenerListController<T>) :
        FragmentManager.FragmentLifecycleCallbacks(), FragmentObserver<T>, ListenerListController<T> by controller
