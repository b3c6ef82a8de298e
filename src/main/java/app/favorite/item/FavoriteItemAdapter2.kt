/*
 * Adapter built on FooterAdapter that is injectable with no arguments, and whose rows are each a
 * newly inflated CountedBinding root wrapped in a FavoriteItemViewHolder.
 */
package app.favorite.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FooterAdapter
import app.databinding.CountedBinding
import javax.inject.Inject

/**
 * Adapter whose rows are inflated from [CountedBinding]; nothing is bound to them.
 */
internal class FavoriteItemAdapter2 @Inject constructor() :
    FooterAdapter<RecyclerView.ViewHolder>() {
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast fails with ClassCastException if a holder of another type is passed in.
        holder as FavoriteItemViewHolder
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself, while parent is
        // still passed so the row's layout params are built for it.
        val binding = CountedBinding.inflate(inflater, parent, false)
        return FavoriteItemViewHolder(binding.root)
    }
}
