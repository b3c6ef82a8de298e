package jp.co.valvilio.fashionAndroid.ui.search.filter

import app.constants.SelectionMode
import jp.co.valvilio.fashionAndroid.R

/**
 * Observes the selected shop name and updates the same label as CybeZaListObserver.
 */
class CybeZaNameObserver(
    private val defaultLabel: String,
    private val fragment: SearchFilterFragment
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        if (fragment.searchViewModel.searchFilter.value?.cybeZa == SelectionMode.ALL) {
            SearchFilterFragment.instance = SelectionMode.ALL
            fragment.binding.colorLabel.text = fragment.getString(R.string.filter_option_choose)
            fragment.binding.colorLabel.setTextColor(fragment.getTabTextColor(false))
        } else {
            // This records the mode that CybeZaListObserver uses to detect a switch from
            // ALL.
            SearchFilterFragment.instance = SelectionMode.SINGLE
            // An empty name is treated like null and shows the default label.
            val label = if (!value.isNullOrEmpty()) value else this@CybeZaNameObserver.defaultLabel
            fragment.binding.colorLabel.text = label
            fragment.binding.colorLabel.setTextColor(fragment.getTabTextColor(value.isNullOrEmpty()))
        }
        fragment.setContentVisible(false)
    }
}
