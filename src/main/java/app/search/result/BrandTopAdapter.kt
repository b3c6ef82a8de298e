/*
 * Shows the shop or brand top banner as a data-bound row. The row's text gets the header's shop
 * image URL and its number gets a background color. Each created row gets a ClickDispatcher built
 * with 27 and this adapter. headerTop is read again on every bind, so a new header shows only
 * after the row is rebound.
 */
package app.search.result

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.R
import app.adapter.CountedAdapter
import app.databinding.NumberTextBinding
import app.ui.click.ClickDispatcher
import jp.co.valvilio.fashionAndroid.models.datas.ShopHeaderTop

class BrandTopAdapter(
    onClick: BrandBannerTapHandler,
) : CountedAdapter<RecyclerView.ViewHolder>() {
    var headerTop: ShopHeaderTop? = null
    /**
     * The Function2 handler fits this non-null two-argument function type, so callers can invoke
     * it with a URL and a shop code list.
     */
    val onClickCallback: (String, List<String>) -> Unit = onClick

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast assumes every holder came from onCreateViewHolder below.
        val itemView = (holder as PlainViewHolder).itemView
        val p = DataBindingUtil.getBinding<NumberTextBinding>(itemView)
        // A view with no data binding is left as it is.
        if (p != null) {
            p.root.visibility = View.VISIBLE
            val shopHeaderTop = headerTop
            p.setText(shopHeaderTop?.shop_image_url)
            // Only strings that start with '#' and are 7 or 9 characters long reach toColorInt.
            // For example '#FF0000' is used, while 'red' or '#FFF' falls back to transparent.
            val bgColor = shopHeaderTop?.bgColor?.takeIf {
                it.startsWith("#") && it.length in arrayOf(7, 9)
            }
            if (bgColor != null) {
                p.setNumber(
                    bgColor.toColorInt(),
                )
            } else {
                p.setNumber(Color.TRANSPARENT)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil
                .inflate<NumberTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_result_shop_brand_top_banner,
                    parent,
                    /* attachToParent= */ false,
                )
        // Each new row gets its own dispatcher, so clicks go through ClickDispatcher rather than
        // through bound data.
        val clickAction = ClickDispatcher(27, this)
        binding.root.setOnClickListener(clickAction)
        return PlainViewHolder(binding.root)
    }
}
