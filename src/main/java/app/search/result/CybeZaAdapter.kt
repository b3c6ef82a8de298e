/*
 * Shows favorite-layout rows whose bound values come from three adapter-wide fields, not from
 * per-position data, so every bound row gets the same query, selected and checked values. Rows are
 * inflated with click handlers on the favorite icon and on the sold-out text, and each handler is
 * given the adapter itself.
 */
package app.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CountedAdapter
import app.click.ClickRouter
import app.databinding.FavoriteBaseBinding
import app.favorite.item.ClickHandler

class CybeZaAdapter(
    onFavoriteClick: FavShopStatusUpdater,
    onShopClick: ShopLinkTapTracker
) : CountedAdapter<RecyclerView.ViewHolder>() {

    @JvmField
    var query: String = ""

    @JvmField
    var selected: Boolean = false

    @JvmField
    var checked: Boolean = false

    val onFavoriteClick: () -> Unit = onFavoriteClick
    val onShopClick: () -> Unit = onShopClick

    /**
     * The holder must be an ItemViewHolder, because the binding is looked up from its item view. A
     * null binding skips the update.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<FavoriteBaseBinding>((holder as ItemViewHolder).itemView)

        binding?.apply {

            discountRate = query
            soldOut = selected
            favorite = checked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = FavoriteBaseBinding.inflate(

            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            favoriteIcon.setOnClickListener(ClickHandler(21, this@CybeZaAdapter))
            soldOutText.setOnClickListener(ClickRouter(28, this@CybeZaAdapter))
        }

        return ItemViewHolder(binding.root)
    }
}
