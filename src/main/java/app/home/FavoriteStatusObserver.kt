/*
 * Turns the favourites load result into UI state. On success, the model codes in the list become a
 * set that is published to favoriteItemIds. On error, a generic snackbar is shown and kept on the
 * fragment. Loading and any other status do nothing.
 */
package app.home

import app.constants.LoadState as Status
import app.support.AppHelper
import com.valvilio.ecma.openapi.fashion.models.FavoriteListResponseInner
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource

/** ホーム画面のお気に入り状態の変化を監視してUIを更新する監視クラス */
public class FavoriteStatusObserver(
    private val fragment: TopFragment
) : Function1<Resource<*>, Unit> {

    /** 取得した結果のステータスに応じてお気に入り登録有無の表示を切り替える */
    override fun invoke(resources: Resource<*>) {
        when (resources.status) {
            Status.SUCCESS -> {
                val favoriteList: List<FavoriteListResponseInner> =
                    (resources.data as List<FavoriteListResponseInner>?)
                        ?: return
                // Duplicate model codes merge: three entries with two distinct codes give a set of
                // two.
                val favoriteItemIds = favoriteList.map { it.modelCd }.toSet()
                fragment.homeViewModel.favoriteItemIds.value = favoriteItemIds
            }
            Status.ERROR -> {
                fragment.snackbar = AppHelper.showSnackbar(fragment, fragment.getString(R.string.error_message_other), null)
            }
            Status.LOADING -> {}
            else -> {}
        }
    }
}
