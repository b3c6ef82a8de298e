/*
 * Handles taps from the search result adapter for SearchResultFragment, and reads all of its state
 * from that fragment's view models and search tracker. A tag tap opens the tag as a URL. Then, if
 * a tracker is present, it builds one analytics event from four maps: result paging data, the
 * active search filter, the tapped item, and page-level item data. RPP items and other items go to
 * different tracking targets, and only non-RPP items get most of the filter conditions and the
 * absolute and relative positions. An item tap sends a tap event, saves the list scroll state and
 * opens a model sheet wired to favorite and in-app-message listeners.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import analytics2.ItemParam
import analytics2.PageParam
import analytics2.ItemParam.POSITION
import analytics2.ItemParam.RBA_BRAND
import analytics2.ItemParam.RBA_COLUMN
import analytics2.ItemParam.RBA_DISPLAY
import analytics2.ItemParam.RBA_FALLBACK_SHOP_ID
import analytics2.ItemParam.RBA_FALLBACK_SIZE_TAG
import analytics2.ItemParam.RBA_GENRE_ID
import analytics2.ItemParam.RBA_ITEMID
import analytics2.ItemParam.RBA_SHOP_ID
import analytics2.ItemParam.RBA_SIZE
import analytics2.ItemParam.SEARCH_COORDINATE_FILTER_COLOR
import analytics2.ItemParam.SEARCH_COORDINATE_FILTER_SORT
import analytics2.ItemParam.SEARCH_GENDER
import analytics2.ItemParam.SEARCH_RESULT_ABSOLUTE_POS
import analytics2.ItemParam.SEARCH_RESULT_COUPON
import analytics2.ItemParam.SEARCH_RESULT_DESTINATION_URL
import analytics2.ItemParam.SEARCH_RESULT_DISCOUNT_RATE
import analytics2.ItemParam.SEARCH_RESULT_DOC_TYPE
import analytics2.ItemParam.SEARCH_RESULT_FA
import analytics2.ItemParam.SEARCH_RESULT_FIXED_PRICE
import analytics2.ItemParam.SEARCH_RESULT_GSP_REQUEST_ID
import analytics2.ItemParam.SEARCH_RESULT_HITS
import analytics2.ItemParam.SEARCH_RESULT_INVENTORY
import analytics2.ItemParam.SEARCH_RESULT_PAGE_NAME
import analytics2.ItemParam.SEARCH_RESULT_RELATIVE_POS
import analytics2.ItemParam.SEARCH_RESULT_SALE
import analytics2.ItemParam.SEARCH_RESULT_SUPER_DEAL
import analytics2.ItemParam.SEARCH_RESULT_TOTAL_RESULTS
import analytics2.PageParam.SEARCH_RESULT_COMPID
import analytics2.PageParam.SEARCH_RESULT_ITEM_ID
import analytics2.PageParam.SEARCH_RESULT_OA
import analytics2.PageParam.SEARCH_RESULT_PRICE
import analytics2.PageParam.SEARCH_RESULT_QUERY
import analytics2.PageParam.URL
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.constants.ColorDisplayMode
import app.factory.extractDigits
import app.factory.openUrl
import app.itemdetail.ModelSheetFragment
import jp.co.valvilio.fashionAndroid.models.datas.SearchItem
import com.google.gson.Gson
import app.search.result.FavoriteToggleHandler
import app.search.result.InAppMessageRequester
import app.search.result.SearchResultTracker

/**
 * Both constructor values are read on every tap, so the fragment's view models, binding and child
 * fragment manager must be usable before any callback fires.
 */
