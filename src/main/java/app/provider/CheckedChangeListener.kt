/*
 * Handles a checked-state change for one of three screens, picked by kind: it passes the flag to
 * the settings activity, restyles a notification-setting label, or sets the search filter's
 * inventory flag, restyles its label and logs user taps. The target is cast to the type its kind
 * expects, so a mismatched pair throws ClassCastException.
 */
package app.provider

import android.widget.CompoundButton
import app.constants.InventoryFilter
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import jp.co.valvilio.fashionAndroid.settings.SettingActivity
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

internal class CheckedChangeListener(
    kind: Int,
    private val target: Any
) : CompoundButton.OnCheckedChangeListener {

    private val kind: Int = kind

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        when (kind) {
            0 -> (target as SettingActivity).applyAbTesting(isChecked)

            1 -> {

                // Checked and unchecked states use two different text appearance resources.
                val textAppearance = if (isChecked) 2132084050 else 2132084048
                (target as NotificationSettingFragment).binding.firstLabel.setTextAppearance(textAppearance)
            }

            else -> with(target as SearchFilterFragment) {

                val inventoryFilter = if (isChecked) InventoryFilter.AVAILABLE else InventoryFilter.ALL

                // Replaces the filter with a copy carrying the new flag; a null filter stays null.
                searchViewModel.searchFilter.value = searchViewModel.searchFilter.value
                        ?.copy(inventoryFlg = inventoryFilter.inventory)

                val textAppearance = if (isChecked) 2132084050 else 2132084048
                binding.sizeLabel.setTextAppearance(textAppearance)

                // Only a tap, which leaves the button pressed, is logged; programmatic setChecked
                // calls are not.
                if (buttonView.isPressed) {

                    searchViewModel.ratSDKManager.trackElementClick(
                            inventoryFilter.rat,
                            SiteSection.FILTER_TOP,
                            SourceSection.RBA_SEARCH
                    )
                }
            }
        }
    }
}
