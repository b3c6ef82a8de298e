/*
 * Applies a chosen gender string to the header: the label text, the button selection and a default
 * login state. Null is ignored.
 */
package app.home.callbacks

import android.widget.TextView
import app.constants.GenderTab
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

class SelectGenderTab(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(p1: String?){
        // The first lookup throws if no GenderTab has this gender value.
        p1?.let { gender ->
            val tab = GenderTab.values().first { it.gender == gender }
            (fragment.genderBinding.label as TextView).setText(tab.displayName)

            fragment.binding.genderSelectView.apply {
                // Selection follows savedGender rather than the argument, marking the button whose
                // tag equals it.
                firstButton.isSelected = fragment.homeViewModel.savedGender.value == firstButton.tag
                secondButton.isSelected = fragment.homeViewModel.savedGender.value == secondButton.tag
                thirdButton.isSelected = fragment.homeViewModel.savedGender.value == thirdButton.tag
            }

            fragment.mainViewModel.apply {
                // Only an unset login state is filled, and only with false when the SDK reports no
                // login.
                if (loginStateLiveData.value == null && !loginSDKManager.isLoggedIn()) {
                    loginStateLiveData.value = false
                }
            }
        }
    }
}
