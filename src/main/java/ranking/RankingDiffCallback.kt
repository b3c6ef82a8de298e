/*
 * Both identity and content are judged by RankingItem equals, so any changed field makes DiffUtil
 * treat the row as a different item.
 */
package ranking

import androidx.recyclerview.widget.DiffUtil
import jp.co.valvilio.fashionAndroid.models.datas.RankingItem

class RankingDiffCallback : DiffUtil.ItemCallback<RankingItem>() {
    override fun areItemsTheSame(old: RankingItem, new: RankingItem) = old == new
    override fun areContentsTheSame(old: RankingItem, new: RankingItem) = old == new
}
