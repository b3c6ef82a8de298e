package app.favorite.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.CountedAdapter
import app.databinding.TitleBinding
import cybeza.CybeZaViewHolder2

class ItemCountAdapter : CountedAdapter<RecyclerView.ViewHolder>() {
    var favoriteCount: Int? = null
    var visibility = View.VISIBLE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns CybeZaViewHolder2. A null
        // binding skips the whole bind.
        val binding = DataBindingUtil.getBinding<TitleBinding>((holder as CybeZaViewHolder2).itemView)
        binding?.let {
            it.root.visibility = visibility
            // While favoriteCount is null the title keeps its previous text, and only visibility is
            // applied.
            favoriteCount?.let { count ->
                it.titleText.text = holder.itemView.resources.getString(R.string.num_of_items, count)
            }
        }
    }

    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TitleBinding>(inflater, R.layout.item_favorite_shop_page_header, parent, false)
        return CybeZaViewHolder2(binding.root)
    }
}
