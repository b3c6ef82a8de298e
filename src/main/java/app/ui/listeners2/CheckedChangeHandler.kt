/*
 * Routes a checkable button's state change by kind: kind 1 stores a cookie-request preference,
 * kind 2 restyles a notification label, and every other kind updates the search filter, restyles
 * its sale label and may send a tracking event. target is cast to the screen type its branch
 * expects, so a mismatched pair throws ClassCastException.
 */
package app.ui.listeners2

import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import android.widget.CompoundButton
import app.constants.SuperDealFilter
import jp.co.valvilio.fashionAndroid.settings.SettingActivity
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

/**
 * Checked-change listener shared by several screens; [kind] selects the branch and
 * [target] is the chip, activity or fragment it works on.
 */
class CheckedChangeHandler(val kind: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // Kind 0 is the Material chip's own merged listener, left to the library.
            1 -> {
                val activity = target as SettingActivity
                val editor = activity.settingRepository.prefs.edit()
                editor.putBoolean("key_request_cookie", isChecked)
                // apply writes the change asynchronously and does not report failure.
                editor.apply()
            }
            2 -> {
                val fragment = target as NotificationSettingFragment
                fragment.binding.thirdLabel.setTextAppearance(if (isChecked) 2132084050 else 2132084048)
            }
            else -> {
                val fragment = target as SearchFilterFragment
                val filter = if (isChecked) SuperDealFilter.SUPER_DEAL else SuperDealFilter.ALL
                val current = fragment.searchFilterViewModel.searchFilter.value
                // If no filter is set yet, current is null and the filter value is set to null.
                val updated = current?.copy(eventType = filter.eventType)
                fragment.searchFilterViewModel.searchFilter.value = updated
                fragment.binding.saleLabel.setTextAppearance(if (isChecked) 2132084050 else 2132084048)
                // Tracking happens only while the button is pressed, so changes made from code
                // while it is not pressed send no event.
                if (button.isPressed) {
                    val viewModel = fragment.searchFilterViewModel
                    viewModel.tracker.trackTargetElement(filter.rat, SiteSection.FILTER_TOP, SourceSection.RBA_SEARCH)
                }
            }
        }
    }
}
