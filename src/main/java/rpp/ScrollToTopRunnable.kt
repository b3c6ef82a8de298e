/*
 * When run, scrolls the owner's grid to its first row unless suppressScroll is set; owner.binding
 * must already be inflated.
 */
package rpp

class ScrollToTopRunnable(
    val suppressScroll: Boolean,
    val owner: RppFragment
) : Runnable {
    override fun run() {
        if (!suppressScroll) {
            owner.binding.recyclerView.scrollToPosition(0)
        }
    }
}
