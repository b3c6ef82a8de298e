package quatevan.ads

import android.annotation.TargetApi
import android.app.Activity
import android.app.FragmentManager
import android.os.Build

/**
 * Framework fragment lifecycle callbacks; listener list operations are delegated to controller.
 */
@TargetApi(Build.VERSION_CODES.O)
abstract class FragmentCallbacksDelegate(controller: ListenerListController<AdViewHost>) :
        FragmentManager.FragmentLifecycleCallbacks(), FragmentObserver<Activity>, ListenerListController<AdViewHost> by controller
