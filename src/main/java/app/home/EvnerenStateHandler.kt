package app.home

import jp.co.valvilio.fashionAndroid.models.datas.EvnerenModelItem
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class EvnerenStateHandler(
    private val fragment: TopFragment
) : Function2<Boolean, List<EvnerenModelItem>?, Unit> {
    override fun invoke(evnerenUnreadExists: Boolean, evnerenItems: List<EvnerenModelItem>?) {

        // The unread flag is true only while this fragment is visible. The banner item is null for a
        // null or empty list.
        fragment.contentViewModel.evnerenUnread.value = evnerenUnreadExists && fragment.isVisible
        (fragment.parentFragment as? HomeFragment)?.mainViewModel?.evnerenItemLiveData?.value = evnerenItems?.firstOrNull()

        val homeFragment = fragment.parentFragment as? HomeFragment
        // Shown again unless the parent HomeFragment shows its feed page.
        if (homeFragment == null || !homeFragment.homeViewModel.isTopVisible) {
            (fragment.activity as? MainActivity)?.setBottomBarShown(false, false)
        }

    }


}
