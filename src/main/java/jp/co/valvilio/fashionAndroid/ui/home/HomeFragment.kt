package jp.co.valvilio.fashionAndroid.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.constants.GenderTab
import app.databinding.SearchToolbarBinding
import app.databinding.SingleLabelBinding
import app.di2.AppComponent2
import app.home.callbacks.AppBarOffsetListener
import app.home.callbacks.FocusChangeListener
import app.home.callbacks.GenderModeObserver
import app.home.callbacks.HomeClickListener
import app.home.callbacks.HomePagerAdapter
import app.home.callbacks.HomeViewModel
import app.home.callbacks.IndicatorStyleObserver
import app.home.callbacks.LoginStateObserver
import app.home.callbacks.PermissionDialogShower
import app.home.callbacks.SelectGenderTab
import app.home.callbacks.ShowOnTrue
import app.home.callbacks.TabSelectObserver
import app.home.callbacks.TabSelectionListener
import app.main.MainViewModel
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import app.deeplink.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator as UriNavigator
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import notification.permission.NotificationPermissionDeps

/**
 * The home tab: the search toolbar, the gender switch and the pager of the "Osusume" feed
 * (TopFragment), the magazine and the coordinate list.
 */
class HomeFragment : BaseFragment() {

    lateinit var binding: SearchToolbarBinding

    /** The gender label shown in the toolbar (tab_home_category). */
    lateinit var genderBinding: SingleLabelBinding

    val appNavigator: DeepLinkNavigator

    /** The link router whose pending link waits for the gender choice. */
    val uriNavigator: UriNavigator
    val permissionManager: NotificationPermissionDeps

    val homeViewModel: HomeViewModel by viewModels {
        viewModelFactory { initializer { HomeViewModel(requireActivity().application, uriNavigator) } }
    }

    /** The same view model, under the name the launch tasks read. */
    val viewModel: HomeViewModel get() = homeViewModel

    val mainViewModel: MainViewModel by activityViewModels()

    /** The page of the pager that resumed last (BaseFragment.onResume sets it). */
    var currentChildFragment: BaseFragment? = null

    var dialog: Dialog? = null
    var dialogDismissed = false

    /** Unread notification count on the toolbar. */
    val notificationBadge = lazy { BadgeDrawable.create(requireContext()) }

    lateinit var permissionLauncher: ActivityResultLauncher<String>

    private var tabMediator: TabLayoutMediator? = null

    init {
        val component = FashionApp.appComponent as AppComponent2
        val screenComponent = component.fragmentComponentBuilder().fragment(this).build()
        appNavigator = screenComponent.deepLinkNavigator()
        uriNavigator = screenComponent.uriNavigator()
        permissionManager = component.notificationPermissionDeps()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initialize(savedInstanceState: Bundle?) {
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            homeViewModel.isRequestingNotification.value = false
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = inflateBinding(inflater, parent)
        binding.lifecycleOwner = viewLifecycleOwner
        genderBinding = DataBindingUtil.inflate(inflater, R.layout.tab_home_category, binding.toolbar, false)
        // The toolbar's gender label opens the gender switch.
        binding.toolbar.addView(genderBinding.root)
        return binding.root
    }

    override fun bindViews() {
        binding.viewPager.adapter = HomePagerAdapter(this)
        binding.viewPager.isUserInputEnabled = false
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(TAB_TITLES[position])
        }.also(TabLayoutMediator::attach)
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
        binding.searchView.setOnQueryTextFocusChangeListener(FocusChangeListener(this, 0))

        genderBinding.root.setOnClickListener(HomeClickListener(this, 0))
        // The gender switch's three choices: women, men, kids.
        binding.genderSelectView.firstButton.tag = GenderTab.WOMEN.gender
        binding.genderSelectView.secondButton.tag = GenderTab.MEN.gender
        binding.genderSelectView.thirdButton.tag = GenderTab.KIDS.gender
        binding.genderSelectView.firstButton.setOnClickListener(HomeClickListener(this, 1))
        binding.genderSelectView.secondButton.setOnClickListener(HomeClickListener(this, 1))
        binding.genderSelectView.thirdButton.setOnClickListener(HomeClickListener(this, 1))
        binding.genderSelectView.closeButton.setOnClickListener { hideGenderSelect(false) }

        val owner = viewLifecycleOwner
        homeViewModel.savedGender.observe(owner, SelectGenderTab(this))
        homeViewModel.isGenderSwitching.observe(owner, GenderModeObserver(this))
        homeViewModel.tabPosition.observe(owner, TabSelectObserver(this))
        // The tab a link or a push asks for needs the common setting (the outfits' site code): taken once it is held.
        mainViewModel.commonSettingLiveData.observe(owner) { if (homeViewModel.savedGender.value != null) takeTab() }
        homeViewModel.pageIndex.observe(owner, IndicatorStyleObserver(this))
        homeViewModel.combinedVisibility.observe(owner, PermissionDialogShower(this))
        homeViewModel.combinedGenderState.observe(owner, ShowOnTrue(this))
        tokenManager.loginState.observe(owner, LoginStateObserver(this))
    }

