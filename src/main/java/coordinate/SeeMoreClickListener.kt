package coordinate

import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.constants.TextStyle
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment

/**
 * Listener for "see more" click events in the coordinate fragment.
 * 
 * This class handles clicks on the "see more" button or title of the recommended coordinates.
 * It tracks the click through analytics and then navigates to the recommended coordinate screen.
 * 
 * @property fragment Reference to the CoordinateFragment that hosts the list
 * @see CoordinateFragment for the parent screen implementation
 * @see TextStyle for the clicked element (button or title)
 */
class SeeMoreClickListener(val fragment: CoordinateFragment) : (TextStyle) -> Unit {
    /**
     * Handles clicks on the "see more" button or title.
     *
     * This method tracks the click with a tracking target that depends on which element
     * was clicked, then navigates to the recommended coordinate screen.
     *
     * @param it The clicked element (BUTTON or TITLE)
     */
    override fun invoke(it: TextStyle) {
        // The click is tracked before navigating, so the event is sent while this screen is still
        // the current destination.
        fragment.coordinateViewModel.let { vm ->
            val target: TrackingTarget = when (it) {
                // This when has no else branch, so a new TextStyle value stops it compiling until
                // a tracking target is chosen.
                TextStyle.BUTTON -> TrackingTarget.RECOMMEND_COORDINATE_SEE_MORE_SLIDE
                TextStyle.TITLE -> TrackingTarget.RECOMMEND_COORDINATE_SEE_MORE_TITLE
            }
            vm.ratSDKManager.trackElementClick(
                target,
                siteSection = SiteSection.COORDINATE_LIST,
                sourceSection = SourceSection.RBA_COORDINATE
            )
        }
        // Both elements lead to the same screen; only the tracked target differs.
        fragment.appNavigator.navigate(R.id.recommendCoordinateFragment)
    }
}
