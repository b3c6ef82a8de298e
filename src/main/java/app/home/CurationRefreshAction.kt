/*
 * Refreshes each curation child's adapter; any exception, such as a child that is no CurationView,
 * silently ends the loop.
 */
package app.home

import app.curation.CurationView

class CurationRefreshAction(private val fragment: TopFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        try {
            for (index in 0 until fragment.binding.curationSection.childCount) {
                (fragment.binding.curationSection.getChildAt(index) as CurationView).refreshAdapter()
            }
        } catch (e: Exception) {
        }
    }
}