    /**
     * No gender saved yet: the gender switch opens first. Told after each resume (unless the switch
     * is open), so GenderModeObserver, which acts once resumed, hands on a link that waits: with a
     * gender saved, the activity's link is put in the link holder first (on the first launch the pick hands it on).
     */
    override fun onResume() {
        super.onResume()
        binding.root.post {
            if (homeViewModel.savedGender.value != null) takeLink()
            if (homeViewModel.isGenderSwitching.value != true) homeViewModel.isGenderSwitching.value = homeViewModel.savedGender.value == null
        }
    }

    /**
     * Closes the gender switch; a changed gender reloads the pages. A gender picked (saved anew) is confirmed as the view
     * model's finishGenderSelection does it, with the activity's link in the link holder: the link opens, and home's
     * first page stands over the tab that a push asked for before the pick.
     */
    fun hideGenderSelect(isGenderChanged: Boolean) {
        homeViewModel.isGenderSwitching.value = false
        if (!isGenderChanged) return
        reload(true)
        arguments?.remove("tab_index")
        (activity as? MainActivity)?.releaseLink()
        homeViewModel.finishGenderSelection()
    }

    /**
     * The tab a link or a screen opens home on (DeepLinkNavigator.navigateToTab: 2 for the outfits, as the outfits push
     * asks), taken once, with a gender saved and the common setting held; one asked for before the first launch's pick
     * gives way to the pick's first page.
     */
    private fun takeTab() {
        arguments?.takeIf { it.containsKey("tab_index") }?.let { homeViewModel.tabPosition.value = it.getInt("tab_index"); it.remove("tab_index") }
    }

    /**
     * The activity's link goes to the link holder, and the router is ready for it (loginReady), as the holder's
     * listener, which MainActivity.releaseLink skips, would make it (readyGate) with the link pending.
     */
    private fun takeLink() {
        if ((activity as? MainActivity)?.releaseLink() == true) homeViewModel.navigation.loginReady.value = true
    }

    /** Reloads the feed; scrollTop also returns the pager to its first page. */
    fun reload(scrollTop: Boolean) {
        if (scrollTop) homeViewModel.tabPosition.value = 0
        homeViewModel.refresh()
    }

    /** Tells which page shows (the feed page: top); the pager's scrolling behaviour lays every page below the app bar, so none takes a margin for it. */
    fun updateMarginTop(isTop: Boolean) {
        homeViewModel.isTopVisible = isTop
    }

    /** The notification badge shows on the feed page only. */
    fun updateBadgeVisibility(position: Int) {
        notificationBadge.value.isVisible =
            position == 0 && homeViewModel.isGenderSwitching.value != true && notificationBadge.value.number > 0
    }

    /** Asks for the notification permission once the gender switch and the first load are done. */
    fun checkNotificationPermission() {
        homeViewModel.isRequestingNotification.value =
            !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    /** Lets the in-app message manager show what it holds, after a short delay. */
    fun showIamMessage() {
        binding.root.postDelayed(app.tasks.LaunchTask(12, this), IAM_DELAY_MS)
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        (activity as? MainActivity)?.setBottomBarVisible(true)
        currentChildFragment?.onFragmentShown()
    }

    override fun onUserVisibilityChanged(visible: Boolean) {
        super.onUserVisibilityChanged(visible)
        homeViewModel.isTabLoaded.value = !visible
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        dialog?.dismiss()
        super.onDestroyView()
    }

    companion object {
        private const val IAM_DELAY_MS = 500L
        private val TAB_TITLES = intArrayOf(R.string.home_tab_osusume, R.string.home_tab_trend, R.string.home_tab_styling)
    }
}
