/*
 * Passes the string carried by each event to the fragment navigator's openWebUrl, and a null event
 * or null content does nothing.
 */
package app.favorite.item

import app.event.Event2

/**
 * navigate to URL
 */
class NavigateToUrlObserver(private val fragment: FavoriteItemsFragment) :
    (Event2<String>?) -> Unit
{
    override fun invoke(event: Event2<String>?) {
        event?.getContent()?.let { logMsg ->
            fragment.appNavigator.openWebUrl(logMsg)
        }
    }
}
