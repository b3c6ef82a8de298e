/*
 * A fetch runs in three steps: it asks for an access token with the current login state, runs the
 * repository's ranking call as an async job, then maps the returned list to RankingItems in order.
 * loading becomes true on entry and false on success, job failure or token failure. It stays null
 * only until the first fetch.
 */
package ranking

import analytics2.RatTracker
import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.TrackingAction
import com.valvilio.ecma.openapi.fashion.models.FashionItemRankingDataRankingList
import jp.co.valvilio.fashionAndroid.models.datas.RankingItem
import ui.webview.base.RakutenUrls

/**
 * The native item ranking of one gender and category (RankingFragment2): the ranked items, the
 * loading state, and the member's favourite model codes that the favourite sheet toggles.
 */
class RankingViewModel(app: Application) : BaseViewModel(app) {

    val tracker: RatTracker get() = ratSDKManager

    val loading = MutableLiveData<Boolean?>(null)
    val rankingItems = MutableLiveData<List<RankingItem>>()
    val favoriteModelCodes = MutableLiveData<Set<String?>?>()
    val favoriteSnapshot = MutableLiveData<Set<String?>?>()

    /** Loads the ranking (home screen API, ranking feature) for [gender] and [category]. */
    fun fetchRanking(gender: String, category: String) {
        loading.value = true
        tokenManager.requestAccessToken(
            loginSDKManager.isLoggedIn(),
            { accessToken ->
                launchAsyncJob(
                    TrackingAction.RankingList,
                    { homeRepository.getItemRanking(accessToken, gender, category) },
                    { result ->
                        rankingItems.value = result.data?.rankingList.orEmpty().mapIndexed(::toRankingItem)
                        loading.value = false
                    },
                    { loading.value = false },
                )
            },
            { loading.value = false },
        )
    }

    /**
     * The rank is 1-based from the list position, so index 0 becomes "1". isDiscount holds only
     * when discountFlg is exactly "1". The favourite flag reads favoriteModelCodes at mapping
     * time, so a later change to that set leaves items already built unchanged. A null set marks
     * no item as a favourite.
     */
    private fun toRankingItem(index: Int, entry: FashionItemRankingDataRankingList) = RankingItem(
        modelCd = entry.modelCd,
        imageUrl = entry.mainImg,
        brandName = entry.brandName,
        isDiscount = entry.discountFlg == "1",
        displayPrice = entry.realSellingPrice,
        discountRate = entry.discountRate,
        itemUrl = entry.modelCd?.let { RakutenUrls.buildItemUrl(it, null, null) },
        ordinalText = (index + 1).toString(),
        ordinalResource = 0,
        ordinalTextColor = Color.DKGRAY,
        isUserFavorite = favoriteModelCodes.value?.contains(entry.modelCd) == true,
    )
}
