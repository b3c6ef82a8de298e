/*
 * Turns an item-detail response into a flat list of rows, with one header per color followed by
 * one row per distinct size, and keeps each row's favorite flag in step with the user's favorite
 * list and with add and remove responses. itemDetailsResource merges four sources. A detail
 * response or a successful favorite list rebuilds every row. A register or unregister success
 * flips the flag on the row at selectedIndex in place. toggleFavorite sets selectedIndex before
 * its request and both favorite sources reset it, so a new request is accepted only after the
 * previous one reports back.
 */
package app.itemdetail

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.base.BaseViewModel
import app.base.TrackingAction
import app.constants.LoadState
import app.constants.RestockTrigger
import app.event.Event2
import app.favorite.item.StockStatus
import app.logging.AppLogger
import androidx.lifecycle.liveData
import com.valvilio.ecma.openapi.fashion.models.FavoriteListResponseInner
import com.valvilio.ecma.openapi.fashion.models.ItemDetailModelInfo
import com.valvilio.ecma.openapi.fashion.models.ProductSKUInfoInner
import com.valvilio.ecma.openapi.fashion.models.RegisterFavoriteItemInfo
import com.valvilio.ecma.openapi.fashion.models.UnregisterFavoriteItemInfo
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail
import jp.co.valvilio.fashionAndroid.models.datas.LoginActionItem
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import ui.webview.base.RakutenUrls as ItemUrls

class ItemDetailViewModel(app: Application) : BaseViewModel(app) {
    var itemId: String? = null
    var colorFilter: String? = null

    // Row index whose favorite request is in flight; null when no request is pending
    var selectedIndex: Int? = null
    /**
     * Null until a favorite add or removal succeeds: true after any successful add, false once the
     * last favorite row is removed.
     */
    var favoriteResult: Boolean? = null
    var initialPosition: Int? = null
    var isLoaded = false
    /**
     * emitMessage checks only the value 2.
     */
    var sourceType = 0

    // Bottom sheet state chosen for the list's height (BottomSheetBehavior.STATE_*)
    var selectedSize = 0

    // Item page URL to open (NavigateToUrlObserver)
    val itemUrlEvent = MutableLiveData<Event2<String>>()

    val sizeSelectEvents = MutableLiveData<Event2<Triple<String, StockStatus, Int>>>()
    val itemDetailResource = MutableLiveData<Resource<List<ItemDetailModelInfo>>>()
    val favoriteListResource = MutableLiveData<Resource<List<FavoriteListResponseInner>>>()
    val registerFavoriteResource = MutableLiveData<Resource<RegisterFavoriteItemInfo>>()
    val unregisterFavoriteResource = MutableLiveData<Resource<UnregisterFavoriteItemInfo>>()
    val loginAction = MutableLiveData<Pair<RestockTrigger, LoginActionItem>>()
    /**
     * The same object as loginAction, not a copy; likewise for messageEvents and redirectEvents
     * below.
     */
    val loginActions = loginAction
    val messageEvent = MutableLiveData<Event2<String?>>()
    val messageEvents = messageEvent
    val redirectEvent = MutableLiveData<Event2<String>>()
    val redirectEvents = redirectEvent

    /**
     * The rows the list shows: headers and ItemDetail.Item rows interleaved, so a position here
     * counts headers too.
     */
    val itemDetailsResource = MediatorLiveData<Resource<List<ItemDetail>>>()
    /**
     * buildItemRows reads favoriteListLive.value, so rows built before the favorite list succeeds
     * have every favorite flag false; the source added below rebuilds them once it does.
     */
    val favoriteListLive = favoriteListResource.switchMap { resource -> liveData { emit(resource) } }
    val registerFavoriteLive = registerFavoriteResource.switchMap { resource -> liveData { emit(resource) } }
    val unregisterFavoriteLive = unregisterFavoriteResource.switchMap { resource -> liveData { emit(resource) } }

