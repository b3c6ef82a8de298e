/*
 * Keeps a navigation bar's checked item in step with the NavController: on each destination change
 * it checks every menu item whose id matches the new destination. The bar is held only weakly,
 * while the controller is held strongly so the listener can remove itself.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.navigation.NavigationMatcher
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * NavMenuListener keeps a WeakReference to the navigation bar view and
 * unregisters itself once the view is gone.
 */
class NavMenuListener(
    val viewRef: WeakReference<NavigationBarView>,
    val navController: NavController,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val view = viewRef.get()
        // Removal happens only on the first destination change after the view has been collected.
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        val size = menu.size()
        for (index in 0 until size) {
            val menuItem = menu.getItem(index)
            if (NavigationMatcher.matchDestination(destination, menuItem.itemId)) {
                menuItem.isChecked = true
            }
        }
    }
}
