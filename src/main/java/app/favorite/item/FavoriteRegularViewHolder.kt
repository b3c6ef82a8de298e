/*
 * Draws a regular favorite row: brand, image, a size/color label, price, discount, coupon and
 * points tags, a stock tag, the heart, and a title button. bind redraws the content only when a
 * different search result arrives, then always calls updateFavoriteState. That call sets the heart
 * icon, stock tag and title button from the stored result, and bind's last step sets whether the
 * heart is enabled. The click listeners set in init read the stored searchResult and isFavorite,
 * so they act on whatever was last bound.
 */
package app.favorite.item

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.R
import app.itemdetail.StockStatusMapper
import app.databinding.ItemDetailBinding2
import app.logging.AppLogger
import model.ImageViewModel
import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel

class FavoriteRegularViewHolder(
    private val favoriteItemBinding: ItemDetailBinding2,
    private val favoriteItemActions: FavoriteItemActions,
    private val buildImageUrl: (shopCode: String?, imageCode: String?) -> String
) : BaseFavoriteItemViewHolder(favoriteItemBinding.root) {

    /**
     * Last bound item. It is null until the first bind, and all three click listeners ignore taps
     * while it is null.
     */
    internal var searchResult: ItemListDataSearchResModel? = null

    /** The row's actions, as the shared click handler reaches them. */
    val actions: FavoriteItemActions get() = favoriteItemActions
    /**
     * Passed as the favorite state in onFavoriteToggled. Only updateFavoriteState sets it.
     */
    private var isFavorite: Boolean = false
    /**
     * Set by bind; the heart listener drops taps while it is false.
     */
    private var isButtonEnabled: Boolean = true

    companion object {
        private const val NO_ITEM_ID = 0
    }

    init {
        favoriteItemBinding.root.setOnClickListener {
            val result = searchResult
            if (result != null && favoriteItemActions.isFavoriteEnabled()) {
                favoriteItemActions.onItemSelected(result)
            }
        }
        favoriteItemBinding.button.setOnClickListener {
            val result = searchResult
            // The heart: its state before the tap, as the sale-ended row's heart reports it. Not gated on
            // isFavoriteEnabled, which the fragment answers with "more pages to load" for the paging adapter.
            if (result != null && isButtonEnabled) {
                favoriteItemActions.onFavoriteToggled(result, isFavorite)
            }
        }
        // Title taps call trackCartAdd with the item's modelCd, productColorCd and siteCd as its
        // three arguments, in that order, and only while isFavoriteEnabled() is true.
        favoriteItemBinding.title.setOnClickListener {
            val item = searchResult ?: return@setOnClickListener
            if (favoriteItemActions.isFavoriteEnabled()) {
                favoriteItemActions.trackCartAdd(item.searchModel?.modelCd, item.searchModel?.productColorCd, item.searchModel?.siteCd)
            }
        }
    }

    override fun bind(result: ItemListDataSearchResModel?, isFavorite: Boolean, isButtonEnabled: Boolean) {
        // Compared with !=, so rebinding an equal result skips all the content drawing below and
        // only refreshes the heart state and button enablement.
        if (result != searchResult) {
            searchResult = result
            this.isButtonEnabled = isButtonEnabled

            val brandName = result?.searchModel?.brandName
            val mainImage = result?.searchModel?.mainImg
            val shimiseCode = result?.searchModel?.siteCd

            val mainImageUrl = buildImageUrl(shimiseCode, mainImage)

            val size = result?.searchModel?.productSizeName
            val color = result?.searchModel?.productColorName
            val real_selling_price = result?.searchModel?.realSellingPrice
            // A discount rate is shown only when discountFlg is exactly "1"; otherwise it is null
            // even if discountRate is set.
            val discountRate = if (result?.searchModel?.discountFlg == "1") {
                result?.searchModel?.discountRate
            } else null
            val coupon = result?.searchModel?.couponFlg == "1"
            val points_description = result?.searchModel?.pointsDescription
            val pointsInfo = result?.searchModel?.pointsInfo
            // A missing pointsInfo also counts as enabled, since its errors are then null.
            val point_enabled = pointsInfo?.errors.isNullOrEmpty()

            with(favoriteItemBinding) {
                discount.text = brandName
                image.setViewModel(ImageViewModel(mainImageUrl, errorId = R.drawable.ic_fad_fad_v3_3))

                // Builds "size/color": size "M" and color "Red" give "M/Red". An empty size gives
                // just "Red" with no slash, and two nulls leave the label empty and the view
                // hidden.
                var label = ""
                if (size != null) {
                    label = size
                }
                if (!size.isNullOrEmpty() && !color.isNullOrEmpty()) {
                    label += "/"
                }
                if (color != null) {
                    label += color
                }
                favoriteItemRegularLayoutItemVariation.let {
                    if (label.isNotEmpty()) {
                        it.visibility = View.VISIBLE
                        it.text = label
                    } else it.visibility = View.GONE
                }

                originalPrice.text = real_selling_price ?: ""
                originalPrice.setTextColor(
                    if (!discountRate.isNullOrEmpty()) favoriteItemBinding.root.context.getColor(R.color.grey)
                    else favoriteItemBinding.root.context.getColor(R.color.black)
                )
                if (!originalPrice.text.isNullOrEmpty()) {
                    // render the last character of the price smaller
                    val span =
                        SpannableString(originalPrice.text.toString())
                    val sizeSpan = RelativeSizeSpan(0.7f)
                    // For a six-character price text the span covers index 5 to 6, so only the
                    // final character is drawn at 70% size. The empty check above keeps length - 1
                    // from going negative.
                    span.setSpan(sizeSpan, span.length - 1, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    originalPrice.text = span
                }

                favoriteItemRegularLayoutItemDiscount.visibility = if (discountRate.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!discountRate.isNullOrEmpty()) {
                    val span = SpannableStringBuilder()
                        .insert(0, "${discountRate}%OFF")
                    // For rate "30" the text is "30%OFF". The 11dp size span starts at index 2, so
                    // only "%OFF" is shrunk, while the grey color covers all six characters.
                    span.setSpan(
                        AbsoluteSizeSpan(11, true),
                        discountRate.length,
                        span.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        ForegroundColorSpan(favoriteItemBinding.root.context.getColor(R.color.grey)),
                        0,
                        span.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    favoriteItemRegularLayoutItemDiscount.text = span
                }

                favoriteItemRegularLayoutCouponTag.visibility = if (coupon) View.VISIBLE else View.GONE

                favoriteItemRegularLayoutTagGroup.visibility =
                    if (point_enabled || coupon) View.VISIBLE else View.GONE
                extra1.text = points_description
                extra1.visibility = if (point_enabled) View.VISIBLE else View.GONE
            }
        }

        // Order matters here: updateFavoriteState always enables the heart, so the enablement set
        // after it is the one that sticks.
        updateFavoriteState(isFavorite)
            this.isButtonEnabled = isButtonEnabled
            favoriteItemBinding.button.isEnabled = isButtonEnabled
    }

    override fun updateFavoriteState(isFavorite: Boolean) {
        this.isFavorite = isFavorite

        val itemSearchResult = searchResult
        // The stock tag shows for less-stock or out-of-stock items, and less-stock decides the
        // text when both hold. A null result never counts as out of stock.
        val lessStockUbukuro = itemSearchResult?.searchModel?.lessStockFlg == 1
        val outOfStock = itemSearchResult != null && !StockStatusMapper.isInStock(itemSearchResult)

        with(favoriteItemBinding.stockTag) {
            visibility = if (outOfStock || lessStockUbukuro) View.VISIBLE else View.GONE
            text = if (lessStockUbukuro) {
                context.getString(R.string.favorite_action_warning_title)
            } else {
                context.getString(R.string.stock_tag_out_of_stock)
            }
        }

        with(favoriteItemBinding.button) {
            setImageResource(if (isFavorite) R.drawable.ic_action_favorite else R.drawable.ic_action_not_favorite)
            // Enabled on every call. The heart listener still checks isButtonEnabled, and bind
            // sets the view's enablement again right after this call.
            isEnabled = true
        }

        with(favoriteItemBinding.title) {
            val stockStatus = itemSearchResult?.let { StockStatusMapper.toStockStatus(it) }
            // A null result gives a null status, so the button is disabled and drawn with
            // selector_disabled and grey_light text.
            val isSelected = stockStatus?.isEnabled ?: false
            val isOutOfStock = StockStatus.OUT_OF_STOCK == stockStatus

            // OUT_OF_STOCK is checked first: it is also an enabled status, but it gets its own
            // background and black text.
            setBackgroundResource(
                when {
                    isOutOfStock -> R.drawable.selector_out_of_stock_background
                    isSelected -> R.drawable.selector_add_to_cart
                    else -> R.drawable.selector_disabled
                }
            )
            this.isEnabled = isSelected

            setTextColor(
                ContextCompat.getColor(
                    context,
                    when {
                        isOutOfStock -> R.color.black
                        !isSelected -> R.color.grey_light
                        else -> R.color.white
                    }
                )
            )

            // PARTIAL_FAILURE's text is 0, so for it, and for a null status, the title keeps
            // whatever text it already had.
            if (stockStatus != null && stockStatus.text != 0) {
                setText(stockStatus.text)
            }
            AppLogger.logger.log(
                "FavoriteItemBtn: view is enabled: " +
                        "${this.text} $isSelected, selected: $isOutOfStock"
            )
        }
    }
}
