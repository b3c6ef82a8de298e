package jp.co.valvilio.fashionAndroid.ui.search

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.home.HomeBoot
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/** The search jobs from the app's start: MainActivity from the launcher, its Search tab, back. */
object FromStart {

    /**
     * MainActivity from the launcher intent, as a phone starts it (the tests' FashionApp before it),
     * and [gender] tapped when the first launch asks for one.
     */
    fun launch(gender: String = "Men"): MainActivity = HomeBoot.launch { HomeBoot.tap(it, gender) }.get().also { SearchScreens.settle() }

    /** The screen the main graph shows. */
    val MainActivity.screen: Fragment?
        get() = (supportFragmentManager.findFragmentById(R.id.main_navigation_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Taps the Search tab, then the search top's gender tab [gender] (0 women, 1 men, 2 kids). */
    fun MainActivity.searchTop(gender: Int): SearchFragment {
        bottomBar.selectedItemId = R.id.search_page_menu
        SearchScreens.settle()
        return (screen as SearchFragment).also {
            it.binding.tabLayout.getTabAt(gender)!!.select()
            SearchScreens.settle()
        }
    }

    /** The system back. */
    fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        SearchScreens.settle()
    }
}
