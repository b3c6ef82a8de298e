/*
 * Shows a three-column grid of ranking items for the gender and category codes from the arguments,
 * loaded through RankingViewModel. Row taps open the item URL and are tracked with a 1-based
 * position. Badge taps open a ModelSheetFragment whose toggle callback is a FavoriteToggleHandler
 * that writes back into this fragment's view model. Loading state drives a shimmer, favorite ids
 * from the parent's home view model feed this view model, and the activity-scoped MainViewModel
 * can dismiss the last opened sheet.
 */
package ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.databinding.ShimmerRecyclerBinding
import app.factory.AppExecutors
import app.itemdetail.ModelSheetFragment
import app.main.MainViewModel
import app.factory.openUrl
import analytics2.ItemParam
import analytics2.PageParam
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.RankingItem
import app.home.TopFragment as OsusumeFragment

class RankingFragment2 : BaseFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Built with the injected factory, so the injection in init must run before first access;
     * FavoriteToggleHandler also reads it from outside.
     */
    val viewModel: RankingViewModel by viewModels { factory }
    private val sharedViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: ShimmerRecyclerBinding
    private lateinit var rankingAdapter: RankingAdapter
    private val items = mutableListOf<RankingItem>()

    /**
     * Holds only the most recently opened sheet, which is the only one a dismiss request closes.
     */
    private var favoriteSheet: ModelSheetFragment? = null

    /**
     * A missing or non-String argument makes the cast throw on first read, which happens in
     * bindViews.
     */
    private val category: String by lazy { arguments?.get("category_code") as String }
    private val gender: String by lazy { arguments?.get("gender_code") as String }

    init {
        // Runs at construction, before any lifecycle callback, so the lateinit fields are set
        // before bindViews uses them.
        FashionApp.appComponent.inject(this)
    }

    override fun initialize(bundle: Bundle?) {}

    override fun bindViews() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
        }

        rankingAdapter = RankingAdapter(
            appExecutors,
            { item, index ->
                item.itemUrl?.let { url ->
                    context?.openUrl(url)
                    viewModel.tracker.trackTargetElement(
                        TrackingTarget.RANKING_ITEM_TAP,
                        SiteSection.APP_TOP_WITH_AB_TEST,
                        SourceSection.RBA_TOP_WITH_AB_TEST,
                        mapOf(ItemParam.POSITION to (index + 1).toString()),
                        mapOf(PageParam.URL to url)
                    )
                }
            },
            { item ->
                item.component1()?.let { code ->
                    val handler = FavoriteToggleHandler(this, code)
                    val sheet = ModelSheetFragment()
                    sheet.onToggle = handler
                    sheet.arguments = bundleOf("model_code" to code)
                    sheet.show(childFragmentManager, sheet.tag)
                    viewModel.tracker.trackTargetElement(
                        TrackingTarget.RANKING_FAVORITE_TAP,
                        SiteSection.APP_TOP_WITH_AB_TEST,
                        SourceSection.RBA_TOP_WITH_AB_TEST,
                    )
                    favoriteSheet = sheet
                }
            }
        )

        binding.recyclerView.adapter = rankingAdapter
        // The same mutable list instance is submitted once, so later changes reach the screen only
        // through notifyDataSetChanged.
        rankingAdapter.submitList(items)

        // The fetch starts before the observers are attached; LiveData still delivers the latest
        // value once they attach.
        viewModel.fetchRanking(gender, category)

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { loading ->
                binding.shimmerLayout.also {
                    it.visibility = if (loading) View.VISIBLE else View.GONE
                    if (loading) it.startShimmer() else it.stopShimmer()
                }
            }
        }

        viewModel.rankingItems.observe(viewLifecycleOwner) { list ->
            items.clear()
            items.addAll(list)
            rankingAdapter.notifyDataSetChanged()
        }

        // Values are ignored; the observer only keeps favoriteSnapshot observed for the view's
        // lifetime.
        viewModel.favoriteSnapshot.observe(viewLifecycleOwner) { }

        (parentFragment as OsusumeFragment)
            .homeViewModel.favoriteIds.let { changes ->
                changes.observe(viewLifecycleOwner) { codes ->
                    viewModel.favoriteModelCodes.value = codes
                }
            }

        // Only a true value dismisses, and a null favoriteSheet makes it a no-op.
        sharedViewModel.dismissSheet.observe(viewLifecycleOwner) { shouldDismiss ->
            if (shouldDismiss) {
                favoriteSheet?.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ranking_item

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    companion object {
        const val defaultIndex = 0
    }
}
