/*
 * Shows the ranking section for true; false removes it from layout as GONE.
 */
package app.home

import android.view.View

class RankingVisibilityHandler(private val fragment: TopFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.binding.rankingSection.visibility = if (p1) View.VISIBLE else View.GONE
    }
}
