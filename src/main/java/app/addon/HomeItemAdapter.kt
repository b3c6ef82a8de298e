/*
 * Shows HomeItem rows in a RecyclerView with a single layout for the whole list. Each submitList
 * call first scans the new list with updateViewType, which sets the shared viewType.
 * getItemViewType returns that value for every row, createBinding inflates the matching binding,
 * and bindItem sizes the row from scale, binds the item and attaches click handlers that end in
 * clickListener. updateViewType runs before super.submitList so the new type is in place when the
 * new list's rows are created. Until a non-null list arrives, viewType stays INITIAL and rows fall
 * back to the plain layout.
 */
package app.addon

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DataBindingListAdapter
import app.databinding.HomeItemBaseBinding
import app.databinding.HomeItemBinding
import app.databinding.ItemCardBaseBinding
import app.databinding.ItemDetailBaseBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem

class HomeItemAdapter(
    appExecutors: AppExecutors,
    val clickListener: HomeItemListener
) : DataBindingListAdapter<HomeItem, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<HomeItem>() {

    /**
     * Both checks use HomeItem's equals, so any new item that is not equal to an old one is
     * treated as a new row, not as a changed one.
     */
    override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        return oldItem == newItem
    }
}) {
    // Shared by every row: written only by updateViewType and read by getItemViewType. INITIAL's
    // value, 99, matches no branch in createBinding and so gets the else layout.
    var viewType: HomeViewType = HomeViewType.INITIAL
    // Not changed in this class. bindItem maps it to three bands: below 1.1, from 1.1 up to but
    // not including 1.5, and 1.5 or more. It is read only at bind time, so a new value reaches a
    // row only when that row is bound again.
    var scale: Float = 1f


    // A null list skips the scan and keeps the previous viewType.
    override fun submitList(list: List<HomeItem>?) {
        list?.let { updateViewType(it) }

        super.submitList(list)
    }

    override fun submitList(list: List<HomeItem>?, commitCallback: Runnable?) {
        list?.let { updateViewType(it) }
        super.submitList(list, commitCallback)
    }

    // Value 3 gives ItemDetailBaseBinding, 2 gives HomeItemBaseBinding, 1 gives
    // ItemCardBaseBinding, and 0 or any other value, INITIAL's 99 included, gives HomeItemBinding.
    // Views are inflated with attachToParent false because RecyclerView attaches item views
    // itself.
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            HomeViewType.DISCOUNT_AND_POINT.viewTypeValue -> {
                    ItemDetailBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            }
            HomeViewType.POINT_ONLY.viewTypeValue -> {
                    HomeItemBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            }
            HomeViewType.DISCOUNT_ONLY.viewTypeValue -> {
                    ItemCardBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            }
            HomeViewType.NO_ADD_ONS.viewTypeValue -> {
                    HomeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            }
            else -> {
                    HomeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
            }
        }
    }


    override fun bindItem(binding: ViewDataBinding, item: HomeItem, position: Int) {
        // Row height in dp depends on the layout and on the current scale
        when(binding) {
            is HomeItemBinding -> {
                // Heights are dp values converted to pixels with the system display density and
                // truncated by toInt. For example, scale 1.2 with density 2.75 gives 75 × 2.75 =
                // 206.25, so 206 px.
                when {
                    scale < 1.1f -> {
                        binding.apply {
                            itemLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (55 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }
                    }
                    // A NaN scale fails both this test and the one above, so it lands in the else
                    // branch and gets the tallest height.
                    scale >= 1.1f && scale < 1.5f -> {
                        binding.apply {
                            itemLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (75 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }


                    }
                    else -> {
                        binding.apply {
                            itemLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (105 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }
                    }
                }

                binding.setItem(item)

                // The listener is built inside the lambda, so adapterPositionOf runs at tap time
                // and reports the row's position then, not the position it had when bound.
                binding.root.setOnClickListener { HomeItemClickListener(this, item, adapterPositionOf(binding, position), 0).onClick(it) }
                binding.imageView.setOnClickListener { HomeItemActionListener(this, item, adapterPositionOf(binding, position), 0).onClick(it) }


            }
            is ItemCardBaseBinding -> {
                // Card layout heights are 75, 95 and 125 dp for the three scale bands.
                when {
                    scale < 1.1f -> {
                        binding.apply {
                            container.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (75 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }
                    }
                    scale >= 1.1f && scale < 1.5f -> {
                        binding.apply {
                            container.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (95 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }


                    }
                    else -> {
                        binding.apply {
                            container.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (125 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }
                    }
                }
                binding.setItem(item)
                // Card and detail layouts use the Alt listeners. A root tap reaches onItemClick,
                // and a tap on favoriteIcon here, or productImage in the detail layout, reaches
                // onItemActionClick.
                binding.root.setOnClickListener { HomeItemClickAltListener(this, item, adapterPositionOf(binding, position), 0).onClick(it) }
                binding.favoriteIcon.setOnClickListener { HomeItemActionAltListener(this, item, adapterPositionOf(binding, position), 0).onClick(it) }

            }
            is HomeItemBaseBinding -> {
                // Point layout heights are 90, 115 and 140 dp.
                when {
                    scale < 1.1f -> {
                        binding.apply {
                            rootLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (90 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }

                    }
                    scale >= 1.1f && scale < 1.5f -> {
                        binding.apply {
                            rootLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (115 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }

                    }
                    else -> {
                        binding.apply {
                            rootLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (140 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }

                    }
                }
                binding.setItem(item)
                // Point and detail layouts pass kind 1 and the other two pass 0, but each listener
                // makes the same call for either value.
                binding.root.setOnClickListener { HomeItemClickListener(this, item, adapterPositionOf(binding, position), 1).onClick(it) }
                binding.iconView.setOnClickListener { HomeItemActionListener(this, item, adapterPositionOf(binding, position), 1).onClick(it) }

                // This holds the text before the first "(", or the whole value when there is none.
                // For example, "10ポイント(x2)" gives "10ポイント".
                binding.discountRateText.text = item.displayPoint?.substringBefore("(") ?: ""

                // Text after the first "ポイント" goes here, or the whole value when that marker is
                // absent; "10ポイント(x2)" gives "(x2)". When displayPoint is null, both texts are
                // cleared.
                binding.priceText.text = item.displayPoint?.let { it.substringAfter("ポイント", it) } ?: ""


            }
            is ItemDetailBaseBinding -> {
                // Detail layout heights are 110, 135 and 160 dp, the tallest of the four layouts.
                when {
                    scale < 1.1f -> {
                        binding.apply {
                            infoLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (110 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }

                    }
                    scale >= 1.1f && scale < 1.5f -> {
                        binding.apply {
                            infoLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (135 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }

                    }
                    else -> {
                        binding.apply {
                            infoLayout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                (160 * Resources.getSystem().displayMetrics.density).toInt()
                            )
                        }

                    }
                }
                binding.setItem(item)
                binding.root.setOnClickListener { HomeItemClickAltListener(this, item, adapterPositionOf(binding, position), 1).onClick(it) }
                binding.productImage.setOnClickListener { HomeItemActionAltListener(this, item, adapterPositionOf(binding, position), 1).onClick(it) }

                // This uses the same split as the point layout: the subtitle gets the part before
                // "(" and the title gets the part after "ポイント".
                binding.subtitleText.text = item.displayPoint?.substringBefore("(") ?: ""

                binding.titleText.text = item.displayPoint?.let { it.substringAfter("ポイント", it) } ?: ""


            }
        }

    }

    // Position of the row at the time of the call, or the bound position when it is not attached.
    private fun adapterPositionOf(binding: ViewDataBinding, fallback: Int): Int {
        // The lookup yields null when the root's parent is not a RecyclerView, and NO_POSITION
        // while the row is being removed or has pending layout changes. In both cases the position
        // passed at bind time is used, which may be out of date after items have moved.
        val current = (binding.root.parent as? RecyclerView)?.getChildAdapterPosition(binding.root)
        return if (current == null || current == RecyclerView.NO_POSITION) fallback else current
    }

    // Position is ignored, so a list that mixes discounted and plain items still shows every row
    // in the one layout chosen by updateViewType.
    override fun getItemViewType(position: Int): Int {
        return viewType.viewTypeValue
    }


    // One layout for the whole list, chosen by whether any item has a discount and/or points
    fun updateViewType(list: List<HomeItem>) {
        // isNullOrEmpty makes an empty string count as absent. An empty list leaves both flags
        // false and gives NO_ADD_ONS.
        val discount = list.any { !it.discountRate.isNullOrEmpty() }
        val point = list.any { !it.displayPoint.isNullOrEmpty() }

        // The flags are gathered across the whole list, not per item. For example, one item with
        // only discountRate and another with only displayPoint together give DISCOUNT_AND_POINT.
        if (discount && point) {
            this.viewType = HomeViewType.DISCOUNT_AND_POINT
        } else if (discount && !point) {
            this.viewType = HomeViewType.DISCOUNT_ONLY
        } else if (!discount && point) {
            this.viewType = HomeViewType.POINT_ONLY
        } else {
            this.viewType = HomeViewType.NO_ADD_ONS
        }
    }


}
