/*
 * Builds the shop-selection list by putting an "all shops" row, and on filter-action tabs a
 * global-store row, ahead of the fetched shops, then marks the row that matches the current filter
 * as selected. mergedShopList rebuilds whenever shopList or currentFilter changes. Those two are
 * aliases of rawShopList and searchFilter, so a write through either name triggers the rebuild.
 * After each rebuild, a filter in ALL mode has its shop code list refreshed from the fetched
 * shops. observeQuery gets an access token, fetches favorite shops and hands the result to
 * CybeZaResponseHandler, or any error to CybeZaErrorHandler.
 */
package app.di

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.TrackingAction
import app.constants.SelectionMode
import app.logging.AppLogger
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class CybeZaListViewModel(val app: Application) : BaseViewModel(app) {

    val selectedTabId = MutableLiveData<Int?>(null)
    val rawShopList = MutableLiveData<List<SearchShop>>(emptyList())
    val searchFilter = MutableLiveData<SearchFilter?>(null)

    /**
     * These three refer to the same LiveData instances as the three above, so observers and
     * writers on either name share one value.
     */
    val selectedTab: MutableLiveData<Int?> = selectedTabId
    val shopList: MutableLiveData<List<SearchShop>> = rawShopList
    val currentFilter: MutableLiveData<SearchFilter?> = searchFilter

    /**
     * MediatorLiveData only observes its sources while it has an active observer of its own, so
     * the list is rebuilt only while someone watches it.
     */
    val mergedShopList = MediatorLiveData<List<SearchShop>>()

    val shopIndexMap = MutableLiveData<LinkedHashMap<String, String>?>(null)
    val shopTitleMap = MutableLiveData<LinkedHashMap<String, String>?>(null)
    val error = MutableLiveData<Throwable?>(null)
    var initialLoad = true

    init {
        // Both sources run the same two steps; which one fired does not matter because
        // buildShopList reads all inputs afresh.
        mergedShopList.addSource(shopList) {
            mergedShopList.value = buildShopList()
            applyShopCodesToFilter()
        }
        mergedShopList.addSource(currentFilter) {
            mergedShopList.value = buildShopList()
            applyShopCodesToFilter()
        }
    }

    /**
     * For example, on a filter-action tab with fetched shops [A, B] and a filter in ALL mode, the
     * result is [global, all, A, B] with index 1 selected. On another tab it is [all, A, B], where
     * both "all" and A carry isFirstOfRegularList.
     */
    private fun buildShopList(): ArrayList<SearchShop> {
        val mergedList = ArrayList<SearchShop>()

        val allShopsItem = SearchShop(
            index = "",
            shopName = app.getString(R.string.all_shops),
            isSelected = false,
            isFirst = true,
            shopType = SelectionMode.ALL
        )

        val singleShopItem = if (SearchFilterFragment.isFilterActionId(selectedTab.value)) {
            SearchShop(
                index = "",
                shopName = app.getString(R.string.global_store),
                isSelected = false,
                isFirst = true,
                shopType = SelectionMode.UNSPECIFIED
            )
        } else null

        // Drops shops whose isNotSpecified is true and keeps false or null; a null raw list leaves
        // only the header rows.
        val rawList = rawShopList.value
            ?.filterTo(ArrayList()) { !(it.isNotSpecified == true) }

        if (singleShopItem != null) {
            mergedList.add(0, singleShopItem)
            mergedList.add(1, allShopsItem)
        } else {
            allShopsItem.isFirstOfRegularList = true
            mergedList.add(0, allShopsItem)
        }

        // filterTo copies references, so the isFirstOfRegularList flag is set on the shared object
        // that is still held in rawShopList.
        rawList?.let { shops ->
            if (shops.isNotEmpty()) shops.first().isFirstOfRegularList = true
            mergedList.addAll(shops)
        }

        val filter = currentFilter.value

        // Selection uses copy(), so the objects in rawShopList stay unselected. UNSPECIFIED
        // selects index 0, which is the global row when present and "all shops" otherwise. A null
        // filter or any other mode selects only the global row, or nothing when that row is
        // absent.
        when (filter?.cybeZa) {
            SelectionMode.UNSPECIFIED -> mergedList[0] = mergedList[0].copy(isSelected = true)
            SelectionMode.ALL -> {
                val allIndex = if (singleShopItem != null) 1 else 0
                mergedList[allIndex] = mergedList[allIndex].copy(isSelected = true)
            }
            SelectionMode.SINGLE -> {
                val singleShopName = currentFilter.value?.shopName
                // If names repeat, the last match wins. If no row matches, index 0 is selected
                // instead.
                val foundIndex = mergedList.indexOfLast { it.shopName == singleShopName }
                if (foundIndex != -1) mergedList[foundIndex] = mergedList[foundIndex].copy(isSelected = true)
                else mergedList[0] = mergedList[0].copy(isSelected = true)
            }
            else -> {
                if (singleShopItem != null) mergedList[0] = mergedList[0].copy(isSelected = true)
            }
        }

        return mergedList
    }

    /**
     * Changes the shop code list of the filter object in place without setting a new value, so
     * observers of searchFilter are not notified. Each null shopCd becomes "", a null shop list
     * gives an empty list, and a null filter is left untouched.
     */
    private fun applyShopCodesToFilter() {
        if (currentFilter.value?.cybeZa == SelectionMode.ALL) {
            searchFilter.value?.shopCdList = shopList.value?.map { it.shopCd ?: "" } ?: emptyList()
        }
    }

    /**
     * True when the selected tab is any of these three ids; a null tab gives false.
     */
    val isFavoriteTabSelected: Boolean
        get() {
            val tabId = selectedTab.value
            return tabId == R.id.favorite_filter_shops ||
                    tabId == R.id.favorite_to_filter_shops ||
                    tabId == R.id.favorite_shop_list
        }

    /**
     * Passes the login state to the token request. On success, it loads the first page of up to
     * 500 favorite shops, and token errors go to the shared ErrorLogger.
     */
    fun observeQuery() {
        tokenManager.requestAccessToken(
            loginSDKManager.authSession.isLoggedIn(),
            onSuccess = { token ->
                launchAsyncJob(
                    TrackingAction.CybeZaList,
                    {
                        favoriteRepository.getFavoriteShops(
                            token,
                            page = 1,
                            pageSize = 500,
                            sortKey = "1"
                        )
                    },
                    CybeZaResponseHandler(this),
                    CybeZaErrorHandler(this)
                )
            },
            onError = ErrorLogger.instance
        )
    }

    /**
     * A stateless function object with one shared instance; it logs only the localized message,
     * which may be null.
     */
    class ErrorLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            AppLogger.error(throwable.localizedMessage)
        }

        companion object {
            val instance = ErrorLogger()
        }
    }
}
