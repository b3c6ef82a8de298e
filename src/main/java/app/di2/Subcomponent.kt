package app.di2

import analytics2.RatTracker
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentHostActivity
import app.deeplink.DeepLinkNavigator
import app.deeplink.PreferenceStore
import app.push.AppUtils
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

    /** Fills the @Inject fields of the screen or row (MemberInjector), with this screen's navigator. */
    fun inject(target: Any) = MemberInjector(appComponent) { appNavigator() }.inject(target)
}
