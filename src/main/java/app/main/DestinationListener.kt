package app.main

import kotlin.jvm.internal.Ref
import android.os.Bundle
import androidx.navigation.NavController as i_2
import androidx.navigation.NavDestination as u_2

/**
 * Navigation listener that records the id of each destination moved to.
 */
class DestinationListener(private val destinationHolder: Ref.IntRef) : i_2.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: i_2, destination: u_2, arguments: Bundle?) {
        // Each change overwrites the holder, so it keeps only the latest destination id.
        destinationHolder.element = destination.id
    }
}
