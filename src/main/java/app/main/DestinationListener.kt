package app.main

import kotlin.jvm.internal.Ref
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Navigation listener that records the id of each destination moved to.
 */
class DestinationListener(private val destinationHolder: Ref.IntRef) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Each change overwrites the holder, so it keeps only the latest destination id.
        destinationHolder.element = destination.id
    }
}
