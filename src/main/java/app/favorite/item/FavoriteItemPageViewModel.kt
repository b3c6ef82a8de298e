/*
 * Holds the favourite-items screen state and loads it in pages. reload fetches page 1 with the
 * current filter, and that response also replaces productKeys with ordered modelCd/productColorCd
 * pairs. Later pages slice those pairs 30 at a time and ask the search repository for just those
 * items. Every load hands its outcome to PageLoadedCallback, PageLoadFailedCallback and
 * PageLoadFailedRetryCallback. setFilterChip edits the filter map in place, republishes it,
 * recomputes filterActiveState and reloads from page 1.
 */
package app.favorite.item

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.base.BaseViewModel
import app.base.TrackingAction
import app.constants.LoadState
import app.search.chip.ChipType
import app.support.AppHelper
import app.event.Event2 as Event
import com.valvilio.ecma.openapi.fashion.models.FavoriteItemScreenResponseV1
import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel
import jp.co.valvilio.fashionAndroid.models.datas.FavoriteItemFilter
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

class FavoriteItemPageViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Ordered key pairs from the last page-1 response. They are replaced on each page-1 load and
     * sliced by buildLoaderWithToken for every later page.
     */
    internal var productKeys = listOf<Pair<String, String>>()
    private val application: Application = app

    val itemsAlias = MutableLiveData<Resource<List<ItemSearchResultWithFavoriteUi>?>?>(Resource.loading(null))
    /**
     * items, filter and itemFilterLiveData are the very same LiveData objects as their aliases, so
     * observers of either name see identical updates.
     */
    val items = itemsAlias
    /**
     * Read by loadNextPage and hasMorePages as a count of items already loaded, compared against
     * productKeys.size.
     */
    internal var pageIndex = 0
    internal val pageNumber= MutableLiveData(0)
    internal var hasNextPage: Boolean = false
    internal var isLoading: Boolean = false

    val errorMessage = MutableLiveData<Event<String> >()

    val filterActiveState = MutableLiveData(false)
    private var isFilterActive = false
    val filterAlias = MutableLiveData(FavoriteItemFilter())
    val filter = filterAlias
    val itemFilterLiveData = filterAlias

    // Item page URL to open (NavigateToUrlObserver)
    val itemUrlEvent = MutableLiveData<Event<String>>()

    /**
     * Runs block with an access token under the job name action (requestAsyncJobWithToken for the
     * screen's favourite add/remove).
     */
    fun <T> execute(
        action: TrackingAction,
        block: suspend kotlinx.coroutines.CoroutineScope.(token: String) -> T,
        success: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onTokenFailure: (Throwable) -> Unit,
    ) = requestAsyncJobWithToken(action, block, success, onError, onTokenFailure)

    /**
     * Resets paging to the start and publishes a loading state with null data before requesting
     * page 1.
     */
    fun reload() {
        itemsAlias.value = Resource.loading(null)
        isLoading = true
        pageIndex = 0
        pageNumber.value = 0

        requestAsyncJobWithToken(TrackingAction.FavoriteScreen,
            { token ->
                buildLoaderWithToken(1, token) },
            PageLoadedCallback(this),
            PageLoadFailedCallback(this),
            PageLoadFailedRetryCallback(this))
    }

    /**
     * Finds the row by equality on itemSearchResult and publishes a copied list with only that
     * row's isFavorite changed. An unknown item or null data leaves items untouched.
     */
    fun updateItem(item: ItemListDataSearchResModel?, value: Boolean) {
        val index = itemsAlias.value?.data?.indexOfFirst {
            it.itemSearchResult == item
        } ?: -1
        val data = itemsAlias.value?.data
        if (data != null && index >= 0) {
            val itemWithFav = data.get(index).copy(isFavorite = value)
            itemsAlias.value = itemsAlias.value?.copy(data = data.toMutableList().also { list ->
                list[index] = itemWithFav
            })
        }
    }

    /**
     * A chip absent from the map counts as a change even when status is false. For example, Sale
     * going from absent to false reloads and tracks SALE_FILTER_OFF. Reload and tracking run only
     * on a change.
     */
    fun setFilterChip(chipType: ChipType, status: Boolean) {
        val currentFilter = filterAlias.value
        var changed = false

        if (currentFilter != null) {
            val value = currentFilter.favoriteFilterToggleChips[chipType]
            if (!currentFilter.favoriteFilterToggleChips.containsKey(chipType) || value != status) {
                changed = true

                currentFilter.favoriteFilterToggleChips[chipType] = status
            }
        }
        // The map was mutated in place, so re-assigning the same instance is what notifies
        // observers. This runs even when nothing changed.
        filterAlias.value = currentFilter

        if (changed) {
            filterActiveState.value = hasActiveFilter()
            reload()

            val target = when (chipType) {
                ChipType.OutOfStockFilter -> {
                    if (status) {
                        TrackingTarget.STOCK_FILTER_ON
                    } else {
                        TrackingTarget.STOCK_FILTER_OFF
                    }
                }
                ChipType.Sale -> {
                    if (status) {
                        TrackingTarget.SALE_FILTER_ON
                    } else {
                        TrackingTarget.SALE_FILTER_OFF
                    }
                }
                ChipType.Coupon -> {
                    if (status) {
                        TrackingTarget.COUPON_FILTER_ON
                    } else {
                        TrackingTarget.COUPON_FILTER_OFF
                    }
                }
                ChipType.SuperDeal -> {
                    if (status) {
                        TrackingTarget.SUPER_DEAL_FILTER_ON
                    } else {
                        TrackingTarget.SUPER_DEAL_FILTER_OFF
                    }
                }

                else -> {
                    // Chip types other than these four map to EMPTY, and the check below then
                    // skips tracking.
                    TrackingTarget.EMPTY
                }
            }
            if (target != TrackingTarget.EMPTY) {
                ratSDKManager.trackTargetElement(
                    target,
                    SiteSection.FAVORITE_ITEM,
                    SourceSection.RBA_FAVORITE
                )
            }
        }
    }

    fun hasMorePages(): Boolean {
        // False when no keys are stored. Otherwise true until pageIndex reaches the key count.
        return productKeys.isNotEmpty() && pageIndex < productKeys.size
    }

    fun hasActiveFilter(): Boolean {
        val chips = filterAlias.value?.favoriteFilterToggleChips
        // Active when any toggle chip is true or a large-category code is set. For example, all
        // chips false with a category code present still returns true.
        if (chips == null || !chips.values.contains(true)) {
            val lcd = filterAlias.value?.category?.categoryLCd
            if (lcd == null) {
                return false
            }
        }
        return true
    }

    fun loadNextPage() {
        // A pull sets hasNextPage: the favourites load again from page 1, with the filter that is set
        if (hasNextPage) return reload()
        // Pages already loaded, 30 items per page
        val pageNumber = (pageIndex + 29) / 30
        val itemsLeft = productKeys.size - pageIndex
        // With no keys, or with pageIndex at or past the key count, nothing is requested.
        if (itemsLeft > 0) {
            viewModelScope.launch(Dispatchers.Main) {
                // Runs on Main so the LiveData value is set on the main thread. Only the status
                // changes to LOADING, and the current data stays.
                itemsAlias.value = itemsAlias.value?.copy(status = LoadState.LOADING)
                requestAsyncJobWithToken(TrackingAction.FavoriteScreen,
                    { token ->
                        buildLoaderWithToken(pageNumber + 1, token)
                    },
                    PageLoadedCallback(this@FavoriteItemPageViewModel),
                    PageLoadFailedCallback(this@FavoriteItemPageViewModel),
                    PageLoadFailedRetryCallback(this@FavoriteItemPageViewModel))
            }
        }
    }

    val eventMessageAlias = MutableLiveData<Event<String>>()
    val eventMessage = eventMessageAlias

    /**
     * Page 1 and later pages use different sources. Page 1 calls the favourites endpoint with the
     * filter, while later pages request items by key slice. A null return means there was no data,
     * no keys or an empty slice.
     */
    private suspend fun buildLoaderWithToken(page: Int, token: String): List<com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel>? {
        return if (page == 1) {
            val result = favoriteRepository.fetchFavoriteItems(token, filter.value) as FavoriteItemScreenResponseV1
            result.body?.favoriteItemScreenInfo?.data?.let {
                val productKeyPairs = it.favoriteItemListInfo?.favoriteList?.filter {
                    // Entries lacking either code are dropped, so the !! calls below cannot fail.
                    !it.modelCd.isNullOrEmpty() && !it.productColorCd.isNullOrEmpty() }?.map {
                    Pair(it.modelCd!!, it.productColorCd!!)
                }
                productKeys = productKeyPairs ?: emptyList()

                // A non-local return from buildLoaderWithToken. The null after the let block is
                // reached only when the response has no data.
                return it.itemInfoListInfo?.searchResModel
            }
            null
        } else {
            if (productKeys.isNotEmpty()) {
                // For example, page 2 with 45 keys gives 30 until 45, which is 15 keys. Page 3
                // gives 60 until 45, an empty range, so the result is null.
                val indices = ((page - 1) * 30) until min(page * 30, productKeys.size)
                val keys = if (indices.isEmpty()) {
                    emptyList()
                } else {
                    // toList copies the subList view, so the request holds its own list.
                    productKeys.subList(indices.first, indices.last + 1).toList()
                }
                if(keys.isNotEmpty()) {
                    val result = searchRepository.getItemList(token, keys)
                    result?.body?.itemListInfo?.data?.searchResModel
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    fun onLoadError(e: Throwable) {
        // Maps the throwable to an error code, then to a message from application resources. It is
        // wrapped in an Event so each message is handled once.
        val errorCode = AppHelper.toErrorCode(e)
        val message = AppHelper.getErrorMessage(errorCode, application)
        errorMessage.value = Event(message)
    }
}
