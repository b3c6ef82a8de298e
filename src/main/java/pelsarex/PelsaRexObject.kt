package pelsarex

import analytics2.RatTracker as ScreenTracker
import android.view.ViewGroup

/**
 * Data class for tracking appear events
 */
data class PelsaRexObject(
    val screenName: ScreenTracker.PageType,
    val viewGroup: ViewGroup,
    var shouldTrack: Boolean = true
)
