package app.home

import androidx.activity.b_2
import com.valvilio.ecma.openapi.fashion.models.FashionItemRanking3

class RankingPostHandler(private val fragment: TopFragment) : (FashionItemRanking3?) -> Unit {
    override fun invoke(
        data: FashionItemRanking3?,
    ) {
        // Posts to the pager only when the response has a non-null ranking list.
        if (data == null) return

        // Check if the rankingList is not null
        if (data.data?.rankingList == null) return

        fragment.binding.viewPager.post(b_2(13, fragment))
    }
}
