package searchresult

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/**
 * Redraws the size chip of the results header whenever the size state changes.
 */
class SizeStateObserver(private val fragment: SearchResultFragment) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        fragment.updateSizeChip()
    }
}
