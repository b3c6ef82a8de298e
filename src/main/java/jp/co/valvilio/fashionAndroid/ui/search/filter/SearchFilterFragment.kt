/*
 * Runs a search filter screen: it loads the filter into its own view model and into the
 * activity-wide shared one, wires the tabs, rows, switches and price inputs to listener objects,
 * and copies view model values into the row labels. Dependencies are taken from the app component
 * in the initializer, so the factory already exists when the lazy view model delegates first read
 * it. bindViews needs the binding made in createContentView, and it needs the filter that
 * initialize placed in searchViewModel. Going back publishes the shared filter with its changed
 * flag cleared, then navigates home.
 */
package jp.co.valvilio.fashionAndroid.ui.search.filter

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import brand.search.FragmentFocusListener
import com.google.android.material.snackbar.Snackbar
import app.constants.GenderTab
import app.constants.SelectionMode
import app.databinding.FilterScreenBinding
import app.deeplink.DeepLinkNavigator
import di.AppComponentImpl
import app.di.CybeZaListViewModel
import app.search.chip.PriceChipModel
import app.search.filter.BrandClickListener
import app.search.filter.ColIdLabelMapper
import app.search.filter.ThrowableLogLambda
import app.search.filter.BrandSearchRequestLambda
import app.search.filter.CybeZaClickListener
import app.search.filter.FilterActionClickListener
import app.search.filter.KeyboardDismissListener
import app.search.filter.PriceRangeSliderListener
import app.search.filter.SearchFilterViewModel
import app.search.filter.SearchTextWatcher
import app.search.filter.SexTabListener
import app.search.filter.ShopListClickListener
import app.ui.listeners2.CheckedChangeHandler
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import app.provider.CheckedChangeListener
import app.provider.ToggleChangeListener
import app.search.SearchFilterViewModel as FilterSharedViewModel
import analytics2.RatTracker

class SearchFilterFragment : BaseFragment() {

    /**
     * Holds one static SelectionMode slot that onDestroy clears, plus a check of whether an id is
     * one of four filter view ids.
     */
    companion object FilterIdChecker {
        @JvmField
        var instance: SelectionMode? = null

        // Whether the given id is one of the filter action ids
        fun isFilterActionId(idInt: Int?) =
            idInt == R.id.close_button || idInt == R.id.sort_row || idInt == R.id.category_row || idInt == R.id.size_row
    }

