/*
 * Abstract base combining platform fragment lifecycle callbacks with FragmentObserver, forwarding
 * ListenerListController calls to the given controller.
 */
package quatevan.ads

import android.annotation.TargetApi
import android.app.FragmentManager
import android.os.Build

@TargetApi(Build.VERSION_CODES.O)
abstract class FragmentCallbacksDelegate<T>(listenerListController: ListenerListController<T>) :
        FragmentManager.FragmentLifecycleCallbacks(), FragmentObserver<T>, ListenerListController<T> by listenerListController
