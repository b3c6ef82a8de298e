/*
 * Supplies ViewPager2 with one RankingFragment2 per RankingPager, passing the page's category code
 * and the shared gender code as arguments.
 */
package app.ranking

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.valvilio.fashionAndroid.models.datas.RankingPager
import ranking.RankingFragment2

class RankingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val rankingPagers = ArrayList<RankingPager>()

    var genderCode: String? = null

    override fun getItemCount(): Int = rankingPagers.size

    /**
     * getItemId and containsItem use the same id. This lets FragmentStateAdapter match saved
     * fragments to items after rankingPagers changes.
     */
    override fun getItemId(position: Int) = rankingPagers[position].id.toLong()

    override fun containsItem(itemId: Long): Boolean = rankingPagers.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int) =
        RankingFragment2().apply {
            // genderCode is read only when a fragment is created, so set it before pages are
            // built.
            arguments = Bundle().also {
                it.putString("category_code", rankingPagers[position].categoryCd)
                it.putString("gender_code", genderCode)
            }
        }
}
