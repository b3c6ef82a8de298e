/*
 * Inflates one ranking item binding per row, binds the item to it, and forwards taps on the whole
 * row and on the badge image to the two constructor callbacks, with list diffing handled by
 * RankingDiffCallback.
 */
package ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.DataBindingListAdapter
import app.databinding.RankingItemBinding
import app.factory.AppExecutors
import jp.co.valvilio.fashionAndroid.models.datas.RankingItem

class RankingAdapter(
    appExecutors: AppExecutors,
    val onItemClick: (RankingItem, Int) -> Unit,
    private val onFavoriteClick: (RankingItem) -> Unit
) : DataBindingListAdapter<RankingItem, RankingItemBinding>(
    diffCallback = RankingDiffCallback(),
    appExecutors = appExecutors
) {
    override fun createBinding(parent: ViewGroup, viewType: Int): RankingItemBinding {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return RankingItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Listeners are set again on every bind, so a recycled view reports the item and position it
     * was last bound with.
     */
    override fun bindItem(binding: RankingItemBinding, item: RankingItem, position: Int) {
        binding.item = item
        binding.root.setOnClickListener {
            onItemClick(item, position)
        }
        binding.imageBadge.setOnClickListener {
            onFavoriteClick(item)
        }
    }
}
