package app.home

import jp.co.valvilio.fashionAndroid.models.datas.EvnerenModelItem
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class EvnerenStateHandler(
    private val fragment: TopFragment
) : Function2<Boolean, List<EvnerenModelItem>?, Unit> {
    override fun invoke(evnerenUnreadExists: Boolean, evnerenItems: List<EvnerenModelItem>?) {

        // The unread flag is true only while this fragment is visible. evleRaAlias is null for a
        // null or empty list.
        fragment.contentViewModel.newOpenAlias.value = evnerenUnreadExists && fragment.isVisible
        fragment.contentViewModel.evleRaAlias.value = evnerenItems?.firstOrNull()

        val homeFragment = fragment.parentFragment as? HomeFragment
        // Hidden unless the parent is a HomeFragment whose homeItems value is true.
        if (homeFragment == null || homeFragment.homeViewModel.homeItems.value != true) {
            (fragment.activity as? MainActivity)?.setBottomBarShown(false, false)
        }

    }


}
