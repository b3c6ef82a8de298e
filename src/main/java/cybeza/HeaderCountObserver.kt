/*
 * Copies a new favorite count into the header adapter, rebinding row 0 only when the value changed
 * and the header is visible.
 */
package cybeza

class HeaderCountObserver(private val fragment: CybeZaFragment2) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        val adapter = fragment.cybeZaHeaderAdapter
        if (adapter.count2 != integer) {
            adapter.count2 = integer
            if (adapter.visible) {
                adapter.notifyItemChanged(0)
            }
        }
    }
}