class SearchResultItemListener(
    val recyclerView: RecyclerView,
    val fragment: SearchResultFragment
) : SearchResultAdapter.OnItemClickListener {

    /**
     * The URL is opened first, whatever happens with tracking. Tracking then runs only when the
     * fragment has a search tracker, the position maps to a tracked page, and the position lies
     * inside the tracker's search list; otherwise the method returns after opening the URL.
     */
    override fun onTagClick(position: Int, tag: String) {
        recyclerView.context?.let {
            it.openUrl(tag, 2131361934, 2131361935, "SearchResultFragment", 2131362628)
        }
        fragment.searchTracker?.let { tracker ->

            val filter = fragment.filterViewModel.searchFilterLiveData.value

            val rbaColumn = fragment.searchResultViewModel.gridColumnCount
            val totalHit = fragment.searchResultViewModel.searchResult.value?.totalHit

            // The position is looked up in the tracker's per-page results, and the pair's first
            // value is used as the key into pageResults, both here and again for the absolute
            // position.
            val p = SearchResultTracker.findPageForPosition(tracker.pageResults, position)
            val pageIndex = p?.first ?: return
            // The item comes from the tracker's own result list, so a position past its end ends
            // tracking without an event.
            val item = tracker.searchResult?.searchList?.getOrNull(position) ?: return

            // Doc type is sent as a one-element JSON array holding either "rpp" or "item".
            val resultTrackingParam = mapOf(
                RBA_COLUMN to rbaColumn,
                SEARCH_RESULT_TOTAL_RESULTS to totalHit,
                SEARCH_RESULT_HITS to tracker.pageResults[pageIndex]?.searchResultHits,
                SEARCH_RESULT_PAGE_NAME to pageIndex,
                SEARCH_RESULT_GSP_REQUEST_ID to tracker.pageResults[pageIndex]?.gspReqId,
                SEARCH_RESULT_DOC_TYPE to Gson().toJsonTree(if (item.isRPP == true) listOf("rpp") else listOf("item")),
            )
            val isRPP = item.isRPP == true
            val searchCondition: MutableMap<ItemParam, Any?> = mutableMapOf()
            // RPP items skip the gender, genre, shop, brand, size, fixed price, color and flag
            // conditions; the discount, display, sort and FA values below are added for both
            // kinds.
            if (!isRPP) {
                filter?.let {
                    searchCondition[SEARCH_GENDER] = filter.gender?.gender
                    var genreId: String? = filter.categoryLCd
                    val subGenreId = filter.categoryMCd
                    val isLargeCategoryNotNullOrEmpty = !genreId.isNullOrEmpty()
                    val isSmallCategoryNotNullOrEmpty = !subGenreId.isNullOrEmpty()
                    // Genre joins the large and small category as "L/M" when both are set, so "10"
                    // and "205" give "10/205". A large category alone is kept as is, and a small
                    // category without a large one drops the genre entirely.
                    when {
                        isLargeCategoryNotNullOrEmpty && isSmallCategoryNotNullOrEmpty -> {
                            genreId += "/$subGenreId"
                        }
                        isLargeCategoryNotNullOrEmpty -> {
                            // Do nothing
                        }
                        else -> {
                            genreId = null
                        }
                    }
                    if (genreId != null) {
                        searchCondition[RBA_GENRE_ID] = genreId
                    }
                    // Shop id is recorded only when exactly one shop is selected, and it is stored
                    // as that one-element list rather than as a single value.
                    filter.shopCdList?.takeIf { it.isNotEmpty() }
                        ?.let { shopCdList ->
                            if (shopCdList.size == 1) {
                                searchCondition[RBA_SHOP_ID] = shopCdList
                            }
                        }
                    filter.brandUrl?.let { brandUrl ->
                        searchCondition[RBA_FALLBACK_SHOP_ID] = brandUrl
                    }
                    filter.brandNameList?.let {
                        searchCondition[RBA_BRAND] = Gson().toJsonTree(
                            it.map { searchBrand ->
                                searchBrand.brandName
                            }
                        )
                    }
                    filter.sizeTagList?.takeIf { it.isNotEmpty() }?.let { sizeTagEntries ->
                        // Size tag ids grouped by size tag group id; tags without a group are skipped
                        searchCondition[RBA_SIZE] = sizeTagEntries.filter {
                            it.sizeTagGroupId != null
                        }.groupBy {
                            it.sizeTagGroupId
                        }.mapValues {
                            // Each group's entries are flattened into one id list, and a null id
                            // list adds nothing; for example, two tags in group "A" with ids [1]
                            // and [2, 3] give A -> [1, 2, 3].
                            it.value.flatMap { sizeTag -> sizeTag.sizeTagId ?: emptyList() }
                        }
                    }
                    filter.selectedSizeTagIdList?.let {
                        searchCondition[RBA_FALLBACK_SIZE_TAG] = it
                    }
                    // Fixed price is sent as a [lower, upper] pair whenever either bound exists,
                    // with the missing side left null.
                    if (filter.fixedPriceLower != null || filter.fixedPriceUpper != null) {
                        searchCondition[SEARCH_RESULT_FIXED_PRICE] =
                            listOf(filter.fixedPriceLower, filter.fixedPriceUpper)
                    }
                    filter.colId?.let {
                        searchCondition[SEARCH_COORDINATE_FILTER_COLOR] = it
                    }
                    // These four keys are set even when their values are null, so the event
                    // carries the keys with null values.
                    searchCondition[SEARCH_RESULT_SALE] = filter.sale
                    searchCondition[SEARCH_RESULT_INVENTORY] = filter.inventoryFlg
                    searchCondition[SEARCH_RESULT_COUPON] = filter.couponFlg
                    searchCondition[SEARCH_RESULT_SUPER_DEAL] = filter.eventType
                }
            }
            filter?.let { f ->
                val lower = f.discountRateLower.takeIf { it != 0 } ?: 0
                val upper = f.discountRateUpper.takeIf { it != 0 } ?: 99

                val searchDiscountRateList = if (f.discountRateLower == null && f.discountRateUpper == null) {
                    null
                } else {
                    arrayListOf(lower, upper)
                }
                if (searchDiscountRateList != null) {
                    searchCondition[SEARCH_RESULT_DISCOUNT_RATE] = searchDiscountRateList
                }

                f.switchDisp?.let {
                    // Only the main-color switch value maps to COLOR_MAIN, and any other value is
                    // treated as COLOR_ALL.
                    val switchDisp = if (it == ColorDisplayMode.COLOR_MAIN.switchDisplay) {
                        ColorDisplayMode.COLOR_MAIN
                    } else {
                        ColorDisplayMode.COLOR_ALL
                    }
                    searchCondition[RBA_DISPLAY] = switchDisp.ratDisplay
                }
                // Sort and FA are set even when null; FA reuses the inventory flag that non-RPP
                // items also send as SEARCH_RESULT_INVENTORY.
                searchCondition[SEARCH_COORDINATE_FILTER_SORT] = f.sort?.toInt()
                searchCondition[SEARCH_RESULT_FA] = f.inventoryFlg?.toInt()
            }
            // In map addition the right-hand map wins on a shared key, so filter conditions would
            // override result params if keys overlapped.
            val searchParam = resultTrackingParam + searchCondition

            // Item param
            val itemParam: MutableMap<ItemParam, Any?> = mutableMapOf()

            // Item id is added only when isRPP is exactly false. A null flag leaves it out, yet
            // such an item still takes the normal-result branch below.
            if (item.isRPP == false) {
                itemParam[RBA_ITEMID] = item.itemId
            }
            itemParam[SEARCH_RESULT_DESTINATION_URL] = item.itemUrl

            val searchItemParam = searchParam + itemParam

            // Page
            val pageParam = mapOf(
                URL to item.itemUrl,
                SEARCH_RESULT_QUERY to filter?.freeWord,
                SEARCH_RESULT_OA to "a",
                SEARCH_RESULT_COMPID to Gson().toJsonTree(
                    if (item.isRPP == true) listOf("search_results-rpp_item") else listOf(
                        "search_results-normal_item"
                    )
                )
            )
            val groupKey = "279405"
            // Item id is sent as a one-element list of groupKey, a slash and the id, or as null
            // when the item has no id.
            val rvRowTrackingParam = mapOf(
                SEARCH_RESULT_ITEM_ID to item.itemId?.let {
                    arrayListOf("$groupKey/$it")
                },
                SEARCH_RESULT_PRICE to arrayListOf(
                    if (item.discountFlg == "1") {
                        item.realSellingPrice
                    } else {
                        item.fixedPriceAddTax
                    }?.let {
                        // Price is the real selling price when discountFlg is "1", and the
                        // tax-included fixed price otherwise. The digits returned by extractDigits
                        // are parsed as a Double, and a missing price is sent as -1.0.
                        it.extractDigits().toDouble()
                    } ?: -1.0
                )
            )
            val itemCategoryParams = pageParam + rvRowTrackingParam
            // RPP taps go to TAP_SEARCH_RESULT with the item's rppCount as position; all other
            // taps go to TAP_NORMAL_RESULT with computed positions.
            if (item.isRPP == true) {
                val rppParam = mapOf(
                    POSITION to item.rppCount
                )
                tracker.analytics.trackTargetElement(
                    TrackingTarget.TAP_SEARCH_RESULT,
                    SiteSection.SEARCH_RESULTS,
                    SourceSection.RBA_SEARCH,
                    (searchItemParam + rppParam) as Map<ItemParam, Any>,
                    itemCategoryParams as Map<PageParam, Any>
                )
            } else {
                // Calculate absolute and relative positions
                val relativePos: Int? = position + 1
                // Repeats the page lookup done at the top of the method. Relative position above
                // is simply the one-based list index.
                val searchNormalAreaPos: Pair<Int, Int>? = tracker.let {
                    SearchResultTracker.findPageForPosition(
                        it.pageResults,
                        position
                    )
                }
                val absolutePos: Int? =
                    if (searchNormalAreaPos != null) {
                        val rpp =
                            searchNormalAreaPos.first
                        val pageIndex =
                            searchNormalAreaPos.second
                        // Absolute position subtracts the pair's second value and that page's RPP
                        // hit count from the list position, then adds one. For example, position
                        // 25, pair (1, 20) and 3 RPP hits on page 1 give 25 - 23 + 1 = 3.
                        position - (pageIndex + (tracker.pageResults[rpp]?.rppResultHits ?: 0))
                    } else {
                        null
                    }?.let {
                        1 + it
                    }
                val positionTrackingParam = mapOf(
                    SEARCH_RESULT_ABSOLUTE_POS to absolutePos,
                    SEARCH_RESULT_RELATIVE_POS to relativePos
                )
                tracker.analytics.trackTargetElement(
                    TrackingTarget.TAP_NORMAL_RESULT,
                    SiteSection.SEARCH_RESULTS,
                    SourceSection.RBA_SEARCH,
                    (searchItemParam + positionTrackingParam) as Map<ItemParam, Any>,
                    itemCategoryParams as Map<PageParam, Any>
                )
            }
        }
    }

    /**
     * Sends a fixed tap event that carries no item params. It then saves the list's layout state
     * in the view model before the sheet covers the list, so the scroll position can be restored
     * later.
     */
    override fun onItemClick(view: SearchResultItemView, item: SearchItem) {
        fragment.searchResultViewModel.ratSDKManager.trackTargetElement(
            TrackingTarget.NORMAL_ITEM_FAV_HEART_TAP,
            SiteSection.SEARCH_RESULTS,
            SourceSection.RBA_SEARCH
        )

        val favoriteToggleHandler = FavoriteToggleHandler(item, fragment)
        fragment.searchResultViewModel.savedListState =
            fragment.binding.searchRecyclerView.layoutManager?.onSaveInstanceState()

        val inAppMessageRequester = InAppMessageRequester(fragment)

        // The sheet reports stop to FavoriteToggleHandler and dismissal to InAppMessageRequester,
        // and both of them hold this fragment.
        val modelSheet = ModelSheetFragment().also {
            it.stopListener = favoriteToggleHandler
            it.dismissListener = inAppMessageRequester
            // We don't send this param when display mode == main
            val mainImageColorCode =
                if (fragment.filterViewModel.searchFilterLiveData.value?.switchDisp != ColorDisplayMode.COLOR_MAIN.switchDisplay) {
                    // The color code is sent unless the current filter's switch value equals the
                    // main-color mode; when no filter is loaded, the comparison fails and the code
                    // is sent.
                    item.mainImgColorCd
                } else {
                    null
                }
            it.arguments = bundleOf(
                "model_code" to item.modelCd,
                "main_img_color_code" to mainImageColorCode
            )
        }

        // Because the child fragment manager is used, the sheet is tied to this fragment's
        // lifecycle.
        modelSheet.show(fragment.childFragmentManager, modelSheet.tag)

        // Mark the in-app message as consumed
        fragment.searchResultViewModel.inAppMessageListener.value?.consumed = true

        // The shown sheet is stored as the fragment's loading helper and replaces any earlier
        // value.
        fragment.loadingHelper = modelSheet
    }
}
