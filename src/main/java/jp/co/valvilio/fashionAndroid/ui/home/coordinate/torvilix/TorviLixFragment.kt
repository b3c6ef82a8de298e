/*
 * Shows recommended coordinates in a two-column grid with pull-to-refresh, retry and analytics.
 * Injection runs in init, so the view model factory and executors exist before any lifecycle
 * callback. initialize creates the impression tracker and its scroll session. bindViews then sets
 * up the toolbar, adapter, listeners and observers, and starts the first load. A tap logs a click
 * and posts an Event with the coordinate's tracking URL to the view model, and onPause resets
 * impression state.
 */
package jp.co.valvilio.fashionAndroid.ui.home.coordinate.torvilix

import analytics2.RatTracker as AnalyticsTracker
import analytics2.SourceSection as AttributeValues
import analytics2.TrackingTarget as ElementName
import analytics2.PageParam as LinkParams
import analytics2.ItemParam as PropsTracking
import analytics2.SiteSection as SectionName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.base.RefreshableFragment

import app.databinding.LottieRefreshBinding as RecommendedCoordinateFragmentLayoutBinding

import app.factory.AppExecutors

import javax.inject.Inject

import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

import app.event.Event2 as Event

import recommended.CoordinateListLayoutListener
import app.torvilix.CoordinateAdapter as RecommendedCoordinateAdapter
import app.torvilix.CoordinateImpressionTracker as RecommendedCoordinateTracker
import app.torvilix.FragmentErrorHandler
import app.torvilix.RefreshAction
import app.torvilix.ResourceStateObserver
import app.torvilix.TorviLixViewModel
import app.torvilix.RetryAction as ScrollEventHandler

import pelsarex.ScrollTrackingController as ScrollEventTrackingHelper
import pelsarex.ScrollStateTracker as ScrollEventTrackingListener

/**
 * TorviLixFragment
 * UI for the recommended coordinates list
 */
class TorviLixFragment :
    RefreshableFragment() {
    /**
     * Assigned in createContentView; as lateinit, any access before that throws.
     */
    lateinit var binding: RecommendedCoordinateFragmentLayoutBinding
    /**
     * Created lazily with the injected factory, which init has already filled in.
     */
    val viewModel: TorviLixViewModel by viewModels { factory }

    /**
     * Assigned in bindViews before it is attached to the recycler view.
     */
    lateinit var torviLixAdapter: RecommendedCoordinateAdapter

    private val onCoordinateClick: (Coordinate, Int) -> Unit = { coordinate, position ->
        tracker?.let {
            val url = coordinate.torviLixItemUrlWithTracking
            // The position sent is 1-based, so the first cell is "1"; with no tracker only the
            // event is posted.
            it.analytics.trackElementClick(
                ElementName.MORE_COORDINATE_TAP,
                SectionName.STYLING_MORE,
                AttributeValues.RBA_COORDINATE,
                mapOf(
                    Pair(PropsTracking.POSITION, (position + 1).toString()),
                    Pair(PropsTracking.COORDINATE_ID, coordinate.id.toString())
                ),
                mapOf(Pair(LinkParams.URL, url))
            )
        }
        viewModel.mutableEvent.value = Event(coordinate.torviLixItemUrlWithTracking)
    }

    init {
        // Runs at construction, before any lifecycle method reads appExecutors or factory.
        FashionApp.appComponent.fragmentComponentBuilder().fragment(this).build().inject(this)
    }

    // impression tracking
    var tracker: RecommendedCoordinateTracker? = null

    @Inject
    lateinit var appExecutors: AppExecutors

    override fun initialize(savedInstanceState: Bundle?) {
        // The session wraps a handler built around the tracker itself; bindViews later
        // dereferences session with !!, so initialize has to run first.
        tracker = RecommendedCoordinateTracker(ratSDKManager).also {
            it.session = ScrollEventTrackingHelper(ScrollEventHandler(it))
        }
    }

    override fun onInitialize() {
        // impression tracking
        tracker?.let {
            val analyticsTracker = it.analytics
            val screenName = AnalyticsTracker.PageType.COORDINATE_STYLING_MORE
            val params = analyticsTracker.buildDefaultParams(screenName, screenName)
            // Overrides the target element in the default params before the appear event is sent.
            params["target_ele"] = "more_coordinate.appear"
            AnalyticsTracker.trackAppear(params)
            analyticsTracker.trackPageWithGender(screenName)
        }
    }

    override fun onPause() {
        tracker?.let {
            // Clears the counted and logged impressions so the next visible pass starts empty.
            it.visibleCount = -1
            it.loggedPositions.clear()
        }
        super.onPause()
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun bindViews() {
        // Called from here, so the appear and page events are sent each time the views are bound.
        onInitialize()
        (activity as? MainActivity)?.also { mainActivity ->
            mainActivity.setSupportActionBar(binding.toolbar)
            // Toolbar setup only happens when the host is MainActivity.
            mainActivity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.bedrock_vector_chevron_left_m)
                setTitle(R.string.recommended_coordinate_title)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Insets are applied to the outer layout and toolbar.
        applyWindowInsets(binding.linearLayout, binding.toolbar)

        torviLixAdapter =
            RecommendedCoordinateAdapter(appExecutors, onCoordinateClick)
        binding.recyclerView.apply {
            // Two spans give the two-column grid.
            layoutManager = GridLayoutManager(
                requireContext(), 2
            )
            adapter = torviLixAdapter
        }

        // Pull-to-refresh delegates to RefreshAction with this fragment.
        bindRefreshLayout(binding.lottieRefreshLayout, RefreshAction(this))

        // Tapping the included layout or its retry button both request the list again.
        binding.includedLayout.layout.setOnClickListener {
            viewModel.getTorviLixList()
        }
        binding.includedLayout.retryButton.setOnClickListener { viewModel.getTorviLixList() }
        // The layout listener is registered on every bind of the views.
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            getOnGlobalLayoutListener()
        )

        // Scroll impression tracking is attached only when a tracker exists.
        tracker?.apply {
            recyclerView = binding.recyclerView
            binding.recyclerView.addOnScrollListener(
                ScrollEventTrackingListener(session!!)
            )
        }

        // Observing with viewLifecycleOwner limits updates to the view's lifetime; list states and
        // errors are handled by separate helper objects.
        viewModel.coordinates.observe(viewLifecycleOwner, Observer(ResourceStateObserver(this)))

        viewModel.event.observe(viewLifecycleOwner, Observer(FragmentErrorHandler(this)))

        // Requested after the observers are attached.
        viewModel.getTorviLixList()
    }

    /**
     * @return the OnGlobalLayoutListener for list of the coordinates
     */
    private fun getOnGlobalLayoutListener(): ViewTreeObserver.OnGlobalLayoutListener =
        CoordinateListLayoutListener(this)

    /**
     * @return the layout id for the fragment
     */
    override fun getLayoutId(): Int = R.layout.fragment_recommended_coordinate

    /**
     * bind the layout for the fragment
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // Setting lifecycleOwner lets LiveData-backed binding expressions update with the view.
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
