package app.favorite.item

import app.event.Event2

/**
 * navigate to the link held as the second value of the event's pair
 */
class NavigateToLinkObserver(private val fragment: FavoriteItemsFragment) :
    (Event2<Pair<String, String>>?) -> Unit
{
    override fun invoke(event: Event2<Pair<String, String>>?) {
        // Only the second value of the pair is opened; the first is ignored.
        event?.getContent()?.let { logMsg ->
            fragment.appNavigator.openWebUrl(logMsg.second)
        }
    }
}