    /**
     * Assigned in createContentView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FilterScreenBinding

    var snackbar: Snackbar? = null

    /**
     * Scoped to the activity, so it outlives this fragment and carries the filter between screens
     * of the same activity.
     */
    val filterSharedViewModel: FilterSharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment and built with factory; this needs the initializer to have set
     * factory before first access.
     */
    val listViewModel: CybeZaListViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { factory },
    )

    val searchViewModel: SearchFilterViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { factory },
    )

    /** The filter screen's view model under the name the shared switch listeners use. */
    val searchFilterViewModel: SearchFilterViewModel get() = searchViewModel

    lateinit var factory: ViewModelProvider.Factory

    lateinit var appNavigator: DeepLinkNavigator

    /**
     * Runs at construction, before any lifecycle callback, and fills inherited dependency fields
     * as well as factory and appNavigator from a component built for this fragment.
     */
    init {
        // The cast throws ClassCastException if the app component is any other implementation.
        val builder = (FashionApp.appComponent as AppComponentImpl).fragmentComponentBuilder()
        builder.fragment = this
        val fragmentComponent = builder.build()
        val appComponent = fragmentComponent.appComponent
        val preferences: SharedPreferences = appComponent.sharedPreferencesProvider.get()
        preferenceUtils = appComponent.preferenceUtilsProvider.get()
        loginSDKManager = appComponent.loginSDKManagerProvider.get()
        tokenManager = appComponent.tokenManagerProvider.get()
        repository = appComponent.repositoryProvider.get()
        pushSDKManager = appComponent.pushSDKManagerProvider.get()
        ratSDKManager = appComponent.ratSDKManagerProvider.get()
        factory = appComponent.viewModelFactoryProvider.get()
        appNavigator = fragmentComponent.deepLinkNavigator()
    }

    /**
     * requireContext throws if the fragment is not attached, so this is only valid while attached.
     */
    fun getTabTextColor(isSelected: Boolean): Int {
        val colorRes =
            if (isSelected) R.color.icon_selected_stock else R.color.icon_stock
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    /**
     * true hides the sort value with INVISIBLE, which keeps its space, disables the row and shows
     * the spinner; false reverses this and removes the spinner with GONE.
     */
    fun setLoadingVisibility(isLoading: Boolean) = with(binding) {
        sortValue.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        sortRow.isEnabled = !isLoading
        sortProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.filter_screen
    }

    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key yields null, which clears the view model's filter.
            searchViewModel.searchFilter.value = it.getParcelable("search_filter")

            // The value is read as a plain Parcelable and kept only if it is a SearchFilter, so a
            // different type leaves the shared filter as it was.
            val resultFilter =
                it.getParcelable<Parcelable>("result_filter")
                    .let { if (it is SearchFilter) it else null }
            resultFilter?.let {
                filterSharedViewModel.searchFilter = resultFilter
            }
        }
        // Opened with no arguments (the size screen's apply from the results' Size chip), it takes
        // the shared filter that its opener wrote, as the results' filter button hands it: the
        // search and the results' filter.
        if (arguments == null) {
            // Both the fragment's filter and the shared plain field start out as the same object
            // from the shared LiveData.
            searchViewModel.searchFilter.value = filterSharedViewModel.searchFilterLiveData.value
            filterSharedViewModel.searchFilter = searchViewModel.searchFilter.value
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container) as FilterScreenBinding
        return binding.root
    }

    override fun onPostActivityCreated() {
        //hide the bottom nav view
        (activity as? MainActivity)?.setBottomBarVisible(false)
    }

    override fun bindViews() {
        initializeToolbar()

        // Each listener class gets this fragment and an integer code, and the same class is reused
        // with different codes on different views.
        val backIconListener = FilterActionClickListener(this, 0)
        binding.backIcon.setOnClickListener(backIconListener)

        val closeIconListener = ShopListClickListener(this, 0)
        binding.closeIcon.setOnClickListener(closeIconListener)

        setupWindowInsets(binding.relativeLayout, binding.toolbar)

        setupTabs()

        initPriceSlider()

        setupMinMaxListeners()

        setupObservers()
        // The size list of the filter's search, for the size row's screen (nothing else loads it
        // here).
        searchViewModel.searchFilter.value?.let(searchViewModel::loadSizeList)

        // Restores the saved grid option, 3 columns by default
        val gridViewModel = searchViewModel
        // getObject gives null when nothing is saved, so the column count falls back to 3.
        val gridOption = gridViewModel.preferenceUtils.getObject("GRID_OPTION", Int::class.java) ?: 3
        gridViewModel.columnCount = gridOption
        gridViewModel.setColumnCount(gridOption, true)

        val currentFilterValue = filterSharedViewModel.searchFilterLiveData.value
        // Example: shopName null, shopCdList empty and safeBrandUrl "x" starts the request. A null
        // filter skips it, because its brand URL is then null as well.
        if ((
                    currentFilterValue?.shopName.isNullOrEmpty() && currentFilterValue?.shopCdList.isNullOrEmpty()
                    ) && !currentFilterValue?.safeBrandUrl.isNullOrEmpty()
        ) {
            // Only a brand URL is known, so the brand details are requested
            val brandViewModel = searchViewModel
            val gender = searchViewModel.loadSavedGender()
            val safeBrandUrl = currentFilterValue?.safeBrandUrl
            if (!safeBrandUrl.isNullOrEmpty()) {
                // The token request is told the current login state, with one lambda for the
                // result and one for a thrown error.
                brandViewModel.tokenManager.requestAccessToken(
                    brandViewModel.loginSDKManager.isLoggedIn(),
                    BrandSearchRequestLambda(brandViewModel, gender, safeBrandUrl),
                    ThrowableLogLambda,
                )
            }
            // true here means loading: the brand and CybeZa values are hidden, their rows disabled
            // and their spinners shown.
            setContentVisible(true)
        }

        setupClickListener()
    }

    /**
     * Only a MainActivity host gets the toolbar as its action bar; any other host leaves it unset.
     */
    private fun initializeToolbar() {
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.setSupportActionBar(binding.toolbar)
            mainActivity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back)
                setTitle(R.string.filter_label)
            }
        }
    }

    /**
     * Called last in bindViews, so taps and switch changes are only handled once the observers and
     * tabs are set up.
     */
    private fun setupClickListener() {
        val onNavigationClickListener = BrandClickListener(this, 0)
        binding.toolbar.setNavigationOnClickListener(onNavigationClickListener)
        val sortRowListener = FilterActionClickListener(this, 2)
        binding.sortRow.setOnClickListener(sortRowListener)
        val cybeZaRowListener = CybeZaClickListener(this, 1)
        binding.cybeZaRow.setOnClickListener(cybeZaRowListener)

        val brandRowValueListener = ShopListClickListener(this, 1)
        binding.brandRow.setOnClickListener(brandRowValueListener)
        val categoryRowListener = BrandClickListener(this, 1)
        binding.categoryRow.setOnClickListener(categoryRowListener)
        val filterRowListener = FilterActionClickListener(this, 3)
        binding.sizeRow.setOnClickListener(filterRowListener)
        val sizeRowListener = CybeZaClickListener(this, 2)
        binding.materialRow.setOnClickListener(sizeRowListener)
        val materialRowListener = ShopListClickListener(this, 2)
        binding.colorRow.setOnClickListener(materialRowListener)

        // The three switches take change listeners built with a code and this fragment, as the
        // click listeners do.
        val freeShipClickListener = CheckedChangeListener(2, this)
        binding.freeShippingSwitch.setOnCheckedChangeListener(freeShipClickListener)
        val sizeSwitchClickListener = ToggleChangeListener(2, this)
        binding.sizeSwitch.setOnCheckedChangeListener(sizeSwitchClickListener)
        val saleClickListener = CheckedChangeHandler(3, this)
        binding.superDealSwitch.setOnCheckedChangeListener(saleClickListener)

        // The header's close button and its title, relabelled with the clear text, are clickable
        // as well.
        binding.header.closeButton.setOnClickListener(FilterActionClickListener(this, 1))

        binding.header.title.apply {
            setText(R.string.clear)
            setOnClickListener(CybeZaClickListener(this@SearchFilterFragment, 0))
        }
    }

    /**
     * Tabs are added as women, men and kids, so a gender's tab index 0 to 2 selects the matching
     * tab.
     */
    private fun setupTabs() {
        val tabLayout = binding.tabs
        tabLayout.addTab(tabLayout.newTab().setText(GenderTab.WOMEN.displayName))
        tabLayout.addTab(tabLayout.newTab().setText(GenderTab.MEN.displayName))
        tabLayout.addTab(tabLayout.newTab().setText(GenderTab.KIDS.displayName))

        searchViewModel.searchFilter.value?.let { filter ->
            filter.gender?.let { tabLayout.getTabAt(it.tab)?.select() }
        }

        // The listener is added after the initial select, so restoring the saved gender does not
        // reach SexTabListener.
        tabLayout.addOnTabSelectedListener(SexTabListener(this))
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the page is tracked again each time the screen comes back.
        searchViewModel.ratSDKManager.trackPageWithGender(RatTracker.PageType.SEARCH_FILTER_TOP)

        listViewModel.observeQuery()
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps a snackbar from staying up after the screen is no longer visible.
        snackbar?.dismiss()
    }

    override fun handleBack() {
        // The shared LiveData gets a copy with isFilterChanged false. If the shared filter is
        // null, the copy is null and the LiveData is cleared.
        filterSharedViewModel.isFilterApplied = true
        val copy = filterSharedViewModel.searchFilter?.copy(isFilterChanged = false)
        filterSharedViewModel.searchFilterLiveData.value = copy

        (activity as? MainActivity)?.currentFragment = this
        // currentFragment is set before navigating to the home menu destination.
        appNavigator.navigate(R.id.menu_home)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again by the next bindViews.
     */
    private fun setupObservers() {
        // Fallback text for any row with no value.
        val empty = getString(R.string.search_filter_not_specified)

        searchViewModel.threeColumnIcon.observe(viewLifecycleOwner) { icon ->
            binding.threeGridIcon.setImageDrawable(icon)
        }

        searchViewModel.twoColumnIcon.observe(viewLifecycleOwner) { icon ->
            binding.twoGridIcon.setImageDrawable(icon)
        }

        searchViewModel.categoryId.observe(viewLifecycleOwner) { categoryId ->
            binding.categoryLabel.text = categoryId ?: empty
        }

        // The name is only written when it is non-empty, so an empty name keeps whatever brandList
        // last wrote.
        searchViewModel.nameAndCodeOutput.observe(viewLifecycleOwner) { (brandName, _) ->
            if (!brandName.isNullOrEmpty()) {
                binding.brandValue.text = brandName
            }
        }

        // messageOutput also writes cybeZaValue, so the latest emission wins.
        listViewModel.shopList.observe(viewLifecycleOwner) { shopName ->
            binding.cybeZaValue.text = shopName.orEmpty().mapNotNull { it.shopName }.joinToString(", ").ifEmpty {
                empty
            }
        }

        searchViewModel.genderCode.observe(viewLifecycleOwner) { gender ->
            binding.sexValue.text = gender ?: empty
        }

        searchViewModel.titleOutput.observe(viewLifecycleOwner) {
            binding.titleLabel.text = it
        }

        searchViewModel.messageOutput.observe(viewLifecycleOwner) { cybeZaName ->
            binding.cybeZaValue.text = cybeZaName.orEmpty().ifEmpty { empty }
        }

        // Brand Flag Label Text
        searchViewModel.brandList.observe(viewLifecycleOwner) { textBrand ->
            binding.brandValue.text = textBrand.orEmpty().mapNotNull { it.brandName }.joinToString(", ").ifEmpty { empty }
        }

        // Size Flag Label Text
        searchViewModel.sizeTagList.observe(viewLifecycleOwner) { sizeTag ->
            binding.sizeSwitch.isChecked = !sizeTag.isNullOrEmpty()
            // No selected size shows the not-specified text.
            binding.sizeValue.text = sizeTag.orEmpty().mapNotNull { it.sizeTagDisplayName }.joinToString(", ").ifEmpty { empty }
        }

        // Brand Flag Visibility
        searchViewModel.brandFlag.observe(viewLifecycleOwner) { brandFlag ->
            binding.brandRow.visibility = if (brandFlag == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Price Flag Visibility
        searchViewModel.priceSliderFlag.observe(viewLifecycleOwner) { slideFlag ->
            binding.priceSlider.visibility = if (slideFlag == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        //Size Ids Label Text
        searchViewModel.sizeTagIds.observe(viewLifecycleOwner) { size ->
            binding.sizeLabel.text = if (size.isNullOrEmpty()) empty else size.joinToString(", ")
        }

        searchViewModel.keywordText.observe(viewLifecycleOwner) { keywordText ->
            keywordText?.let {
                binding.saleLabel.isSelected = it.isNotEmpty()
                binding.keywordValue.text = it
            }
        }
        // Color Text Label
        searchViewModel.colorText.observe(viewLifecycleOwner) { text ->
            binding.colorLabel.text = text
        }

        // Material Text
        searchViewModel.materialText.observe(viewLifecycleOwner) { text ->
            binding.materialLabel.text = text
        }
        // Price Text
        searchViewModel.priceText.observe(viewLifecycleOwner) { priceText ->
            binding.priceValue.text = priceText
        }

        // Discount rate start and end
        searchViewModel.discountRateOutput.observe(viewLifecycleOwner) { discountRate ->
            binding.minPriceInput.apply {
                // setText also runs the SearchTextWatcher that was added to this input. Moving the
                // selection to the text's end keeps the cursor after the value.
                setText(discountRate?.first?.toString())
                setSelection(text?.length ?: 0)
            }
            binding.maxPriceInput.apply {
                setText(discountRate?.second?.toString())
                setSelection(text?.length ?: 0)
            }
        }

        // Each filter change is pushed into the keyword, category, brand, color and price
        // LiveData, whose own observers then update their rows.
        searchViewModel.searchFilter.observe(viewLifecycleOwner) { filter ->
            filter?.gender?.let { binding.tabs.getTabAt(it.tab)?.select() }
            // The rows' values are the filter's (nothing else sets them).
            searchViewModel.keywordText.value = filter?.freeWord
            // The middle category name wins. Example: a null middle name and a large name of
            // "Tops" shows "Tops".
            searchViewModel.categoryId.value = filter?.categoryMName ?: filter?.categoryLName
            searchViewModel.brandList.value = filter?.brandNameList
            // Color ids are turned into labels by ColIdLabelMapper and joined with ", "; no ids
            // shows the not-specified text.
            searchViewModel.colorText.value = filter?.colId.orEmpty().joinToString(transform = ColIdLabelMapper(this)).ifEmpty { empty }
            // Writes the size text directly, next to the sizeTagList observer, which writes the
            // same view.
            binding.sizeValue.text = filter?.sizeTagList.orEmpty().mapNotNull { it.sizeTagDisplayName }.joinToString(", ").ifEmpty { empty }
            // The price label comes from the lower and upper bounds, and an empty label shows the
            // not-specified text.
            searchViewModel.priceText.value = PriceChipModel(arrayOf(filter?.fixedPriceLower, filter?.fixedPriceUpper)).getLabel(requireContext()).ifEmpty { empty }
        }

        // The shared size list is replaced only when data is non-null. An empty list gives an
        // empty label rather than the not-specified text.
        searchViewModel.sizeListOutput.observe(viewLifecycleOwner) { sizeList ->
            // The size screen lists the shared view model's size groups.
            sizeList?.data?.let { filterSharedViewModel.sizeInfoList = it }
            binding.sizeLabel.text = sizeList?.data.orEmpty().mapNotNull { it.sizeTagGroup?.sizeTagGroupName }.joinToString(", ")
        }
    }

    private fun initPriceSlider() {
        binding.priceSlider.apply {
            // The slider's listener gets both this fragment and the slider itself.
            changeListeners.add(PriceRangeSliderListener(this@SearchFilterFragment, this))
        }
    }

    /**
     * Both inputs get the same three listener types, including a focus listener with code 1.
     */
    private fun setupMinMaxListeners() {
        binding.minPriceInput.apply {
            addTextChangedListener(SearchTextWatcher(this@SearchFilterFragment))
            onFocusChangeListener = FragmentFocusListener(1, this)
            setOnKeyListener(KeyboardDismissListener(this@SearchFilterFragment))
        }
        binding.maxPriceInput.apply {
            addTextChangedListener(SearchTextWatcher(this@SearchFilterFragment))
            onFocusChangeListener = FragmentFocusListener(1, this)
            setOnKeyListener(KeyboardDismissListener(this@SearchFilterFragment))
        }
    }

    fun applyDiscountFilter() {
        // Runs only after the view model has emitted a discount rate. Blank or non-numeric text
        // becomes null; for example "10" and "" give Pair(10, null).
        if (searchViewModel.discountRateOutput.value != null) {
            searchViewModel.updateDiscountRate(
                Pair(
                    binding.minPriceInput.text.toString().toIntOrNull(),
                    binding.maxPriceInput.text.toString().toIntOrNull(),
                ),
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion outlives each fragment, so its instance is cleared here.
        instance = null
    }

    /**
     * true hides the brand and CybeZa values with INVISIBLE, which keeps their space, disables
     * their rows and shows both spinners; false restores them and removes the spinners.
     */
    fun setContentVisible(isVisible: Boolean) = with(binding) {
        brandValue.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        cybeZaValue.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        brandRow.isEnabled = !isVisible
        cybeZaRow.isEnabled = !isVisible
        brandProgress.visibility = if (isVisible) View.VISIBLE else View.GONE
        cybeZaProgress.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
