/*
 * Keeps only PelsaRex objects whose screen name equals the curation page type; CURATION_FILTER is
 * a shared instance.
 */
package app.home

import pelsarex.PelsaRexObject
import analytics2.RatTracker.PageType

class CurationAppearPredicate : (PelsaRexObject) -> Boolean {

    companion object {
        val CURATION_FILTER = CurationAppearPredicate()
    }

    override fun invoke(appearObject: PelsaRexObject): Boolean {
        val screenName = PageType.CURATION
        return appearObject.screenName == screenName
    }
}