    init {
        itemDetailsResource.addSource(itemDetailResource) { resource ->
            when (resource.status) {
                // Error and loading both drop the previous rows, because data is null.
                LoadState.ERROR -> itemDetailsResource.setValue(Resource.error(null, resource.throwable))
                LoadState.LOADING -> itemDetailsResource.setValue(Resource.loading(null))
                LoadState.SUCCESS -> {
                    // A success with null data leaves the previous rows as they are.
                    resource.data?.let { items ->
                        itemDetailsResource.setValue(Resource.success(groupItemsByColor(items)))
                    }
                }
                else -> Unit
            }
        }

        itemDetailsResource.addSource(favoriteListLive) { favoriteList ->
            if (favoriteList.status != LoadState.SUCCESS) return@addSource
            // Rebuilds from the last detail response; if none has arrived yet, nothing is emitted.
            itemDetailResource.value?.data?.let { items ->
                itemDetailsResource.setValue(Resource.success(groupItemsByColor(items)))
            }
        }

        itemDetailsResource.addSource(registerFavoriteResource) { register ->
            if (register.status == LoadState.SUCCESS) {
                val favoriteItem = register.data?.data
                if (favoriteItem?.success == true) {
                    val items = itemDetailsResource.value?.data
                    items?.let {
                        // The index counts headers: with one color of three sizes the rows are
                        // header, S, M, L, so index 2 is M. The cast needs the index to land on an
                        // Item row.
                        selectedIndex?.let { index ->
                            (items[index] as ItemDetail.Item).isUserFavorite = true
                        }
                    }
                    // Sets the same list, now mutated, so observers are notified of the changed
                    // flag.
                    itemDetailsResource.setValue(Resource.success(items))
                    favoriteResult = true
                }
            }
            // Reset whatever the status so toggleFavorite accepts the next tap.
            selectedIndex = null
        }

        itemDetailsResource.addSource(unregisterFavoriteResource) { unregister ->
            if (unregister.status == LoadState.SUCCESS) {
                val removed = unregister.data?.data
                if (removed?.success == true) {
                    val items = itemDetailsResource.value?.data
                    items?.let {
                        selectedIndex?.let { index ->
                            (items[index] as ItemDetail.Item).isUserFavorite = false
                        }
                    }
                    itemDetailsResource.setValue(Resource.success(items))
                    // With two favorites, removing one leaves favoriteResult unchanged; it becomes
                    // false only when no Item row is still a favorite.
                    val hasFavorite = items?.filterIsInstance<ItemDetail.Item>()?.any { it.isUserFavorite } == true
                    if (!hasFavorite) {
                        favoriteResult = false
                    }
                }
            }
            selectedIndex = null
        }
    }

    fun emitMessage(text: String?) {
        // For source type 2 with a known itemId, a redirect event carrying the id fires before the
        // message; otherwise only the message is sent.
        if (sourceType == 2) {
            itemId?.let { id ->
                redirectEvent.setValue(Event2(id))
            }
        }
        messageEvent.setValue(Event2(text))
    }

    fun toggleFavorite(siteCd: String, index: Int, modelCd: String, productColorCd: String) {
        // Ignores taps while an earlier add request has not reported back.
        if (selectedIndex != null) return
        selectedIndex = index
        // The index is not passed on; the response sources find the row through selectedIndex.
        tokenManager.requestAccessToken(loginSDKManager.authSession.isLoggedIn(), AddFavoriteLauncher(this, siteCd, modelCd, productColorCd), ErrorLogger)
    }

    fun buildItemRows(
        colorName: String,
        groupedByColorSkuList: List<ProductSKUInfoInner>,
        siteCd: String?,
        rmsItemId: String?,
        secretCd: String?,
        arrivalMailFlg: Int?,
        happyBagFlg: Int?,
        periodFlg: String?,
        inventoryFlg: Int?
    ): ArrayList<ItemDetail> {
        val rows = ArrayList<ItemDetail>()
        val tag = settingRepository.isStagingImageUrlEnabled()
        val uniqueBySize = HashSet<String?>()
        // HashSet.add returns false for a repeat, so only the first SKU per size name survives:
        // sizes S, M, S, L give S, M, L. A null size name counts as one key.
        val filteredSkus = groupedByColorSkuList.filter { uniqueBySize.add(it.productSizeName) }
        // If no kept SKU has an image path, this color contributes no rows at all, not even a
        // header.
        val headerSku = filteredSkus.firstOrNull { it.productImgPath != null } ?: return rows
        val imgPath = headerSku.productImgPath ?: return rows

        filteredSkus.forEachIndexed { index, sku ->
            val favoriteList = favoriteListLive.value?.data
            // Destructuring takes the second and third components of each favorite entry and
            // matches them against itemId and this SKU's color code.
            val favorite = favoriteList?.find { (_, modelCd, colorCd) -> modelCd == itemId && colorCd == sku.productColorCd }
            // The header is added once, just before the first size, and carries the count of kept
            // sizes.
            if (index == 0) {
                val imageUrl = ItemUrls.buildTshopItemUrl(itemId, imgPath, tag)
                rows.add(ItemDetail.ItemHeader(filteredSkus.size, colorName, imageUrl))
            }
            // The last-row flag is true only for the final size, such as index 2 of 3.
            rows.add(
                ItemDetail.Item(
                    rmsItemId,
                    sku.inventoryInfo?.variantId,
                    sku.productColorId,
                    sku.productSizeName,
                    sku.inventoryStatusMessage,
                    sku.inventoryStatusFlg,
                    favorite != null,
                    itemId,
                    sku.productColorCd,
                    siteCd,
                    happyBagFlg,
                    secretCd,
                    arrivalMailFlg,
                    index == filteredSkus.size - 1,
                    periodFlg,
                    inventoryFlg
                )
            )
        }
        return rows
    }

