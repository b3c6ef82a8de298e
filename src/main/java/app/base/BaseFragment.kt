/*
 * Provides the shared fragment lifecycle: the constructor pulls services from the app component,
 * onCreate marks the screen active, runs initialize and registers a back callback, onCreateView
 * delegates to createContentView, onViewCreated calls bindViews, and onActivityCreated calls
 * onPostActivityCreated. Those framework overrides are final, so subclasses plug in through the
 * abstract and open hooks instead. The private state tracks active versus paused for
 * isInActiveState and isWebViewVisible. Back presses climb through parent BaseFragments to a
 * FragmentHostActivity.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.bindingadapter.PrefExpiryChecker
import app.di2.AppComponent2
import app.login3.LoginSdkManager
import app.login3.TokenManager
import app.util.PreferenceStore
import analytics2.RatTracker
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.sdk.push.PushSDKManager
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewType2Fragment
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewType3Fragment

/**
 * Base Fragment to manage Fragment Lifecycle
 */
abstract class BaseFragment : Fragment() {

    lateinit var preferenceUtils: PreferenceStore
    lateinit var loginSDKManager: LoginSdkManager
    lateinit var tokenManager: TokenManager
    protected lateinit var repository: PrefExpiryChecker
    protected lateinit var pushSDKManager: PushSDKManager
    lateinit var ratSDKManager: RatTracker

    private sealed class ScreenState {
        object Active : ScreenState()
        object Paused : ScreenState()
    }

    /**
     * Null until onCreate; isInActiveState treats null the same as Paused.
     */
    private var state: ScreenState? = null
    var pendingRefresh: Boolean = false

    /**
     * Returns layout id of the Fragment
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Do all custom initialization in this method
     * @param savedInstanceState Bundle of the state of the Fragment
     */
    abstract fun initialize(savedInstanceState: Bundle?)

    /**
     * Bundles all the view bindings to be done in this method
     */
    abstract fun bindViews()

    /**
     * The result becomes the fragment's view; returning null means the framework does not call
     * onViewCreated, so bindViews never runs.
     */
    abstract fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View?

    init {
        // Runs during construction, before any lifecycle callback, so the fields are usable from
        // onCreate on; a component that is not an AppComponent2 makes construction throw
        // ClassCastException.
        val component = FashionApp.appComponent as AppComponent2
        component.sharedPreferencesProvider.get()
        preferenceUtils = component.preferenceUtilsProvider.get()
        loginSDKManager = component.loginSDKManagerProvider.get()
        tokenManager = component.tokenManagerProvider.get()
        repository = component.repositoryProvider.get()
        pushSDKManager = component.pushSDKManagerProvider.get()
        ratSDKManager = component.ratSDKManagerProvider.get()
    }

    /**
     * Applies the system bar insets of [root] as padding to [target]
     */
    fun applyWindowInsets(root: View, target: View) {
        // Sets root's only insets listener, replacing any earlier one, and returns the insets
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding changes: a 48px navigation bar gives target a 48px bottom
            // padding, while left, top and right keep their current values.
            target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, systemBars.bottom)
            insets
        }
    }

    /**
     * The name most screens call (setupWindowInsets(container, toolbar)): the same inset handling
     * as [applyWindowInsets], which the other screens call.
     */
    fun setupWindowInsets(root: View, target: View) = applyWindowInsets(root, target)

    @CallSuper
    @Suppress("EmptyFunctionBlock")    // This method is intended to be empty by default
    open fun onPostActivityCreated() {
    }

    /**
     * Final, so subclasses hook in through onPostActivityCreated, which runs after the superclass
     * call.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onPostActivityCreated()
    }

    @CallSuper
    @Suppress("EmptyFunctionBlock")    // This method is intended to be overridden if needed
    open fun onInitialize() {
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here as well as in onResume, so isInActiveState is true between creation and the
        // first pause.
        state = ScreenState.Active
        initialize(savedInstanceState)

        // Bound to this fragment's lifecycle, the callback only receives presses while the
        // fragment is at least STARTED, and it is removed on destroy.
        activity?.onBackPressedDispatcher?.addCallback(this, FragmentBackCallback(this))
    }

    @CallSuper
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return createContentView(inflater, container)
    }

    @CallSuper
    @Suppress("EmptyFunctionBlock")
    open fun onUserVisibilityChanged(visible: Boolean) {
    }

    @CallSuper
    @Suppress("EmptyFunctionBlock")
    open fun onFragmentShown() {
    }

    override fun onPause() {
        super.onPause()
        // Stays Paused until onResume, which makes the hidden check in isWebViewVisible pass.
        state = ScreenState.Paused
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        state = ScreenState.Active
        (parentFragment as? HomeFragment)?.let { homeFragment ->
            if (homeFragment.currentChildFragment != this) {
                // Registers this fragment as HomeFragment's current child on each resume while
                // nested directly under a HomeFragment; other parents are ignored.
                homeFragment.currentChildFragment = this
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews runs only while the fragment is still attached.
        if (isAdded) {
            bindViews()
        }
    }

    /**
     * Inflates getLayoutId() without attaching to container, because the framework attaches the
     * returned view; T must match the layout's generated binding class.
     */
    fun <T : ViewDataBinding> inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
    }

    /**
     * True only when this fragment is not active (paused, or before onCreate) and MainActivity's
     * currentFragment is a WebViewType2Fragment or WebViewType3Fragment; any other activity gives
     * false.
     */
    fun isWebViewVisible(): Boolean {
        val mainActivity = activity as? MainActivity
        val fragment = mainActivity?.currentFragment
        val isWebViewVisible = fragment is WebViewType2Fragment || fragment is WebViewType3Fragment
        val isHidden = !isInActiveState()
        return isHidden && isWebViewVisible
    }

    /**
     * A direct parent that is a BaseFragment takes over and may climb further; otherwise a
     * FragmentHostActivity pops its navigation stack or finishes. Under any other activity nothing
     * happens, yet the enabled callback still consumes the press.
     */
    open fun handleBack() {
        val parentFragment = parentFragment
        if (parentFragment != null && parentFragment is BaseFragment) {
            parentFragment.handleBack()
        } else {
            if (activity is FragmentHostActivity) {
                (activity as FragmentHostActivity).attachFragmentOrFinish()
            }
        }
    }

    fun isInActiveState(): Boolean {
        return state == ScreenState.Active
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
