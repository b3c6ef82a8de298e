/*
 * Builds the my page screen from three views stacked in frames, a list and a pull-to-refresh
 * layout, and tracks page views. The init block pulls the managers and the view model factory from
 * the app component, and bindViews adds the views and then observes the view model's LiveData
 * through handler classes that receive the fragment. A refresh, either a pull or a visibility
 * change, asks tokenManager for an access token, with request and error handlers chosen by login
 * state. onInitialize sends the page view and screen launch events, and it runs on every resume
 * and after every pull.
 */
package jp.co.valvilio.fashionAndroid.ui.mypage

import android.content.Intent
import jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail.SpuDetailActivity

import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.RefreshableFragment
import app.click.ClickRouter
import app.databinding.MainContentBinding
import di.AppComponentImpl
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import membership.MembershipFragment
import app.mypage.BenefitsStatusConsumer
import app.mypage.ErrorLogHandler
import app.mypage.ErrorLogLambda
import app.mypage.LoggedOutInfoConsumer
import app.mypage.LoggedOutInfoRequestHandler
import app.mypage.LogoutInfoRequestHandler
import app.mypage.MembershipPointsConsumer
import app.mypage.MyPageAdapter
import app.mypage.MyPageLoadingObserver
import app.mypage.MyPageLoginStateObserver
import app.mypage.MyPageMembershipNameObserver
import app.mypage.MyPageRefreshObserver
import app.mypage.MyPageViewModel
import app.mypage.SpuCampaignListConsumer
import app.constants.NavigationTab
import mypage.MyPageSectionView
import app.lornelor.SpuWidget
import app.factory.consumeString

class MyPageFragment : RefreshableFragment() {

    lateinit var binding: MainContentBinding
    lateinit var adapter: MyPageAdapter
    lateinit var headerView: MembershipFragment
    lateinit var spuWidget: SpuWidget

    /**
     * The view model is created lazily with factory, so factory must be set before the first
     * access; the init block below sets it at construction.
     */
    val viewModel: MyPageViewModel by viewModels { factory }
    lateinit var factory: ViewModelProvider.Factory

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Runs when the fragment object is built, so the inherited manager fields are set before any
     * lifecycle call uses them.
     */
    init {
        val appComponent = FashionApp.appComponent as AppComponentImpl
        val sharedPreferences = appComponent.sharedPreferencesProvider.get()
        preferenceUtils = appComponent.preferenceUtilsProvider.get()
        loginSDKManager = appComponent.loginSDKManagerProvider.get()
        tokenManager = appComponent.tokenManagerProvider.get()
        repository = appComponent.repositoryProvider.get()
        pushSDKManager = appComponent.pushSDKManagerProvider.get()
        ratSDKManager = appComponent.ratSdkManagerProvider.get()
        factory = appComponent.viewModelFactoryProvider.get()
    }

    override fun initialize(savedInstanceState: Bundle?) = Unit

    override fun onInitialize() {
        val myPageViewModel = viewModel
        // The deep-link tracking URL argument, if present, becomes the referrer of the page view;
        // it is null when the fragment has no arguments.
        val trackingUrl = arguments?.consumeString("DEEPLINK_PV_TRACKING_URL")
        val tracker = myPageViewModel.ratSDKManager
        val pageType = RatTracker.PageType.MY_PAGE
        tracker.trackPageWithGender(pageType, referrer = trackingUrl)
        myPageViewModel.iamSdkManager.trackScreenLaunch(pageType.pgn)
    }

