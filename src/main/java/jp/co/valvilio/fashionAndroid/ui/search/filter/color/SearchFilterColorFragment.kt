/*
 * Shows colour options in a four-column grid so the user can pick colours for a search filter.
 * initialize reads the SearchFilter passed in the arguments and seeds viewModel.colorFilters from
 * its colId. bindViews observes colorFilters, sets up the toolbar, the adapter and the panel
 * buttons. createContentView must set binding before bindViews runs, because reading an unset
 * lateinit property throws. The back, close and toolbar navigation actions all go through
 * onBackPressed to navigateBack.
 */
package jp.co.valvilio.fashionAndroid.ui.search.filter.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import analytics2.RatTracker
import app.base.BaseFragment
import callbacks.ColorClickListener
import callbacks.ColorFiltersObserver
import app.colorfilter.ColorFilterAdapter
import app.colorfilter.ColorFilterViewModel
import app.constants.ColorOption
import app.databinding.ToolbarRecyclerBinding
import app.deeplink.DeepLinkNavigator
import app.favorite.item.ClickHandler
import app.factory.AppExecutors
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

class SearchFilterColorFragment : BaseFragment() {

    lateinit var binding: ToolbarRecyclerBinding
    var adapter: ColorFilterAdapter? = null
    /**
     * The delegate is lazy, so factory is read only on first access, after injection in init has
     * set it.
     */
    val viewModel: ColorFilterViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Injection runs at construction, before any lifecycle callback can touch factory,
     * deepLinkNavigator or appExecutors.
     */
    init {
        FashionApp.appComponent.fragmentComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the page is tracked again each time the screen returns to
        // the foreground.
        viewModel.ratSDKManager.trackPageWithGender(RatTracker.PageType.SEARCH_FILTER_COLOR)
    }

    override fun bindViews() {
        // The observer is tied to the fragment's view lifecycle.
        viewModel.colorFilters.observe(viewLifecycleOwner, ColorFiltersObserver(this))
        val activity = activity
        // Under any other host activity the toolbar is not installed as the action bar, but its
        // navigation click listener below is still attached.
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            mainActivity.setSupportActionBar(binding.toolbar)
            mainActivity.supportActionBar.apply {
                // supportActionBar can be null, so the title and close icon are set only when an
                // action bar exists.
                if (this != null) {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
                    setTitle(R.string.menu_color)
                }
            }
        }

        setupWindowInsets(binding.linearLayout, binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { v -> onBackPressed() }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            // Inside apply, this adapter is the RecyclerView's own property, because the
            // RecyclerView receiver is closer than the fragment.
            adapter = ColorFilterAdapter(
                appExecutors,
                true,
                ColorClickListener(this@SearchFilterColorFragment)
            ).also {
                // The same instance is also kept in the fragment's field, so it stays reachable
                // outside the RecyclerView.
                this@SearchFilterColorFragment.adapter = it
            }
        }
        binding.includedLayout.apply {
            backButton.setOnClickListener { onBackPressed() }
            closeButton.setOnClickListener { onBackPressed() }
            // clear unpicks every colour
            clearButton.setOnClickListener { viewModel.clearSelection() }
            // apply hands the picked colours to the filter screen
            applyButton.setOnClickListener(ClickHandler(20, this@SearchFilterColorFragment))
        }
    }

    /** Leaves the colour filter screen (toolbar, panel buttons and ClickDispatcher kind 22). */
    fun navigateBack() {
        // When the fragment is not attached, activity is null and nothing happens.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun onBackPressed() = navigateBack()

    override fun getLayoutId(): Int
        = R.layout.toolbar_recycler

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing "search_filter" argument leaves the filter null, so toColorFilters then
        // receives a null colId.
        val filter = arguments?.getParcelable<SearchFilter>("search_filter")
        viewModel.searchFilter = filter
        viewModel.colorFilters.value = ColorOption.toColorFilters(viewModel.searchFilter?.colId)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        // The cast throws ClassCastException if the inflated layout's binding is not a
        // ToolbarRecyclerBinding.
        binding = inflateBinding(inflater, parent) as ToolbarRecyclerBinding
        return binding.root
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
