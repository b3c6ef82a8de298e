/*
 * Handles a URL event by first clearing the fragment's impression tracking state and then opening
 * the URL if the event still holds unhandled content.
 */
package app.torvilix

import app.event.Event2 as Event
import app.factory.openUrl
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.torvilix.TorviLixFragment

/**
 * For observing URLs to open.
 */
class FragmentErrorHandler(private val fragment: TorviLixFragment) :
    Function1<Event<String?>, Unit> {
    override fun invoke(input: Event<String?>) {
        /** Tracking: reset the impressions tracked so far. */
        fragment.tracker?.apply {

            // With -1, sendImpressions does nothing until visibleCount is recounted above 1.
            visibleCount = -1
            loggedPositions.clear()
        }

        input.getContentIfNotHandled()?.let { url ->
            fragment.context?.openUrl(
                url,
                2131361892,
                2131361893,
                TorviLixFragment::class.java.simpleName
            )
        }
    }
}
