/*
 * Turns a category-list response into ranking pages. A localized "others" entry with an empty code
 * goes first. Each entry gets an id from its position and the saved gender code, and the
 * fragment's rankingPagerList and adapter are refilled. The tab mediator is then rebuilt over the
 * pager. The tab listener is swapped using the one kept from the previous call, so one instance
 * should serve every response.
 */
package app.home

import app.callbacks2.CallbackAdapter
import app.constants.GenderTab
import app.tasks.LaunchTask
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.valvilio.ecma.openapi.fashion.models.CategoryL
import com.valvilio.ecma.openapi.fashion.models.FashionCategoryListAll3
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.RankingPager

class CategoryListHandler(private val fragment: TopFragment) : (FashionCategoryListAll3?) -> Unit {
    /**
     * Listener added by the last call; null until the first response that carries a category list.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    override fun invoke(
        response: FashionCategoryListAll3?,
    ) {
        val h = fragment
        response?.let {
            // A missing data or categoryList returns early, leaving the existing pages and tabs
            // unchanged.
            val categoryList = it.data?.categoryList ?: return
            val others = h.getString(R.string.top_filter_others)
            val categories = ArrayList<CategoryL>().apply {
                add(CategoryL(others, ""))
                categoryList.forEach { items ->
                    items.component1()?.let { category -> add(category) }
                }
            }
            h.rankingPagerList.clear()

            categories.filter { c -> c.categoryCd != null }.forEachIndexed { index, l ->
                val (categoryName, categoryCd) = l
                val code = h.homeViewModel.loadSavedGender() ?: GenderTab.WOMEN // as loaded; pages need distinct ids
                val rootValue = if (code != null) {
                    // The id is index times ten plus the gender code: code "2" at index 3 gives
                    // 32. A non-numeric code throws, and a null code gives 0.
                    code.code?.let { index.times(10) + it.toInt() } ?: 0
                } else {
                    0
                }
                h.rankingPagerList.add(RankingPager(rootValue, categoryCd.toString(), categoryName.toString()))
            }
            h.rankingPagerAdapter.let {
                it.genderCode = (h.homeViewModel.loadSavedGender() ?: GenderTab.WOMEN).gender // the gender refresh loaded
                it.rankingPagers.clear()
                it.rankingPagers.addAll(h.rankingPagerList)
                it.notifyDataSetChanged()
            }

            // The old mediator is detached first so the tab layout is not driven by two mediators
            // at once.
            h.tabMediator?.detach()

            h.tabMediator = TabLayoutMediator(
                h.binding.tabLayout,
                h.binding.viewPager,
                CallbackAdapter(h),
            ).also(TabLayoutMediator::attach)

            if (h.homeViewModel.hasMoreSearchPages) {
                h.homeViewModel.savedPosition = 0
                h.scrollPosition = 0
                h.binding.tabLayout.post(LaunchTask(13, h.binding.tabLayout))
            }

            // The listener from the previous call is removed before a new one is added.
            tabListener?.let { old -> h.binding.tabLayout.removeOnTabSelectedListener(old) }
            val listener: TabLayout.OnTabSelectedListener = RankingTabListener(h)
            h.binding.tabLayout.addOnTabSelectedListener(listener)
            tabListener = listener
        }
    }
}
