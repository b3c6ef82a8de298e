/*
 * Observes the shop list and updates the filter screen's colorLabel and colorRow through the
 * fragment's binding. When the filter's cybeZa mode is ALL the label shows the "choose" text;
 * otherwise it shows the view model's messageText if that text matches a shop name in the list,
 * else defaultLabel. SearchFilterFragment.instance holds the last mode seen and is shared with
 * CybeZaNameObserver, so a change from ALL to SINGLE can be detected. The row is hidden whenever
 * the list is null or empty.
 */
package jp.co.valvilio.fashionAndroid.ui.search.filter

import android.view.View
import app.constants.SelectionMode
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import app.support.AppHelper.Companion.showSnackbar

class CybeZaListObserver(
    private val defaultLabel: String,
    private val fragment: SearchFilterFragment
) : (List<SearchShop>?) -> Unit {

    override fun invoke(value: List<SearchShop>?) {
        fragment.binding.apply {
            // On a null or empty list the label and instance are left unchanged; only the row
            // visibility at the end is updated.
            if (!value.isNullOrEmpty()) {
                val shopNametList = mutableListOf<String?>()
                value.forEach {
                    shopNametList.add(it.shopName)
                }

                // For example, with shops "A" and "B", messageText "B" gives true and the label
                // "B", while "C" gives false and the label falls back to defaultLabel.
                val selectedFav = shopNametList.contains(fragment.searchViewModel.messageText.value)
                val hasValue = fragment.searchViewModel.searchFilter.value?.cybeZa
                if (hasValue == SelectionMode.ALL) {
                    colorLabel.text = fragment.getString(R.string.filter_option_choose)
                    colorLabel.setTextColor(fragment.getTabTextColor(false))
                    SearchFilterFragment.instance = SelectionMode.ALL
                } else {
                    // Warn once when switching from "all" to a single shop that is no longer a favorite
                    if (SearchFilterFragment.instance == SelectionMode.ALL &&
                        fragment.searchViewModel.searchFilter.value?.cybeZa == SelectionMode.SINGLE && !selectedFav
                    ) {
                        val desc = fragment.getString(R.string.error_message_favorite)
                        fragment.snackbar = this@CybeZaListObserver.fragment.showSnackbar(
                            desc,
                            header.root
                        )
                    }

                    // This is set only after the check above, so that check still sees the mode
                    // from the previous update.
                    SearchFilterFragment.instance = SelectionMode.SINGLE
                    val selectedShop = if (!selectedFav)
                        this@CybeZaListObserver.defaultLabel
                    else fragment.searchViewModel.messageText.value
                    colorLabel.text = selectedShop
                    // The argument is true exactly when the label fell back to defaultLabel.
                    colorLabel.setTextColor(fragment.getTabTextColor(!selectedFav))
                }
            }
            colorRow.visibility =
                if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
