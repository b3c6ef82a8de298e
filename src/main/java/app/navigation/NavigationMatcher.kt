package app.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object NavigationMatcher {
    /** True when [destId] is [destination] itself or one of the graphs that hold it. */
    fun matchDestination(destination: NavDestination, @IdRes destId: Int): Boolean =
        destination.hierarchy.any { it.id == destId }
}
