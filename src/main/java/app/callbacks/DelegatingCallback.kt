package app.callbacks

import android.view.Menu
import android.view.MenuItem
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import app.adapter.PagingListAdapter
import analytics.RealAnalyticsManager
import app.favorite.item.FavoriteItemsFragment
import app.guard.LockGuard
import app.navigation.NavigationMatcher
import app.provider.TaskProvider
import app.remoteconfig2.FeatureFlagLoader
import app.worker.ActionRunner
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.favoritepage.FavoriteFragment

/**
 * One object serves many callback interfaces. `kind` picks the branch where an interface has
 * several, and `data` must have the type that branch casts to, or a ClassCastException is thrown.
 */
class DelegatingCallback(val kind: Int, val data: Any) :
    NavigationBarView.OnItemSelectedListener,
    ICardListener,
    LockGuard.GuardedBlock,
    BreadcrumbSource,
    Deferred.DeferredHandler<Any>,
    OnCompleteListener<Any>,
    TabLayoutMediator.TabConfigurationStrategy,
    PagingListAdapter.LastItemListener,
    Continuation<Any, Any?> {

    override fun onLastItemBound() {
        (data as FavoriteItemsFragment).viewModel.refresh()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val c = data as NavController
        // Throws NullPointerException if there is no current destination or it has no parent
        // graph.
        val graph = c.currentDestination!!.parent!!
        // Activity destinations take the R.anim view animations and all others take the R.animator
        // ones.
        val isActivityDestination = graph.findNode(item.itemId, true) is ActivityNavigator.Destination
        val animBuilder = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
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
        // Items without the CATEGORY_SECONDARY bit in their order pop back to the graph's start
        // destination and save its state. Secondary items keep popUpTo at -1, so nothing is
        // popped.
        val flag = item.order and Menu.CATEGORY_SECONDARY
        var popUpTo = -1
        var saveState = false
        if (flag == 0) {
            popUpTo = c.graph.findStartDestination().id
            saveState = true
        }
        val options = animBuilder.setPopUpTo(popUpTo, false, saveState).build()
        // An id that cannot be reached throws IllegalArgumentException, which is reported as not
        // selected.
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
        // Position 0 gets the item title, and every other position gets the search-setting title.
        tab.text = if (position == 0) {
            (data as FavoriteFragment).getString(R.string.tab_favorite_item)
        } else {
            (data as FavoriteFragment).getString(R.string.tab_favorite_search_setting)
        }
    }

    override fun registerBreadcrumbHandler(breadcrumbHandler: BreadcrumbHandler) {
        AnalyticsDeferredProxy.registerHandler(data as AnalyticsDeferredProxy, breadcrumbHandler)
    }

    override fun handle(provider: Provider<Any>) {
        // Kind 6 goes to the native component proxy, and any other kind to the remote config
        // listener.
        when (kind) {
            6 -> CrashlyticsNativeComponentDeferredProxy.onProviderReady(
                data as CrashlyticsNativeComponentDeferredProxy,
                provider
            )
            else -> RemoteConfigDeferredProxy.onProviderReady(data as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun onCardUpdate() {
        BaseFeedCardView.onCardUpdated(data as BaseFeedCardView)
    }

    override fun execute(): Any? {
        // Kind 3 runs the worker and yields null. Any other kind returns the provider's value.
        return when (kind) {
            3 -> {
                (data as ActionRunner).worker.run()
                null
            }
            else -> (data as TaskProvider).provide()
        }
    }

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            // Kind 0 stores the App Set ID in cookieDomain, or logs the failure at level 3.
            0 -> {
                val t = (data as RealAnalyticsManager)
                if (task.isSuccessful) {
                    t.cookieDomain = (task.result as AppSetIdInfo).id
                } else {
                    t._logger.write(
                        3,
                        task.exception,
                        "Retrieving Google App Set ID failed"
                    )
                }
                // The launch event is submitted in both cases, so a failed lookup only loses the
                // ID.
                t.executor.submit(Runnable { t.sendAppLaunchEvent() })
            }
            // A failure with no exception gets a generic one, so the handler always receives a
            // Throwable.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = data as (Result<Boolean>) -> Unit
                val result = if (task.isSuccessful) {
                    Result.success(true)
                } else {
                    Result.failure(task.exception ?: Exception("Failed to fetch config"))
                }
                handler(result)
            }
            else -> {
                if (task.isSuccessful) {
                    (data as FeatureFlagLoader).fetch(null, true)
                }
            }
        }
    }

    override fun then(task: Task<Any>): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            8 -> SessionReportingCoordinator.handleSendResult(data as SessionReportingCoordinator, task)
            9 -> Utils.forwardResult(data as TaskCompletionSource<Any>, task)
            else -> FirebaseRemoteConfig.chainFetchTasks(data as Task<Any>, task)
        }
    }
}
