/*
 * Shows a full-screen licenses page inside MainActivity. The init block pulls shared dependencies
 * and the view-model factory from the app component when the fragment is constructed. Once views
 * exist, bindViews sets the toolbar as the action bar, attaches an observer to the view model's
 * license live data and then pushes the text of an HTML asset into it, so the observer receives
 * the page contents.
 */
package jp.co.valvilio.fashionAndroid.ui.mypage.copyright

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.WebViewBinding
import app.di2.AppComponent2
import app.favorite.item.ClickHandler
import app.license.EpsilonTwoModule
import app.license.LicenseUpdateHandler
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import java.io.IOException

class CopyrightFragment : BaseFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in createContentView; bindViews reads it, so the binding must be inflated before
     * views are bound.
     */
    lateinit var binding: WebViewBinding
    private lateinit var factory: ViewModelProvider.Factory
    /**
     * The delegate is lazy and reads factory only on first access, which is after init has
     * assigned it.
     */
    private val viewModel: EpsilonTwoModule by viewModels { factory }

    init {
        val deps = FashionApp.appComponent as AppComponent2
        deps.sharedPreferencesProvider.get()
        preferenceUtils = deps.preferenceUtilsProvider.get()
        loginSDKManager = deps.loginSDKManagerProvider.get()
        tokenManager = deps.tokenManagerProvider.get()
        repository = deps.repositoryProvider.get()
        pushSDKManager = deps.pushSDKManagerProvider.get()
        ratSDKManager = deps.ratSDKManagerProvider.get()
        factory = deps.mainSubcomponentProvider.get()
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    /**
     * Hides the bottom bar while this page is shown.
     */
    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.setBottomBarShown(false, false)
    }

    override fun onInitialize() {

    }

    override fun bindViews() {
        (activity as? MainActivity)?.run {
            setSupportActionBar(this@CopyrightFragment.binding.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_action_left)
                setTitle(R.string.getting_permission)
            }
        }
        applyWindowInsets(binding.linearLayout, binding.toolbar)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.licenseLiveData.observe(viewLifecycleOwner, LicenseUpdateHandler(this))
        val model = viewModel
        // A missing or unreadable asset publishes null
        model.licenseLiveData.value = try {
            // Reads the whole asset into one string; use closes the reader even when reading
            // throws.
            model.app.assets.open("licenses.html").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
        binding.toolbar.setNavigationOnClickListener(
            ClickHandler(
                9, this
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_copyright
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }
}
