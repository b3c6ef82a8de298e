/*
 * Handles clicks on the home gender switcher. A clickType of 0 is the header tap that opens the
 * picker; it plays the arrow animation, resets the button colours, flags isGenderSwitching and
 * tracks the picker page. Any other value is a tap on a gender button whose tag is the gender
 * string; it saves that gender, hides the picker and tracks the choice.
 */
package app.home.callbacks

import android.view.View
import android.view.animation.AnimationUtils
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.constants.GenderTab
import androidx.core.content.ContextCompat
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

class HomeClickListener(private val fragment: HomeFragment, private val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                fragment.genderBinding.root.startAnimation(
                    AnimationUtils.loadAnimation(
                        fragment.context,
                        R.anim.header_arrow_animation
                    )
                )

                // A colour state list rather than a single colour, so each button's text colour
                // can follow its state.
                val genderUnselectedColor = ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.selector_header_gender
                )

                fragment.binding.genderSelectView.apply {
                    firstButton.setTextColor(genderUnselectedColor)
                    secondButton.setTextColor(genderUnselectedColor)
                    thirdButton.setTextColor(genderUnselectedColor)
                }

                fragment.homeViewModel.isGenderSwitching.value = true

                fragment.homeViewModel.ratSDKManager.trackPageWithGender(
                    current = RatTracker.PageType.GENDER_SELECT
                )
            }
            else -> {
                // The tag must be a String or this cast throws.
                val gender: String = v.tag as String
                fragment.hideGenderSelect(fragment.homeViewModel.saveGender(gender))
                fragment.onFragmentShown()
                // Tags other than the women and men values, including any unexpected one, fall
                // through to the kids target.
                val karteTrackingAction = when {
                    gender == GenderTab.WOMEN.gender -> TrackingTarget.KARTE_WOMEN_TAP
                    gender == GenderTab.MEN.gender -> TrackingTarget.KARTE_MEN_TAP
                    else -> TrackingTarget.KARTE_KIDS_TAP
                }

                fragment.homeViewModel.ratSDKManager.trackTargetElement(
                    targetElement = karteTrackingAction,
                    pgnEnum = SiteSection.GENDER,
                    sscEnum = SourceSection.RBA_PERSONAL,
                )
            }
        }
    }
}
