/*
 * Handles a toggle change for one of three screens, picked by kind: it saves the
 * key_mock_rp_cookie flag for the settings activity, restyles a notification-setting label, or
 * sets the search filter's coupon flag, restyles the free shipping label and logs user taps. The
 * target is cast to the type its kind expects, so a mismatched pair throws ClassCastException.
 */
package app.provider

import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.edit
import app.constants.CouponFilter
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import jp.co.valvilio.fashionAndroid.settings.SettingActivity
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

internal class ToggleChangeListener(kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {

    private val kind: Int = kind

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        when (kind) {
            0 ->
                (target as SettingActivity).sharedPreferences.edit {
                    putBoolean("key_mock_rp_cookie", isChecked)
                }

            1 -> this.updateLabel((target as NotificationSettingFragment).binding.secondLabel, isChecked)

            else -> with(target as SearchFilterFragment) {

                val couponFilter = if (isChecked) CouponFilter.AVAILABLE else CouponFilter.ALL

                // Replaces the filter with a copy holding the new coupon flag; a null filter stays
                // null.
                searchViewModel.searchFilter.value = searchViewModel.searchFilter.value
                        ?.copy(couponFlg = couponFilter.coupon)

                updateLabel(binding.freeShippingLabel, isChecked)

                // Only a tap, which leaves the button pressed, is logged, not a programmatic
                // setChecked.
                if (buttonView.isPressed) {

                    searchViewModel.ratSDKManager.trackElementClick(
                            couponFilter.rat,
                            SiteSection.FILTER_TOP,
                            SourceSection.RBA_SEARCH
                    )
                }
            }
        }
    }

    private fun updateLabel(label: TextView, isCompound: Boolean) {

        // Checked and unchecked states map to two text appearance resources.
        val textAppearance = if (isCompound) 2132084050 else 2132084048
        label.setTextAppearance(textAppearance)
    }
}
