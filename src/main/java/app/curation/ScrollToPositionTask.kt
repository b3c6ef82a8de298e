/*
 * Runnable that scrolls the curation grid to the start when restorePosition is false, to position
 * when it is true and set, and otherwise does nothing.
 */
package app.curation

class ScrollToPositionTask(private val restorePosition: Boolean, private val curationView: CurationView, private val position: Int?) : Runnable {
    override fun run() {
        if (!restorePosition) {
            curationView.binding.recyclerView.scrollToPosition(0)
            return
        }
        position?.also {
            curationView.binding.recyclerView.scrollToPosition(it)
        }
    }

}
