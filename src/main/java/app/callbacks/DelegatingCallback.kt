/*
 * Handles navigation-bar selection, tab titling, paging and task completion in one class, taking
 * each callback's target from the stored data object. Navigation reads a NavController, tabs and
 * paging read fragments, and task completion either reports to a result handler or starts a
 * feature flag fetch, depending on kind.
 */
package app.callbacks

import android.view.Menu
import android.view.MenuItem
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import app.adapter.PagingListAdapter
import app.favorite.item.FavoriteItemsFragment
import app.navigation.NavigationMatcher
import app.remoteconfig2.FeatureFlagLoader
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.favoritepage.FavoriteFragment

/**
 * One object serves many callback interfaces. `kind` picks the branch where an interface has
 * several, and `data` must have the type that branch casts to, or a ClassCastException is thrown.
 * (The libraries' own merged lambdas -- Braze cards, Crashlytics, remote config internals -- are
 * left to the libraries.)
 */
class DelegatingCallback(val kind: Int, val data: Any) :
    NavigationBarView.OnItemSelectedListener,
    OnCompleteListener<Any>,
    TabLayoutMediator.TabConfigurationStrategy,
    PagingListAdapter.LastItemListener {

    /**
     * Binding the last item asks the FavoriteItemsFragment's view model for its next page.
     */
    override fun onLastItemBound() {
        (data as FavoriteItemsFragment).viewModel.loadNextPage()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val c = data as NavController
        // There must be a current destination with a parent graph; the lookup then searches that
        // graph and its parents for the tapped item's id.
        val graph = c.currentDestination!!.parent!!
        val isActivityDestination = graph.findNode(item.itemId, true) is ActivityNavigator.Destination
        val animBuilder = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
        // Activity destinations use the anim resources, and all other destinations use the
        // animator resources of the same names.
        if (isActivityDestination) {
            animBuilder.setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        } else {
            animBuilder.setEnterAnim(R.animator.nav_default_enter_anim)
                .setExitAnim(R.animator.nav_default_exit_anim)
                .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
        }
        // If the item's order lacks the secondary-category bit, navigation pops to the start
        // destination and saves its state, which restore state brings back later. For example,
        // order 0 gives flag 0 and pops, while an order that includes Menu.CATEGORY_SECONDARY
        // leaves popUpTo at -1 and pops nothing.
        val flag = item.order and Menu.CATEGORY_SECONDARY
        var popUpTo = -1
        var saveState = false
        if (flag == 0) {
            popUpTo = c.graph.findStartDestination().id
            saveState = true
        }
        val options = animBuilder.setPopUpTo(popUpTo, false, saveState).build()
        // Navigating to an id the graph does not know throws IllegalArgumentException, so the item
        // is reported as not selected.
        return try {
            c.navigate(item.itemId, null, options)
            // Return true only if the destination we've navigated to matches the MenuItem
            val current = c.currentDestination
            current != null && NavigationMatcher.matchDestination(current, item.itemId)
        } catch (e: IllegalArgumentException) {
            false
        }

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only position 0 gets the item title; every other position, not just 1, gets the
        // search-setting title.
        tab.text = if (position == 0) {
            (data as FavoriteFragment).getString(R.string.tab_favorite_item)
        } else {
            (data as FavoriteFragment).getString(R.string.tab_favorite_search_setting)
        }
    }

    override fun onComplete(task: Task<Any>) {
        // Kind 1 treats data as a result handler; any other kind treats it as a FeatureFlagLoader.
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = data as (Result<Boolean>) -> Unit
                val result = if (task.isSuccessful) {
                    Result.success(true)
                } else {
                    // A failed task with no exception still reports a failure, with a generic
                    // message.
                    Result.failure(task.exception ?: Exception("Failed to fetch config"))
                }
                handler(result)
            }
            else -> {
                // A failed task is dropped here, and the loader is not called.
                if (task.isSuccessful) {
                    (data as FeatureFlagLoader).fetch(null, true)
                }
            }
        }
    }
}
