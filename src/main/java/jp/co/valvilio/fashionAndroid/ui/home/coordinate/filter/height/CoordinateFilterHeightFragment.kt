/*
 * Shows a list of height filter options under a toolbar. It pairs a fragment-scoped view model
 * that holds the selection and items with an activity-scoped one shared with other screens in the
 * same activity. The init block injects the executors, view model factory and navigator.
 * initialize seeds the selection and the expanded state from the arguments and the shared model,
 * and bindViews sets up the toolbar and list and observes the items. handleBack writes flags to
 * the shared model and then navigates with filterByHeight.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height

import analytics2.RatTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.factory.AppExecutors
import coordinate.filter.CoordinateFilterViewModel
import app.databinding.ListToolbarBaseBinding
import di.AppComponentImpl
import app.ui.callbacks.ClickDispatcher as ToolbarClickDispatcher
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import app.deeplink.DeepLinkNavigator as AppNavigator

class CoordinateFilterHeightFragment : BaseFragment() {
    private lateinit var binding: ListToolbarBaseBinding

    lateinit var adapter: CoordinateFilterHeightAdapter

    /**
     * Taken from the "coordinate_filter_by_height" argument, which getInt reads as 0 when absent.
     * A non-zero value picks the back-arrow icon, and the value is passed to navigate on back.
     */
    var filterByHeight: Int = 0

    /**
     * The factory lambda runs on the first read of value, which comes after the init block has
     * assigned factory.
     */
    private val filterViewModelLazy = viewModels<CoordinateFilterHeightViewModel> {
        factory
    }

    /**
     * activityViewModels scopes this to the host activity, so fragments in that activity share one
     * instance.
     */
    private val sharedViewModelLazy = activityViewModels<CoordinateFilterViewModel>()

    fun getSharedViewModel() = sharedViewModelLazy.value

    fun getFilterViewModel() = filterViewModelLazy.value

    private lateinit var appExecutors: AppExecutors
    private lateinit var factory: ViewModelProvider.Factory

    lateinit var appNavigator: AppNavigator

    init {
        // Fills the injected dependencies from the fragment subcomponent
        val builder = (FashionApp.appComponent() as AppComponentImpl).fragmentComponentBuilder()
        builder.fragment = this
        val fragmentComponent = builder.build()
        val appComponent = fragmentComponent.appComponent
        appComponent.sharedPreferencesProvider.get()
        loginSDKManager = appComponent.loginSDKManagerProvider.get()
        tokenManager = appComponent.tokenManagerProvider.get()
        repository = appComponent.repositoryProvider.get()
        pushSDKManager = appComponent.pushSDKManagerProvider.get()
        ratSDKManager = appComponent.ratSDKManagerProvider.get()
        appExecutors = appComponent.appExecutorsProvider.get()
        factory = appComponent.viewModelFactoryProvider.get()
        appNavigator = fragmentComponent.appNavigator()
    }

    override fun handleBack() {
        // These flags are written on the activity-scoped model, so they outlive this fragment
        // after it navigates away.
        getSharedViewModel().isColorDirty = true
        getSharedViewModel().isCategoryDirty = false
        (activity as? MainActivity)?.currentFragment = this
        appNavigator.navigate(filterByHeight)
    }

    override fun initialize(bundle: Bundle?) {
        arguments?.apply {
            filterByHeight = getInt("coordinate_filter_by_height")
            // as? gives null when the argument is absent or not a Pair, and the selection step is
            // then skipped.
            val filter = getSerializable("coordinate_filter") as? Pair<*, *>
            // expanded is seeded from the shared model even when no filter argument is present.
            getFilterViewModel().expanded.value = getSharedViewModel().isHeightExpanded
            filter?.let {
                getFilterViewModel().apply {
                    // Each Pair element may be null. For example, Pair(150, 160) becomes a
                    // selected item of (150, 160, false).
                    selectedItem = CoordinateFilterHeightAdapter.CoordinateFilterHeightUiItem(
                        it.first as Int?,
                        it.second as Int?,
                        false
                    )
                    expanded.value?.let { value -> expanded.value = value }
                }
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = inflateBinding(inflater, parent)
        return binding.root
    }

    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.apply {
            setBottomBarVisible(false)
        }
    }

    override fun bindViews() {
        binding.lifecycleOwner = viewLifecycleOwner

        (activity as? MainActivity)?.apply {
            // A non-zero filterByHeight picks ic_arrow_back_black_24dp, and 0 picks
            // ic_action_navigationarrowback.
            @DrawableRes val navRes =
                if (filterByHeight != 0) R.drawable.ic_arrow_back_black_24dp else R.drawable.ic_action_navigationarrowback
            setSupportActionBar(this@CoordinateFilterHeightFragment.binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(navRes)
                setTitle(R.string.height)
            }
        }

        applyWindowInsets(binding.linearLayout, binding.toolbar)
        // Navigation clicks go through ToolbarClickDispatcher with code 6.
        binding.toolbar.setNavigationOnClickListener(ToolbarClickDispatcher(6, this))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter =
                CoordinateFilterHeightAdapter(
                    appExecutors,
                    CoordinateFilterHeightItemClickHandler(this@CoordinateFilterHeightFragment)
                ).also { this@CoordinateFilterHeightFragment.adapter = it }
            addItemDecoration(this.let { DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL) })
        }
        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, so a
        // recreated view does not stack observers.
        getFilterViewModel().items.observe(viewLifecycleOwner, CoordinateFilterHeightListSubmitter(this)::invoke)
        // The page view is tracked each time bindViews runs.
        getFilterViewModel().ratSDKManager.trackPageWithGender(RatTracker.PageType.COORDINATE_FILTER_HEIGHT)
    }

    override fun getLayoutId(): Int = R.layout.fragment_coordinate_filter_height
}
