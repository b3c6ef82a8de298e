/*
 * Renders recommended HomeItems in one of four row layouts, and the layout is chosen once for the
 * whole list, not for each item. submitList scans the incoming list for discount and point data
 * and stores the result in addOnType. getItemViewType returns that same value for every position,
 * so createBinding inflates the matching binding for each row. bindItem then sizes the row's main
 * container from fontScale and connects two click targets to the ItemClickListener2. fontScale is
 * read on every bind, so it needs to be set before rows are bound.
 */
package app.home2

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.adapter.DataBindingListAdapter
import app.addon.HomeViewType
import app.databinding.HomeItemBaseBinding
import app.databinding.HomeItemBinding
import app.databinding.ItemCardBaseBinding
import app.databinding.ItemDetailBaseBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class RecommendItemAdapter(
    appExecutors: AppExecutors,
    itemClickListener: RecommendView
) : DataBindingListAdapter<HomeItem, ViewDataBinding>(appExecutors, HomeItemDiffCallback()) {

    /**
     * The constructor takes a RecommendView, but only its ItemClickListener2 callbacks are used
     * here.
     */
    private val itemClickListener: ItemClickListener2 = itemClickListener
    /**
     * Shared by every row and stays INITIAL until the first non-null list is submitted; unless
     * INITIAL's viewTypeValue matches a named case, it falls to the plain HomeItemBinding in
     * createBinding.
     */
    var addOnType = HomeViewType.INITIAL

    // フォントスケール保持
    var fontScale = 1.0f

    /**
     * Each view type maps to a fixed binding class, which bindItem later tells apart with
     * is-checks; unknown values get the plain HomeItemBinding layout.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            HomeViewType.DISCOUNT_AND_POINT.viewTypeValue ->
                ItemDetailBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            HomeViewType.POINT_ONLY.viewTypeValue ->
                HomeItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            HomeViewType.DISCOUNT_ONLY.viewTypeValue ->
                ItemCardBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            HomeViewType.NO_ADD_ONS.viewTypeValue ->
                HomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            else ->
                HomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: HomeItem, position: Int) {
        // Row height in dp steps up at font scales 1.1 and 1.5 and is converted to pixels with the
        // system density; for example, scale 1.3 on a plain row gives 75dp, which is 150px at
        // density 2.0.
        val scale = fontScale

        when (binding) {
            is HomeItemBinding -> {
                val dp = when {
                    scale < 1.1f -> 55
                    scale < 1.5f -> 75
                    else -> 105
                }
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (dp * Resources.getSystem().displayMetrics.density).toInt()
                )
                binding.itemLayout.layoutParams = lp

                binding.setItem(item)
                // position is the value bindItem received, captured for this bind; a click on the
                // row reports the item and position, while a click on the image goes to its own
                // listener and reports only the item.
                binding.root.setOnClickListener { itemClickListener.onItemClick(item, position) }
                binding.imageView.setOnClickListener { itemClickListener.onTap(item) }
            }

            is ItemCardBaseBinding -> {
                val dp = when {
                    scale < 1.1f -> 75
                    scale < 1.5f -> 95
                    else -> 125
                }
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (dp * Resources.getSystem().displayMetrics.density).toInt()
                )
                binding.container.layoutParams = lp

                binding.setItem(item)
                binding.root.setOnClickListener { itemClickListener.onItemClick(item, position) }
                binding.favoriteIcon.setOnClickListener { itemClickListener.onTap(item) }
            }

            is HomeItemBaseBinding -> {
                val dp = when {
                    scale < 1.1f -> 90
                    scale < 1.5f -> 115
                    else -> 140
                }
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (dp * Resources.getSystem().displayMetrics.density).toInt()
                )
                binding.rootLayout.layoutParams = lp

                binding.setItem(item)
                binding.root.setOnClickListener { itemClickListener.onItemClick(item, position) }
                binding.iconView.setOnClickListener { itemClickListener.onTap(item) }

                // Each text is cleared when displayPoint is null.
                binding.discountRateText.text = item.displayPoint?.let { it.substringBefore("(") } ?: ""
                // substringBefore keeps the whole string when there is no "(", and substringAfter
                // is given the string itself as fallback. So "5ポイント(2倍)" shows "5ポイント" above and
                // "(2倍)" here, and a value without either delimiter shows unchanged.
                binding.priceText.text = item.displayPoint?.let { it.substringAfter("ポイント", it) } ?: ""
            }

            is ItemDetailBaseBinding -> {
                val dp = when {
                    scale < 1.1f -> 110
                    scale < 1.5f -> 135
                    else -> 160
                }
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (dp * Resources.getSystem().displayMetrics.density).toInt()
                )
                binding.infoLayout.layoutParams = lp

                binding.setItem(item)
                binding.root.setOnClickListener { itemClickListener.onItemClick(item, position) }
                binding.productImage.setOnClickListener { itemClickListener.onTap(item) }

                // Same split as in the point-only layout, written to this layout's subtitle and
                // title views.
                binding.subtitleText.text = item.displayPoint?.let { it.substringBefore("(") } ?: ""
                binding.titleText.text = item.displayPoint?.let { it.substringAfter("ポイント", it) } ?: ""
            }
        }
    }

    override fun submitList(list: MutableList<HomeItem>?, commitCallback: Runnable?) {
        list?.let {
            // An empty string counts as absent, and one item with data is enough to switch the
            // whole list's layout; for example, ten items where only one has a discountRate and
            // none has a displayPoint give DISCOUNT_ONLY.
            val hasDiscount = it.any { item -> !item.discountRate.isNullOrEmpty() }
            val hasPoint = it.any { item -> !item.displayPoint.isNullOrEmpty() }

            addOnType = when {
                hasDiscount && hasPoint -> HomeViewType.DISCOUNT_AND_POINT
                hasDiscount -> HomeViewType.DISCOUNT_ONLY
                hasPoint -> HomeViewType.POINT_ONLY
                else -> HomeViewType.NO_ADD_ONS
            }
        }
        // A null list skips the scan and keeps the previous addOnType, then is passed on
        // unchanged.
        super.submitList(list, commitCallback)
    }

    /**
     * position is ignored, so every row shares one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return addOnType.viewTypeValue
    }
}
