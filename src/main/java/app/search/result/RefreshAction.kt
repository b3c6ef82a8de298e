/*
 * Zero-argument function that forwards each call to the target's refresh.
 */
package app.search.result

class RefreshAction(private val target: RefreshHandler) : Function0<Unit> {
    override fun invoke() {
        target.refresh()
    }
}
