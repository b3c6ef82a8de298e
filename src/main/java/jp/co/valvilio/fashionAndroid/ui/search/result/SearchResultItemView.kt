/*
 * Renders one product tile in a search result grid from a SearchItem held in live data, redrawing
 * the image, brand name, price, discount, stock tag, point rate, coupon badge and favorite icon
 * each time a new item is observed. The dependencies are read from the application component at
 * construction. The binding is only assigned in createContentView, so setupViews and
 * onAttachedLifecycle need that to have run first. Taps on the tile and on the favorite icons
 * forward the current item to onItemClickListener. The column count chooses the favorite icon, the
 * brand margin and the width limit that places the discount beside or below the price.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLifecycleView
import databinding.SearchResultItemBinding
import di.AppComponentImpl
import model.ImageViewModel
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import app.factory.getMarginEndOf
import app.factory.getMarginStartOf
import app.factory.measureTextWidth
import app.factory.setVisibilityAll

@SuppressLint("ViewConstructor")
class SearchResultItemView(context: Context, private val columnCount: Int) : BaseLifecycleView(context) {
    /**
     * Assigned in createContentView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchResultItemBinding
    /**
     * Observed only from onAttachedLifecycle, so a value posted earlier is drawn once the observer
     * becomes active.
     */
    var searchItem: MutableLiveData<SearchItem> = MutableLiveData()
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Stays null until set from outside, and taps do nothing while it is null.
     */
    var onItemClickListener: SearchResultAdapter.OnItemClickListener? = null
    // -1 means no item has been clicked yet
    var clickIndex = -1

    /**
     * Only a count of exactly 2 picks the two-column icon; any other count, such as 1 or 4, picks
     * the three-column icon.
     */
    private val appropriateFavIcon: AppCompatImageView
        get() = if (columnCount == 2) {
            binding.searchResultFavorite
        } else {
            binding.searchResultFavoriteThreeColumn
        }

    init {
        // The cast throws ClassCastException at construction if the application component is of
        // another type.
        val appComponent =
            FashionApp.appComponent as AppComponentImpl
        ratSDKManager = appComponent.ratSdkManagerProvider.get()
        factory = appComponent.mainSubcomponentProvider.get()
    }

    /**
     * Returns the factory assigned in init.
     */
    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun setupViews() {
        setOnClickListener {
            // Sends clickIndex, which may still be -1, with the item URL; nothing happens when
            // there is no item or itemUrl is null.
            searchItem.value?.itemUrl?.let { onItemClickListener?.onTagClick(clickIndex, it) }
        }

        // favorite click
        binding.searchResultFavorite.setOnClickListener {
            searchItem.value?.let { onItemClickListener?.onItemClick(this, it) }
        }

        // favorite click
        binding.searchResultFavoriteThreeColumn.setOnClickListener {
            searchItem.value?.let { onItemClickListener?.onItemClick(this, it) }
        }
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.item_search_result) as SearchResultItemBinding
        return binding.root
    }

    override fun prepareLayout() {}

    override fun onAttachedLifecycle(viewLifecycleOwner: LifecycleOwner) {
        // Runs once for each emitted item and sets each view again, so a reused tile does not keep
        // the previous item's visibility choices.
        searchItem.observe(viewLifecycleOwner) {
            val viewModel = ImageViewModel(
                url = it.imageUrl,
                placeholderId = R.drawable.placeholder_square,
            )
            binding.productImage.setViewModel(viewModel)
            binding.brandName.text = it.brandName
            // Converts dp to px with the system density, e.g. 12dp at density 3.0 gives 36px; the
            // start margin is 16dp (48px) for two columns, otherwise 8dp (24px).
            val brandNameMarginTop = (12 * Resources.getSystem().displayMetrics.density).toInt()
            val valueDp = if (columnCount == 2) 16f else 8f
            val brandNameMarginStart = (valueDp * Resources.getSystem().displayMetrics.density).toInt()
            val brandNameMarginEndDp = 8f
            val brandNameMarginEnd = (brandNameMarginEndDp * Resources.getSystem().displayMetrics.density).toInt()
            val layoutParams = binding.brandName.layoutParams
            val marginParams = (layoutParams as? ConstraintLayout.LayoutParams)
            val marginBottom = 0
            // Margins change only when the brand name sits directly in a ConstraintLayout, because
            // the safe cast gives null otherwise.
            marginParams?.setMargins(
                brandNameMarginStart,
                brandNameMarginTop,
                brandNameMarginEnd,
                marginBottom
            )
            binding.brandName.layoutParams = marginParams

            setupPriceDiscountTextView(it)

            // Display Stock Tag
            val isVisibleOfTag = if (it.isSoldOut == true) {
                true
            } else {
                (it.lessStockFlag != null) && (it.lessStockFlag == 1)
            }

            binding.searchResultStockTag.visibility = if (isVisibleOfTag) {
                VISIBLE
            } else {
                GONE
            }

            // Display correct content of StockTag
            // InCase Sold-out
            if (it.isSoldOut == true) {
                val contentSoldOut = context.getString(R.string.sold_out)
                binding.searchResultStockTag.text = contentSoldOut
            } else {
                // Check LessStock Flag
                if ((it.lessStockFlag != null) && (it.lessStockFlag == 1)) {
                    val textLessItem = context.getString(R.string.search_result_item_less_item)
                    binding.searchResultStockTag.text = textLessItem
                }
            }

            binding.searchPointRate.text = it.pointsDescription

            // INVISIBLE keeps the point text's space when there are errors; a null pointsInfo or
            // null or empty errors shows it.
            binding.searchPointRate.visibility = if (it.pointsInfo?.errors.isNullOrEmpty()) {
                VISIBLE
            } else {
                INVISIBLE
            }
            // Must come after the stock tag step because it overrides that visibility; it also
            // hides the favorite icon for such items.
            if (it.isRPP == true) {
                binding.searchResultRpp.visibility = VISIBLE
                appropriateFavIcon.visibility = GONE
                // if rpp the stock tag always invisible.
                binding.searchResultStockTag.visibility = GONE
            } else {
                binding.searchResultRpp.visibility = GONE
                appropriateFavIcon.visibility = VISIBLE
            }

            binding.searchResultCoupon.visibility = if (it.isCoupon == true) {
                VISIBLE
            } else {
                GONE
            }

            // Treated as a color resource id for both price and yen sign; when null both keep
            // their current text color.
            val priceColor = it.priceColor
            priceColor?.let {
                ContextCompat.getColor(context, priceColor).apply {
                    binding.price.setTextColor(this)
                    binding.searchResultYen.setTextColor(this)
                }
            }
            val favDrawable = if (it.isFavorite == true) {
                R.drawable.ic_favorite_red
            } else {
                R.drawable.ic_favorite_border
            }

            val tintedFavIcon = appropriateFavIcon
            // The outline drawable is mutated before the dark gray SRC_IN filter is applied, so
            // the tint does not reach other users of that drawable; the red drawable is set
            // untinted.
            if (favDrawable == R.drawable.ic_favorite_border) {
                val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_favorite_border)?.mutate()
                drawable?.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.dark_gray),
                    PorterDuff.Mode.SRC_IN
                )
                tintedFavIcon.setImageDrawable(drawable)
            } else {
                tintedFavIcon.setImageResource(favDrawable)
            }
        }
    }

    /**
     * Shows the discount next to the price when it fits into the item's width,
     * otherwise below the price. All discount views are [GONE] if discountRate is empty.
     */
    private fun setupPriceDiscountTextView(searchItem: SearchItem) {
        val displayPrice = searchItem.displayPrice
        val price = binding.price
        price.text = displayPrice

        val discountRate = searchItem.discountRate
        val discountRateIsNotNullNorEmpty = !discountRate.isNullOrEmpty()

        val discountOffBelow = binding.discountOffBelow
        val searchResultDiscountBelow = binding.searchResultDiscountBelow
        val discountOff = binding.discountOff
        val searchResultDiscount = binding.searchResultDiscount

        if (discountRateIsNotNullNorEmpty) {
            // Both layouts start hidden so that exactly one becomes visible after the width check
            // below.
            setVisibilityAll(INVISIBLE, arrayOf(searchResultDiscount, discountOff))
            setVisibilityAll(GONE, arrayOf(searchResultDiscountBelow, discountOffBelow))

            searchResultDiscount.text = searchItem.discountRate
            searchResultDiscountBelow.text = searchItem.discountRate

            // Sums the width of the price line with the discount beside it, e.g. margin 10 + price
            // 120 + yen 30 + margin 8 + rate 60 + off label 40 + end margin 8 = 276.
            val priceWidth = price.getMarginStartOf() + price.measureTextWidth()
            val yenWidth = binding.searchResultYen.measureTextWidth()
            val discountWidth = searchResultDiscount.getMarginStartOf() +
                    searchResultDiscount.measureTextWidth() +
                    discountOff.measureTextWidth() +
                    discountOff.getMarginEndOf()
            val originalWidth = priceWidth + yenWidth + discountWidth

            val screenWidth = context.resources.displayMetrics.widthPixels
            // Get search item view's width depending on the column count
            val searchItemViewWidth = screenWidth / columnCount

            // Strict comparison: with 276 < 360 the discount sits beside the price, while a width
            // equal to the limit already moves it below.
            if (originalWidth < searchItemViewWidth) {
                // show original part
                setVisibilityAll(VISIBLE, arrayOf(searchResultDiscount, discountOff))
            } else {
                // show Below part
                setVisibilityAll(GONE, arrayOf(searchResultDiscount, discountOff))
                setVisibilityAll(VISIBLE, arrayOf(searchResultDiscountBelow, discountOffBelow))
            }
        } else {
            // With a null or empty discountRate, every discount view is removed from layout.
            setVisibilityAll(GONE, arrayOf(searchResultDiscount, discountOff, searchResultDiscountBelow, discountOffBelow))
        }
    }
}
