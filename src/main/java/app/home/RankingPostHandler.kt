package app.home

import com.valvilio.ecma.openapi.fashion.models.FashionItemRanking3

class RankingPostHandler(private val fragment: TopFragment) : (FashionItemRanking3?) -> Unit {
    override fun invoke(
        data: FashionItemRanking3?,
    ) {
        // Posts to the pager only when the response has a non-null ranking list.
        if (data == null) return

        // Check if the rankingList is not null
        if (data.data?.rankingList == null) return

        // Once the pages are laid out, the ranking returns to the tab it showed last.
        fragment.binding.viewPager.post { fragment.binding.viewPager.setCurrentItem(fragment.homeViewModel.savedPosition, false) }
    }
}
