package inappmessage

/**
 * The state of the in-app message held while the search results show: whether it is on screen,
 * and whether opening an item consumed it.
 */
class InAppMessageState(
    var isDisplayed: Boolean = false,
    var consumed: Boolean = false,
)
