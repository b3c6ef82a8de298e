/*
 * Shows ad views in a RecyclerView carousel whose rows mix ads with fixed-width blank spacers.
 * Callers replace the ad list with withItems or addItems and then call refresh, which rebuilds the
 * private items list through toItemList and notifies the view. Until refresh runs, getItemCount
 * and binding still see the old items. Each item kind maps to its own view type and holder class.
 */
package quatevan.ads

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvilio.android.ads.core.util.removeSelfFromParent
import com.valvilio.android.ads.runa.AdView

class CarouselAdapter(
    provider: BannerParams,
    override val adViews: ArrayList<AdView> = ArrayList()
) : BaseCarouselAdapter(
    provider,
    adViews
) {
    /**
     * These are the flattened rows shown by the adapter; only refresh rewrites them, and every
     * position-based method indexes into this list.
     */
    private val items = mutableListOf<CarouselItem>()

    override fun withItems(items: List<AdView>): CarouselAdapter {
        return addItems(items)
    }

    /**
     * Empties and refills the shared adViews list in place, so the base class sees the same
     * instance; passing adViews itself leaves it empty because it is cleared first.
     */
    fun addItems(items: List<AdView>): CarouselAdapter {
        adViews.clear()
        adViews.addAll(items)
        return this
    }

    // Builds the item list from the adapter's own ad views, inserting offsets and separators.
    fun toItemList(adViews: List<AdView>): List<CarouselItem> {
        val itemList = mutableListOf<CarouselItem>()
        // With three ads and marginX, offsetX and marginY all positive, this yields
        // OFFSET(marginX), AD0, SEP, AD1, SEP, AD2, OFFSET(marginY), which is seven items. With
        // one ad no separator is added, and an empty list gives no items at all, not even offsets.
        this@CarouselAdapter.adViews.forEachIndexed { index, adView ->
            if (marginX > 0 && index == 0) itemList.add(CarouselItem.OffsetItem(marginX))
            itemList.add(CarouselItem.AdItem(adView))
            if (offsetX > 0 && index < (this@CarouselAdapter.adViews.size - 1)
            ) itemList.add(CarouselItem.SeparatorItem(offsetX))
            if (marginY > 0 && index == this@CarouselAdapter.adViews.size - 1) itemList.add(
                CarouselItem.OffsetItem(
                    marginY
                )
            )
        }
        return itemList
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CarouselItem.SeparatorItem -> {
                2
            }
            is CarouselItem.OffsetItem -> {
                3
            }
            else -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        return createHolder(parent, viewType)
    }

    override fun refresh() {
        items.clear()
        items.addAll(toItemList(adViews))
        notifyDataSetChanged()
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        return when (viewType) {
            2 -> SeparatorViewHolder(LinearLayout(parent.context))
            3 -> OffsetViewHolder(LinearLayout(parent.context))
            else -> {
                // Ad rows take their height from adViews.maxHeightOfViews() when the holder is
                // created, and binding does not resize them later.
                LinearAdViewHolder(
                    LinearLayout(parent.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            adViews.maxHeightOfViews()
                        ).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        gravity = Gravity.CENTER
                        orientation = LinearLayout.VERTICAL
                    }
                )
            }
        }
    }

    private fun bindHolder(holder: CarouselViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is CarouselItem.SeparatorItem -> {
                holder.view.apply {
                    // Both spacer kinds are 10 pixels tall and as wide as the item's width; the
                    // params are set on every bind because a recycled holder may have shown
                    // another width.
                    layoutParams =
                        LinearLayout.LayoutParams(item.width, 10).apply { gravity = Gravity.CENTER }
                }.also { it.setBackgroundColor(Color.TRANSPARENT) }
            }
            is CarouselItem.OffsetItem -> {
                holder.view.apply {
                    layoutParams =
                        LinearLayout.LayoutParams(item.width, 10).apply { gravity = Gravity.CENTER }
                }.also { it.setBackgroundColor(Color.TRANSPARENT) }
            }
            is CarouselItem.AdItem -> {
                holder.view.apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    removeAllViews()
                    // A view can have only one parent, so the row drops its previous ad and the ad
                    // is detached from any earlier row before addView, which would otherwise
                    // throw.
                    item.adView.removeSelfFromParent()
                }.also {
                        it.addView(item.adView)
                    }
            }
        }
    }

    sealed class CarouselItem {
        data class SeparatorItem(val width: Int) : CarouselItem() {
            override fun toString(): String = "SEPARATOR(width=$width)"
        }
        data class OffsetItem(val width: Int) : CarouselItem() {
            override fun toString(): String = "OFFSET(width=$width)"
        }
        data class AdItem(val adView: AdView) : CarouselItem() {
            override fun toString(): String = "ADVIEW(adView=$adView)"
        }

        companion object
    }
}
