/*
 * Checked-change listener shared by two screens and chosen by type. A type of 0 restyles the
 * notification screen's fourth label. Any other value updates the search result's
 * summarised-colour tracking and state. The target is cast to the fragment that its type expects,
 * so a mismatched pair throws ClassCastException.
 */
package notification.permission

import android.widget.CompoundButton
import app.base.BaseFragment
import analytics2.TrackingTarget
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SettingCheckedChangeListener(private val target: BaseFragment, private val type: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(type) {
            0 -> {
                val fragment = target as NotificationSettingFragment
                fragment.binding.fourthLabel.setTextAppearance(if(isChecked) R.style.span1b else R.style.span1m)
            }

            else -> {
                val fragment = target as SearchResultFragment
                // Tracking and the view-model flag update on every change, including changes made
                // from code.
                fragment.searchResultViewModel.ratSDKManager.trackTargetElement(if(isChecked) TrackingTarget.SUMMARISED_COLOR_ON else TrackingTarget.SUMMARISED_COLOR_OFF)
                fragment.searchResultViewModel.isSummarisedColorOn = isChecked
                // isPressed is true only for a user touch, so setting the switch from code does
                // not re-apply the filter.
                if (buttonView.isPressed) {
                    val filter = fragment.filterViewModel.searchFilterLiveData.value
                    filter?.apply {
                        isNeedToApply = true
                    }
                    filter?.let {
                        // Assigning the same filter object back to value makes its observers run
                        // again with isNeedToApply set.
                        fragment.filterViewModel.searchFilterLiveData.value = it
                    }
                }
            }
        }
    }
}
