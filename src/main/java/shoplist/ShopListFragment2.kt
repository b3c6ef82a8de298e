/*
 * Renders one shop row as a lifecycle-aware view bound to a shop-row layout. createContentView
 * inflates the binding, prepareLayout obtains the row's SearchShopViewModel and SearchViewModel,
 * and onAttachedLifecycle binds each live data field to visibility, text, icons and styling. Click
 * handlers forward the current shop to onItemClickListener. The binding and view models are
 * lateinit, so the binding must exist before setupViews and the view models before
 * onAttachedLifecycle.
 */
package shoplist

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import app.databinding.BarrierCardLayoutBinding
import app.deeplink.DeepLinkNavigator
import app.shop.search.SearchViewModel
import jp.co.valvilio.fashionAndroid.ui.shop.SearchShopAdapter

class ShopListFragment2(context: Context): BaseLifecycleView(context) {
	lateinit var binding: BarrierCardLayoutBinding
	lateinit var viewModel: SearchShopViewModel
	lateinit var shopListviewModel: SearchViewModel
	var onItemClickListener: SearchShopAdapter.OnShopActionListener? = null
	lateinit var factory: ViewModelProvider.Factory
	lateinit var appNavigator: DeepLinkNavigator

	override val viewModelFactory: ViewModelProvider.Factory get() = factory

	override fun setupViews() {
		// Clicks do nothing while shop or the listener is null.
		binding.searchShopName.setOnClickListener {
			viewModel.shop.value?.let { onItemClickListener?.onShopClick(it) }
		}
		binding.favoriteIcon.setOnClickListener {
			viewModel.shop.value?.let { onItemClickListener?.onFavoriteClick(it) }
		}
	}

	override fun createContentView(): View {
		// layout resource id of the shop row
		binding = inflateBinding(2131558540) as BarrierCardLayoutBinding
		return binding.root
	}


	override fun prepareLayout() {
		// A positive view id keys the view model in the activity's ViewModelProvider, so rows with
		// the same id share it; otherwise a fresh unscoped instance is built by reflection from
		// the application. Needs a FragmentActivity context when id is positive, otherwise an
		// Activity or ContextWrapper.
		viewModel = if (id > DEFAULT_VALUE) {
			ViewModelProvider(context as FragmentActivity, viewModelFactory)
				.get(id.toString(), SearchShopViewModel::class.java)
		} else if (context is Activity) {
			SearchShopViewModel::class.constructors.first().call((context as Activity).application)
		} else {
			SearchShopViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
		}
		// Resolved with the same id key and fallbacks as viewModel above.
		shopListviewModel = if (id > DEFAULT_VALUE) {
			ViewModelProvider(context as FragmentActivity, viewModelFactory)
				.get(id.toString(), SearchViewModel::class.java)
		} else if (context is Activity) {
			SearchViewModel::class.constructors.first().call((context as Activity).application)
		} else {
			SearchViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
		}
	}

	override fun onAttachedLifecycle(owner: LifecycleOwner) {
		// Null emissions are ignored here, so the icon keeps its previous state.
		viewModel.showFavoriteIcon.observe(owner) { show: Boolean? ->
			if (show != null) {
				// string resource id of the "all favorite shops" label; drawable resource ids of the icons
				val allShopsLabel = resources.getString(2132017562)
				// Reads shopName at the moment showFavoriteIcon emits, so shopName must already
				// hold the all-shops label for that row to get its own icon.
				val icon = if (viewModel.shopName.value == allShopsLabel) 2131230998 else 2131230857
				binding.searchShopIcon.visibility = if (show) View.VISIBLE else View.INVISIBLE
				binding.searchShopIcon.setImageResource(icon)
			}
		}
		viewModel.showSearchIndex.observe(owner) { shouldShow: Boolean? ->
			if (shouldShow != null) {
				binding.searchShopIndex.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
			}
		}
		viewModel.searchIndexText.observe(owner) { value: String? ->
			binding.searchShopIndex.text = value
		}
		viewModel.shopName.observe(owner) { value: String? ->
			binding.searchShopName.text = value
		}
		// Switches between arrow plus favorite icon and the check mark; this observer never shows
		// both.
		viewModel.showArrow.observe(owner) { show: Boolean? ->
			if (show != null) {
				binding.searchShopArrow.visibility =
					if (show) View.VISIBLE else View.GONE
				val shop =
					binding.favoriteIcon
				shop.visibility =
					if (show) View.VISIBLE else View.GONE
				val check =
					binding.searchShopCheck
				check.visibility =
					if (show) View.GONE else View.VISIBLE
			}
		}
		viewModel.isFavorite.observe(owner) { isFavorite: Boolean? ->
			// drawable resource ids of the favorite icon states
			if (isFavorite != null) binding.favoriteIcon.setImageResource(
				if (isFavorite) 2131230994 else 2131230998
			)
		}
		viewModel.showCheck.observe(owner) { showCheck: Boolean? ->
			if (showCheck != null) {
				val isFavorite = viewModel.favoriteState.value
				// Bold needs both showCheck and a true favoriteState; e.g. showCheck true with
				// favoriteState null gives normal weight and the non-favorite color.
				val showCheckData = showCheck && isFavorite == true
				val typeface =
					if (showCheckData) Typeface.BOLD else Typeface.NORMAL
				// color resource ids of the shop name text
				val checkShop: Int =
					if (isFavorite == true) 2131100329 else 2131100334
				// Shown only when showArrow is exactly false, so while showArrow is null the check
				// stays gone even if showCheck is true; this overrides what the showArrow observer
				// set.
				binding.searchShopCheck.visibility =
					if (showCheck && viewModel.showArrow.value == false) View.VISIBLE else View.GONE
				binding.searchShopName.setTypeface(null, typeface)
				binding.searchShopName.setTextColor(ContextCompat.getColor(binding.searchShopName.context, checkShop))
			}
		}
		viewModel.statusText.observe(owner) { statusText: String? ->
			val isEmpty = statusText == null || statusText.isEmpty()
			binding.searchShopStatus.text = statusText
			binding.searchShopStatus.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
		}
	}

	companion object {
		/**
		 * Ids at or below this use unscoped view models.
		 */
		const val DEFAULT_VALUE = 0
	}
}
