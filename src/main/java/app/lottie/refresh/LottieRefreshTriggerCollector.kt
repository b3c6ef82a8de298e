/*
 * Adds onTrigger to the layout's trigger listeners each time the owner reaches STARTED; the call
 * suspends until the owner is destroyed.
 */
package app.lottie.refresh

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout

suspend fun LifecycleOwner.collectRefreshTriggers(
    refreshLayout: LottieRefreshLayout,
    onTrigger: () -> Unit
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        refreshLayout.triggerListeners.add(onTrigger)
    }
}
