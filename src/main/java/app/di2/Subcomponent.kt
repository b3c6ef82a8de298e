package app.di2

import analytics2.RatTracker
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentHostActivity
import app.deeplink.DeepLinkNavigator
import app.deeplink.PreferenceStore
import app.favorite.item.FavoriteItemsFragment
import app.push.AppUtils
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.torvilix.TorviLixFragment
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.category.second.SearchCategoryMFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.color.SearchFilterColorFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.size.SearchFilterSizeFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import javax.inject.Provider
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator as UriNavigator

/**
 * Builds the component of one screen or list row (the app component's fragmentComponentBuilder(),
 * viewComponentBuilder(), activityComponentBuilder() ...), seeded with the fragment or the view it
 * serves.
 */
class SubcomponentBuilder(private val appComponent: AppComponent2) {
    var fragment: Any? = null
    var view: Any? = null

    /** The row view, under the name the my-page rows give it. */
    var fragmentRef: Any?
        get() = view
        set(value) {
            view = value
        }

    fun fragment(fragment: Any): SubcomponentBuilder = apply { this.fragment = fragment }

    fun self(view: Any): SubcomponentBuilder = apply { this.view = view }

    fun build(): Subcomponent =
        Subcomponent(appComponent, fragment ?: view ?: throw IllegalStateException("The fragment or view must be set"))
}

/**
 * The component of one screen (a fragment) or one list row (a view inside a screen): the app
 * graph, plus the navigators of that screen. A row's screen is the fragment its view is laid out
 * in, found when a navigator is first used.
 */
class Subcomponent(val appComponent: AppComponent2, private val seed: Any) {
    val appGraph get() = appComponent
    val component get() = appComponent
    val appComponentImpl get() = appComponent

    private fun screen(): BaseFragment =
        if (seed is View) ModuleProviders(4, AppComponent2.provider { seed }).get() as BaseFragment else seed as BaseFragment

    private fun hostActivity(): FragmentHostActivity =
        if (seed is View) NavigatorProvider(AppComponent2.provider { seed }, 2).get() as FragmentHostActivity
        else (seed as Fragment).requireActivity() as FragmentHostActivity

    /** The screen's navigator: its activity, the screen and its nav controller are looked up on first use. */
    fun appNavigator(): DeepLinkNavigator = NavigationHostFactory.createNavigationHost(
        Provider { hostActivity() },
        Provider { screen() },
        Provider { AppUtils.findFragmentNavController(screen()) },
        appComponent.loginSdkManagerProvider.get(),
    )

    fun deepLinkNavigator(): DeepLinkNavigator = appNavigator()
    fun navigator(): DeepLinkNavigator = appNavigator()

    /** The screen's handler of the app's own links, over its navigator. */
    fun uriNavigator(): UriNavigator = NavigationManagerFactory.createNavigationManager(
        appNavigator(),
        appComponent.uriStateHolderProvider.get(),
        appComponent.loginSdkManagerProvider.get(),
        appComponent.sharedPreferencesProvider.get(),
        PreferenceStore(appComponent.sharedPreferencesProvider.get()),
        appComponent.ratSDKManagerProvider.get(),
    )

    fun ratSDKManager(): RatTracker = appComponent.ratSDKManagerProvider.get()
    fun viewModelFactory(): ViewModelProvider.Factory = appComponent.viewModelFactoryProvider.get()

    fun inject(fragment: TorviLixFragment) {
        fragment.appExecutors = appComponent.appExecutorsProvider.get()
        fragment.factory = viewModelFactory()
    }

    fun inject(fragment: SearchFragment) {
        fragment.factory = viewModelFactory()
        fragment.appNavigator = appNavigator()
    }

    fun inject(fragment: SearchCategoryLFragment) {
        fragment.appExecutors = appComponent.appExecutorsProvider.get()
        fragment.factory = viewModelFactory()
        fragment.appNavigator = appNavigator()
    }

    fun inject(fragment: SearchCategoryMFragment) {
        fragment.appExecutors = appComponent.appExecutorsProvider.get()
        fragment.factory = viewModelFactory()
        fragment.appNavigator = appNavigator()
    }

    fun inject(fragment: SearchFilterSizeFragment) {
        fragment.appExecutors = appComponent.appExecutorsProvider.get()
        fragment.factory = viewModelFactory()
        fragment.appNavigator = appNavigator()
    }

    fun inject(fragment: SearchResultFragment) {
        fragment.factory = viewModelFactory()
        fragment.appNavigator = appNavigator()
    }

    fun inject(fragment: FavoriteItemsFragment) {
        fragment.appNavigator = appNavigator()
        fragment.viewModelFactory = viewModelFactory()
    }

    fun inject(fragment: SearchFilterColorFragment) {
        fragment.factory = viewModelFactory()
        fragment.deepLinkNavigator = appNavigator()
        fragment.appExecutors = appComponent.appExecutorsProvider.get()
    }
}
