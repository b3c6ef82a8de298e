/*
 * Screen for picking size tags inside a search filter. initialize reads the screen mode and the
 * incoming SearchFilter from the arguments, then seeds the fragment-scoped SizeFilterViewModel
 * with that filter and with the selected tag ids. bindViews sets up the toolbar and buttons, and
 * it rebuilds the tag list each time the selected ids change, using size info taken from the
 * activity-scoped SearchFilterViewModel. onResume logs a page view that carries the selected
 * sizes. handleBack either leaves through the host activity or hands the filter back to the shared
 * view model and opens the main filter screen.
 */
package jp.co.valvilio.fashionAndroid.ui.search.filter.size

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.RatTracker
import app.base.BaseFragment
import app.base.FragmentHostActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner
import app.databinding.ToolbarLinearListBinding
import app.deeplink.DeepLinkNavigator
import app.factory.AppExecutors
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import app.search.SearchFilterViewModel
import sizefilter.SizeFilterViewModel
import sizefilter.SizeTagGroupAdapter

class SearchFilterSizeFragment : BaseFragment() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    private lateinit var binding: ToolbarLinearListBinding
    /**
     * A value of 0 (DEFAULT_MODE) shows a close icon and leaves through FragmentHostActivity; any
     * other value shows a back arrow and returns to the main filter screen.
     */
    var filterBySize: Int = 0
    private val sizeInfoList = arrayListOf<SizeInfov4Inner>()
    /**
     * Scoped to the activity, so the size info list and the filter written in handleBack are
     * shared with other fragments of the same activity.
     */
    private val sizeViewModel by activityViewModels<SearchFilterViewModel>()
    /**
     * Created by the injected factory; the injection in init runs at construction, so the factory
     * is set before this delegate is first read.
     */
    val filterViewModel by viewModels<SizeFilterViewModel>(
        ownerProducer = { this },
        factoryProducer = { factory }
    )
    lateinit var sizeAdapter: SizeTagGroupAdapter

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var appNavigator: DeepLinkNavigator

    init {
        FashionApp.getAppComponent().fragmentComponentBuilder().fragment(this).build().inject(this)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.also { args ->
            filterBySize = args.getInt("search_filter_by_size", DEFAULT_MODE)
            val searchFilter: SearchFilter =
                args.getParcelable<Parcelable>("search_filter") as? SearchFilter ?: return@also
            with(filterViewModel) {
                this.searchFilter = searchFilter.copy(isFilterChanged = false)
                (selectedSizeTagIds as MutableLiveData<List<String>>).value = searchFilter.sizeTagList?.map {
                    it.sizeTagGroupId + it.sizeTagDisplayName
                } ?: listOf()
            }
        }
    }

    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.setBottomBarVisible(false)
    }

    override fun onResume() {
        super.onResume()
        val current = RatTracker.PageType.SEARCH_FILTER_SIZE
        val tracker = filterViewModel.ratSDKManager
        val sizeTagList = filterViewModel.searchFilter?.sizeTagList ?: listOf()
        // selected size names grouped by their size tag group id
        val selectedSizes = LinkedHashMap<String?, List<String>>()
        // Skips tags that are not selected, have no display name or have no group id. The
        // LinkedHashMap keeps groups in order of first appearance, so (A,"S"), (A,"M"), (B,"L")
        // gives {A:[S,M], B:[L]}.
        for (tag in sizeTagList) {
            if (tag.isSelected != true) continue
            val displayName = tag.sizeTagDisplayName ?: continue
            if (selectedSizes.containsKey(tag.sizeTagGroupId)) {
                val names = selectedSizes[tag.sizeTagGroupId]?.toMutableList()?.apply { add(displayName) }
                tag.sizeTagGroupId?.let { selectedSizes[it] = names ?: listOf() }
            } else {
                tag.sizeTagGroupId?.let { selectedSizes[it] = listOf(displayName) }
            }
        }
        // The params are built from the previous page; currentPage is updated only after tracking,
        // so the next screen sees this page as its previous one.
        val params = tracker.buildDefaultParams(tracker.currentPage, current)
        params["cp"] = JsonObject().apply { add("rba_size", Gson().toJsonTree(selectedSizes)) }
        tracker.trackPageView(params, current, null)
        filterViewModel.ratSDKManager.currentPage = current
    }

    override fun handleBack() {
        if (filterBySize == 0) {
            (activity as? FragmentHostActivity)?.attachFragmentOrFinish()
        } else {
            (activity as? MainActivity)?.currentFragment = this
            // Publishes this fragment's filter to the shared view model before navigating, so the
            // main filter screen can read it.
            sizeViewModel.searchFilterLiveData.value = filterViewModel.searchFilter
            appNavigator.navigateTo(R.id.fragment_filter_main)
        }
    }

    override fun bindViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? MainActivity)?.apply {
            val backIconRes = if (filterBySize == 0) {
                R.drawable.search_close_btn
            } else {
                R.drawable.ic_back_arrow_up
            }
            setSupportActionBar(this@SearchFilterSizeFragment.binding.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(backIconRes)
                setTitle(R.string.filter_size_title)
            }
        }
        setupWindowInsets(binding.linearLayout, binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { handleBack() }
        binding.includedLayout.backButton.setOnClickListener { handleBack() }
        // Close leaves as the toolbar's close (mode 0) and back do.
        binding.includedLayout.closeButton.setOnClickListener { handleBack() }
        binding.includedLayout.clearButton.setOnClickListener { filterViewModel.clearAll() }
        binding.includedLayout.applyButton.setOnClickListener(app.ui.callbacks.ClickDispatcher(21, this))
        // The adapter receives the ids at construction, so every emission builds a new layout
        // manager and adapter. When the shared list is null, the previous contents of sizeInfoList
        // are reused.
        filterViewModel.selectedSizeTagIds.observe(
            viewLifecycleOwner,
            { tagIds ->
                sizeViewModel.sizeInfoList?.also { infoList ->
                    sizeInfoList.run {
                        clear()
                        addAll(infoList)
                    }
                }
                with(binding.recyclerView) {
                    layoutManager = LinearLayoutManager(context)
                    // Passes the no-op consumer, so anything the adapter reports through that
                    // callback is ignored.
                    sizeAdapter = SizeTagGroupAdapter(appExecutors, tagIds, NoOpSizeInfoConsumer)
                    adapter = sizeAdapter
                    sizeAdapter.submitList(sizeInfoList)
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter_size
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, so it must be assigned here before bindViews reads it; the cast
        // assumes the inflated layout gives a ToolbarLinearListBinding.
        binding = super.inflateBinding(inflater, container) as ToolbarLinearListBinding
        return binding.root
    }
}
