/*
 * Lifecycle-aware row view that shows one hot keyword's title and reports taps on it.
 * prepareLayout picks a HotKeywordViewModel, createContentView inflates the row layout, and
 * onAttachedLifecycle copies the view model's text into the title. A tap hands the row's bound
 * filter to the listener, which can turn it into a search with keywordFilter. factory must be set
 * before prepareLayout runs on a view with a positive id.
 */
package search.hotkeyword

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.BaseLifecycleView
import app.base.BaseViewModel
import app.databinding.TitleOnlyBinding
import app.deeplink.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.models.datas.HotKeyword
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.widget.slider.PriceLabelFormatter

class HotKeywordFragment(context: Context) : BaseLifecycleView(context) {
	/**
	 * Reads the lateinit factory, so any use before it is assigned throws.
	 */
	override val viewModelFactory: ViewModelProvider.Factory
		get() = factory
	private lateinit var binding: TitleOnlyBinding
	var onItemClickListener: HotKeywordAdapter.ItemClickListener? = null
	lateinit var viewModel: HotKeywordViewModel

	lateinit var factory: ViewModelProvider.Factory
	lateinit var appNavigator: DeepLinkNavigator

	companion object {
		const val DEFAULT_ID: Int = 0
	}

	/**
	 * Turns the keyword's price strings into numbers, so missing or non-numeric values become
	 * null, and lets PriceLabelFormatter normalize the pair.
	 */
	fun getPriceRange(keyword: HotKeyword): Array<Int?> {
		val range = PriceLabelFormatter.normalizeRange(
			context,
			keyword.fixedPriceLower?.toIntOrNull(),
			keyword.fixedPriceUpper?.toIntOrNull()
		)
		return range
	}

	/**
	 * The search that a tap on this row's keyword opens: [filter] with the keyword's free word
	 * (its text when it has none), its category and its price range, as a keyword search.
	 */
	fun keywordFilter(filter: SearchFilter?): SearchFilter {
		// Needs keyword to be set already, as onBindViewHolder does.
		val keyword = viewModel.keyword
		// Destructuring reads elements 0 and 1, so the array must hold at least two entries.
		val (lower, upper) = getPriceRange(keyword)
		// Starts from a blank SearchFilter when none is given. A category name is kept only when
		// its code is present, so a keyword with a null categoryLCd gets a null categoryLName
		// whatever name it carries. With a null freeWord and the text "coat", freeWord becomes
		// "coat".
		return (filter ?: SearchFilter()).copy(
			freeWord = keyword.freeWord ?: keyword.text,
			categoryLCd = keyword.categoryLCd,
			categoryLName = keyword.categoryLName.takeIf { keyword.categoryLCd != null },
			categoryMCd = keyword.categoryMCd,
			categoryMName = keyword.categoryMName.takeIf { keyword.categoryMCd != null },
			fixedPriceLower = lower,
			fixedPriceUpper = upper,
			searchByKeyword = true,
			searchByHotKeyword = true,
			backFromSearchResult = true,
			isKeywordChanged = true
		)
	}

	override fun setupViews() {
		binding.titleText.setOnClickListener {
			// Passes the filter stored at bind time, not a finished search; the listener decides
			// whether to call keywordFilter.
			onItemClickListener?.onItemClick(this, viewModel.filter)
		}
	}

	override fun createContentView(): View {
		val inflateBinding = inflateBinding(R.layout.item_search_hot_keyword)
		// The cast assumes this layout's binding class is TitleOnlyBinding.
		binding = inflateBinding as TitleOnlyBinding
		val root = binding.root
		return root
	}

	override fun prepareLayout() {
		val viewModel: BaseViewModel
		val id = getId()
		// Views with an id share an activity-scoped view model; others build their own
		if (id > 0) {
			// Keyed by the id string, so views with the same id get the same view model; a context
			// that is not a FragmentActivity makes the cast fail.
			val mainActivity = context as FragmentActivity
			viewModel = ViewModelProvider(
				mainActivity, this.viewModelFactory
			).get(
				id.toString(), HotKeywordViewModel::class.java
			)
		} else if (context is Activity) {
			// Built by reflection through the first declared constructor, which takes an
			// Application.
			viewModel = HotKeywordViewModel::class.constructors.first().call(
				(context as Activity).application
			)
		} else {
			// Fails if the context is not a ContextWrapper or its application context is not an
			// Application.
			viewModel = HotKeywordViewModel::class.constructors.first()
				.call((context as ContextWrapper).applicationContext)
		}
		// The cast is needed because the branches share the BaseViewModel type.
		this.viewModel = viewModel as HotKeywordViewModel
	}

	override fun onAttachedLifecycle(lifecycleOwner: LifecycleOwner) {
		// Each new text value, including the first null, goes into the title while the owner is at
		// least started.
		viewModel.text.observe(
			lifecycleOwner,
			Observer<String?> { text ->
				binding.titleText.setText(text)
			}
		)
	}
}