    /**
     * Only when hosted by MainActivity: the HOME tab is selected and the bottom bar is hidden.
     */
    override fun onPostActivityCreated() {
        (activity as? MainActivity)?.let {
            it.selectBottomTab(NavigationTab.HOME)
            it.setBottomBarShown(false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh and the animation layout are only available to a logged-in user, and
        // they are checked again on each resume because login state can change while the fragment
        // is away.
        binding.lottieRefreshLayout.isEnabled = loginSDKManager.isLoggedIn()
        binding.lottieAnimationView.layout.visibility =
            if (loginSDKManager.isLoggedIn()) View.VISIBLE else View.GONE
        onInitialize()
    }

    override fun handleBack() {
        (activity as? MainActivity)?.handleBack()
    }

    @SuppressLint("CheckResult")
    override fun bindViews() {
        (activity as? MainActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back)
                setTitle(R.string.rakuten_rmc_my_page)
            }
        }

        applyWindowInsets(binding.linearLayout, binding.toolbar)

        // These calls set the lateinit fields headerView, spuWidget and adapter, so all of them
        // are assigned before the observers below are registered.
        binding.addHeaderView()
        binding.addSpu()
        binding.addMyPageView()
        binding.recyclerView.setupView()

        with(viewModel) {
            // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // Login status comes from loginSDKManager, while the other streams come from the view
            // model.
            this@MyPageFragment.loginSDKManager.loginStatus.observe(viewLifecycleOwner, Observer(MyPageLoginStateObserver(this@MyPageFragment)))
            loadSucceeded.observe(viewLifecycleOwner, Observer(MyPageRefreshObserver(this@MyPageFragment)))
            loading.observe(viewLifecycleOwner, Observer(MyPageLoadingObserver(this@MyPageFragment)))
            memberBasicInfo.observe(viewLifecycleOwner, Observer(MyPageMembershipNameObserver(this@MyPageFragment)))
            memberPointInfo.observe(viewLifecycleOwner, Observer(MembershipPointsConsumer(this@MyPageFragment)))
            benefitsStatusData.observe(viewLifecycleOwner, Observer(BenefitsStatusConsumer(this@MyPageFragment)))
            loggedOutInfoData.observe(viewLifecycleOwner, Observer(LoggedOutInfoConsumer(this@MyPageFragment)))
            disclaimers.observe(viewLifecycleOwner, Observer(SpuCampaignListConsumer(this@MyPageFragment)))
        }

        with(binding) {
            toolbar.setNavigationOnClickListener(ClickRouter(15, this@MyPageFragment))
            bindRefreshLayout(lottieRefreshLayout) {
                // The flag is set before onUserVisibilityChanged so that the refresh layout is not
                // hidden during a pull. The token request then runs and the page view is tracked
                // again.
                viewModel.refreshedByPull.value = true
                onUserVisibilityChanged(true)
                onInitialize()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_page

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onUserVisibilityChanged(isVisible: Boolean) {
        // Any value other than true, including null, counts as not a pull: the refresh layout is
        // made invisible and the flag is reset to false.
        if (viewModel.refreshedByPull.value != true) {
            binding.lottieRefreshLayout.visibility = View.INVISIBLE
            viewModel.refreshedByPull.value = false
        }
        // A logged-in user gets requestAccessToken(true) with LogoutInfoRequestHandler and
        // ErrorLogHandler. Otherwise it is called with false, LoggedOutInfoRequestHandler and
        // ErrorLogLambda. All of these handlers are bound to the view model.
        if (loginSDKManager.isLoggedIn()) {
            with(viewModel) {
                tokenManager.requestAccessToken(true, LogoutInfoRequestHandler(this), ErrorLogHandler(this))
            }
        } else {
            with(viewModel) {
                tokenManager.requestAccessToken(false, LoggedOutInfoRequestHandler(this), ErrorLogLambda)
            }
        }
    }

    /**
     * The membership header is built with its tracker and factory set directly from the app
     * component, kept in headerView and placed in frameMiddle.
     */
    private fun MainContentBinding.addHeaderView() {
        val appComponent = FashionApp.appComponent as AppComponentImpl
        val headerFragment = MembershipFragment(requireContext())
        headerFragment.ratSDKManager = appComponent.ratSdkManagerProvider.get()
        headerFragment.factory = appComponent.viewModelFactoryProvider.get()
        headerView = headerFragment
        frameMiddle.addView(headerFragment)
    }

    /**
     * The intro and gadget guide clicks open a custom tab through the view model, each with its
     * own label; the intro click passes no URL.
     */
    private val spuEventListener = object : SpuWidget.SpuEventListener {
        override fun onIntroClick() {
            viewModel.openInCustomTab(requireContext(), null, "intro")
        }

        override fun onGadgetGuideClick(url: String?) {
            viewModel.openInCustomTab(requireContext(), url, "gadget_guide_upper")
        }

        // A null campaign list is sent as an empty list, and a null base or bonus rate is sent as
        // -1.0.
        override fun onSpuItemClick(item: SpuCampaign) {
            // the campaign's detail among my page's campaigns, under the base and bonus totals
            startActivity(Intent(requireContext(), SpuDetailActivity::class.java)
                .putExtra("SELECTED_CAMPAIGN", item)
                .putParcelableArrayListExtra("SPU_CAMPAIGN", ArrayList(spuWidget.viewModel.campaigns.value.orEmpty()))
                .putExtra("SPU_MEMBER_TOTAL_BASE_POINTS", spuWidget.viewModel.basePointRate ?: -1.0)
                .putExtra("SPU_MEMBER_TOTAL_CAMPAIGN_POINTS", spuWidget.viewModel.bonusPointRate ?: -1.0))
        }

        // See more only records a tap event for the my page site section; no navigation happens
        // here.
        override fun onSeeMoreClick() {
            val campaignViewMoreListener = viewModel.ratSDKManager

            campaignViewMoreListener.trackElementClick(
                TrackingTarget.SPU_SEE_MORE_TAP,
                SiteSection.MY_PAGE,
                SourceSection.RBA_MY_PAGE
            )
        }
    }

    /**
     * spuWidget is assigned here, and onSpuItemClick reads its view model, so this must run before
     * any SPU item can be clicked.
     */
    private fun MainContentBinding.addSpu() {
        spuWidget = SpuWidget(requireContext())
        spuWidget.setClickListener(spuEventListener)
        frameBottom.addView(spuWidget)
    }

    /**
     * The section view is placed in frameTop with its tracker, login manager and factory set from
     * the app component.
     */
    private fun MainContentBinding.addMyPageView() {
        val appComponent = FashionApp.appComponent as AppComponentImpl

        val headerFragment = MyPageSectionView(requireContext())
        headerFragment.ratSDKManager = appComponent.ratSdkManagerProvider.get()
        headerFragment.loginSDKManager = appComponent.loginSDKManagerProvider.get()
        headerFragment.factory = appComponent.viewModelFactoryProvider.get()
        frameTop.addView(headerFragment)
    }

    private fun RecyclerView.setupView() {
        layoutManager = LinearLayoutManager(context)
        this@MyPageFragment.adapter = MyPageAdapter(context)
        // Inside this RecyclerView extension, a bare adapter refers to the list's own property, so
        // the fragment's field is qualified; both end up holding the same MyPageAdapter.
        adapter = this@MyPageFragment.adapter
    }
}