    private fun groupItemsByColor(data: List<ItemDetailModelInfo>): ArrayList<ItemDetail> {
        val rows = ArrayList<ItemDetail>()
        // Only the first element of the response is read; an empty list or null data yields no
        // rows.
        val model = data.firstOrNull()?.data ?: return rows
        // Only colors that have an image are shown, grouped by color name
        val grouped = model.productSku
            ?.filter { it.productColorName != null }
            ?.filter { sku -> model.productSkuImgPath?.any { it.imgColor == sku.productColorName } == true }
            ?.groupBy { it.productColorName!! }

        // A non-empty colorFilter only switches modes: the group built is the one named by the
        // model's own productColorName, not by the filter text.
        if (!colorFilter.isNullOrEmpty()) {
            model.productColorName?.let { colorName ->
                grouped?.get(colorName)?.let { sizes ->
                    rows.addAll(
                        buildItemRows(
                            colorName,
                            sizes,
                            model.siteCd,
                            model.rmsInfo?.rmsItemId,
                            model.secretCd,
                            model.arrivalMailFlg,
                            model.happyBagFlg,
                            model.rmsInfo?.periodFlg,
                            model.inventoryExistFlg
                        )
                    )
                }
            }
            return rows
        }

        // groupBy keeps the order in which colors first appear, so the color sections follow the
        // SKU order.
        grouped?.forEach { (colorName, sizes) ->
            rows.addAll(
                buildItemRows(
                    colorName,
                    sizes,
                    model.siteCd,
                    model.rmsInfo?.rmsItemId,
                    model.secretCd,
                    model.arrivalMailFlg,
                    model.happyBagFlg,
                    model.rmsInfo?.periodFlg,
                    model.inventoryExistFlg
                )
            )
        }
        return rows
    }

    fun loadItemDetail() {
        val id = itemId
        // The detail request needs an itemId, but the favorite-list request below depends only on
        // login, so it runs even without one.
        if (id != null) {
            tokenManager.requestAccessToken(loginSDKManager.authSession.isLoggedIn(), AppBarListener(this, id, colorFilter), CartActionListener)
        }
        if (loginSDKManager.authSession.isLoggedIn()) {
            observeLogin()
        }
    }

    fun observeLogin() {
        // A token success launches the favorite-list load, whose handlers are given this view
        // model; a token failure is only logged.
        tokenManager.requestAccessToken(
            loginSDKManager.authSession.isLoggedIn(),
            { token: String ->
                launchAsyncJob(
                    TrackingAction.GetFavorite,
                    { FavoriteListRequest(this@ItemDetailViewModel, token, null).load() },
                    FavoriteListResultHandler(this),
                    FavoriteListFailureHandler(this)
                )
            },
            { error: Throwable ->
                AppLogger.instance.error(error.localizedMessage)
            }
        )
    }

    /**
     * The sheet's toolbar button: opens the item's page.
     */
    fun onButtonClick() {
        // Uses the site code of the first detail response; the event is set only when a URL is
        // returned.
        FavoriteUtils.buildItemUrl(itemId, itemDetailResource.value?.data?.firstOrNull()?.data?.siteCd, false, false)?.let { itemUrlEvent.value = Event2(it) }
    }
}
