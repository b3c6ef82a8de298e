/*
 * Scrolls the carousel banner pager to a requested position, smoothly or not, and ignores null
 * requests; user swiping is turned off first.
 */
package app.home

class ScrollPositionHandler(
    private val fragment: TopFragment
) : Function1<Pair<Int, Boolean>?, Unit> {
    override fun invoke(scrollPair: Pair<Int, Boolean>?) {
        scrollPair?.let { (position, smoothScroll) ->
            with(fragment.binding.carouselBannerPager) {
                isUserInputEnabled = false
                scrollToPosition(position, 0, smoothScroll, false)
            }
        }
    }
}
