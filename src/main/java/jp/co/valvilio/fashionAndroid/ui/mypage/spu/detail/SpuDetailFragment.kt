/*
 * Builds the SPU detail list from the fragment arguments and shows it through SpuDetailAdapter.
 * initialize copies the point totals, the campaign list and the selected campaign into the view
 * model, then turns the list into display rows. bindViews sets up the toolbar, hands those rows to
 * the adapter, and expands and scrolls to the selected campaign. Listener callbacks move the
 * expanded state to a tapped row, or open links in a Custom Tab and log the tap. onResume logs the
 * page view and an appear event.
 */
package jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics2.PageParam
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.ToolbarListBinding
import di.AppComponentImpl
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaignType
import ui.webview.base.RakutenUrls as UrlHelper
import jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail.SpuDetailViewModel.Companion.withDetailUiType

class SpuDetailFragment : BaseFragment() {

    lateinit var binding: ToolbarListBinding
    /**
     * Assigned in init, before the viewModels delegate first reads it in initialize.
     */
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: SpuDetailViewModel by viewModels { factory }
    /**
     * One adapter serves each fragment instance across view creations, which is why bindViews
     * compares lists before replacing its rows.
     */
    private val adapter by lazy { SpuDetailAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_spu_detail_list

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container) as ToolbarListBinding
        return binding.root
    }

    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.run {
            // -1.0 is the activity's not-supplied value. A key that is absent or holds null reads
            // as 0.0, and that value is kept.
            val baseTotal = getDouble("SPU_MEMBER_TOTAL_BASE_POINTS")
            if (baseTotal != -1.0) {
                viewModel.minPrice = baseTotal
            }

            val campaignTotal = getDouble("SPU_MEMBER_TOTAL_CAMPAIGN_POINTS")
            if (campaignTotal != -1.0) {
                viewModel.maxPrice = campaignTotal
            }

            getParcelableArrayList<SpuCampaign>("SPU_CAMPAIGN")?.let { aList ->
                viewModel.campaignList = aList

                // Rows: a root row before the first base and the first bonus campaign,
                // then the campaigns themselves, and a footer row at the end.

                var list = ArrayList<SpuCampaign>()

                var isBaseAdded = false
                var isBonusAdded = false
                // Only Base and Bonus campaigns become rows. For example, [Base A, Base B, Bonus
                // C, Other D] gives [Base root, A, B, Bonus root, C, footer], and D is dropped.
                for (c in aList) {
                    when {
                        // add 1st as root
                        c.header.type == SpuCampaignType.Base -> {
                            if (!isBaseAdded) {
                                // The root row reuses this campaign's header and carries the base
                                // total as its only other value.
                                val root = SpuCampaign(c.header, null, null, null, viewModel.minPrice)
                                root.spuDetailUiType = SpuDetailAdapter.UiType.Base
                                list.add(root)
                            }
                            list.add(c.withDetailUiType())
                            isBaseAdded = true
                        }
                        c.header.type == SpuCampaignType.Bonus -> {
                            if (!isBonusAdded) {
                                val root = SpuCampaign(c.header, null, null, null, viewModel.maxPrice)
                                // A Bonus root row shows the campaign total through the plain text
                                // holder.
                                root.spuDetailUiType = SpuDetailAdapter.UiType.Bonus
                                list.add(root)
                                isBonusAdded = true
                            }
                            list.add(c.withDetailUiType())
                        }
                    }
                }

                // The footer is a default SpuCampaign with typeId -1, which the adapter renders
                // with the footer layout.
                val footer = SpuCampaign()
                footer.spuDetailUiType = SpuDetailAdapter.UiType.Footer
                list.add(footer)
                // Rows are built only when the list argument is present; otherwise
                // viewModel.campaigns keeps its earlier value.
                viewModel.campaigns = list
            }
            (getParcelable<Parcelable>("SELECTED_CAMPAIGN") as? SpuCampaign)?.let {
                viewModel.selectedCampaign = it
            }
        }
    }

    override fun bindViews() {
        (activity as? SpuDetailActivity)?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(R.drawable.ic_close_24dp)
        title = getString(R.string.spu_detail_title)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        adapter.listener = adapterListener

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        viewModel.campaigns?.let {
            // An empty list is never handed to the adapter, and an equal list is not reassigned,
            // which avoids a needless full rebind.
            if (it.isNotEmpty() && adapter.campaigns != it) {
                adapter.campaigns = it
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.selectedCampaign?.let { campaign ->
            // expand the campaign match
            val index = adapter.campaigns.indexOf(campaign)
            if (index < 0) return@let
            // This marks the row object itself, which is shared with viewModel.campaigns, so the
            // expanded state shows when the row is bound.
            adapter.campaigns[index].isExpanded = true

            (binding.recyclerView.layoutManager as LinearLayoutManager).let {
                it.scrollToPosition(index)
            }
        }
    }

    private val adapterListener = object : SpuDetailAdapter.Listener {
        // Collapses the first expanded row, then expands the first row equal to the tapped one.
        // Tapping the row that is already open collapses it and reopens it, so it stays expanded.
        override fun onCampaignSelected(campaign: SpuCampaign) {
            // pre-expanded
            viewModel.campaigns?.firstOrNull { it.isExpanded }?.run { isExpanded = false }

            // current expanded
            viewModel.campaigns?.firstOrNull { it == campaign }?.run { isExpanded = true }

            // A full rebind is used because up to two rows change and their positions are not
            // tracked.
            adapter.notifyDataSetChanged()
        }

        override fun openUrl(type: String?, url: String?) {
            // With a missing type or URL nothing happens: no page opens and no event is logged.
            if (type == null || url == null) return
            CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(url))
            // The event name embeds the type, so type "bonus" logs "spu_bonus.tap".
            viewModel.ratSDKManager.trackElement(
                "spu_${type}.tap",
                SiteSection.SPU,
                SourceSection.RBA_MY_PAGE,
                pageParams = mapOf(PageParam.URL to url)
            )
        }

        override fun openPointInfo() {
            val url = UrlHelper.buildPointUpUrl("https://event.shop.example/campaign/point-up/everyday/point/", "modal_intro", true)
            CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(url))
        }
    }

    /**
     * Dependencies come from the app component when the fragment is constructed, so they are ready
     * before any lifecycle callback runs.
     */
    init {
        // Member injection from the app component.
        val component = FashionApp.appComponent as AppComponentImpl
        component.sharedPreferencesProvider.get()
        preferenceUtils = component.preferenceUtilsProvider.get()
        loginSDKManager = component.loginSDKManagerProvider.get()
        tokenManager = component.tokenManagerProvider.get()
        repository = component.repositoryProvider.get()
        pushSDKManager = component.pushSDKManagerProvider.get()
        ratSDKManager = component.ratSDKManagerProvider.get()
        factory = component.viewModelFactoryProvider.get()
    }

    override fun onResume() {
        super.onResume()
        // Both events are logged on every resume, not only the first one.
        viewModel.ratSDKManager.trackPageWithGender(RatTracker.PageType.MY_PAGE_SPU)
        viewModel.ratSDKManager
            .buildDefaultParams(RatTracker.PageType.MY_PAGE_SPU, RatTracker.PageType.MY_PAGE_SPU)
            .apply {
                put("target_ele", "spu_details.appear")
            }.also {
                RatTracker.trackAppear(it)
            }
    }

    companion object {
        const val defaultPosition = 0
    }
}
