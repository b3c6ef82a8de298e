package app.home.callbacks

import app.constants.GenderTab
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

class SelectGenderTab(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(p1: String?){
        // A null gender skips all updates below.
        p1?.let { gender ->
            val tab = GenderTab.values().first { it.gender == gender }
            fragment.genderBinding.textView.text = tab.displayName

            fragment.binding.buttonBase.apply {
                // Selection follows the saved gender, not the argument, matched against each
                // label's tag.
                womenText.isSelected = fragment.homeViewModel.savedGender.value == womenText.tag
                menText.isSelected = fragment.homeViewModel.savedGender.value == menText.tag
                kidsText.isSelected = fragment.homeViewModel.savedGender.value == kidsText.tag
            }

            fragment.mainViewModel.apply {
                // Login state is set to false only when it is unset and the client is not logged
                // in.
                if (loginSDKManager.getLoginState() == null && !loginSDKManager.loginClient.isLoggedIn()) {
                    loginSDKManager.setLoginState(false)
                }
            }
        }
    }
}
