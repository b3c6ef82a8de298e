/*
 * Turns one home screen response into separate live data for each home section: banners, a luxury
 * row, a brand banner, browsing history, new shops, articles, curation parts, categories and
 * ranking, and curated categories. The split runs in a source of resultsMerger, and only when
 * isLoggedIn turns true. It reads whatever homeScreenResponse holds at that moment, so the
 * response must be set before the login flag. Favorite ids come from the response and from
 * favoriteItemIds, and each change of them rebuilds every item list so favorite marks stay
 * current. Searches, recommendations and keyword searches first request a token, then run
 * launchAsyncJob, and their results come back through handler objects. A remote config listener is
 * registered in init and removed in onCleared.
 */
package app.home

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData

import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents
import com.valvilio.ecma.openapi.fashion.models.FashionBannerAlertMessage
import com.valvilio.ecma.openapi.fashion.models.FashionBannerCampaignInfoV4
import com.valvilio.ecma.openapi.fashion.models.FashionBannerCarouselInfo
import com.valvilio.ecma.openapi.fashion.models.FashionBannerInfo3
import com.valvilio.ecma.openapi.fashion.models.FashionBrowsingHistoryInfoDataItems
import com.valvilio.ecma.openapi.fashion.models.FashionCategoryListAll3
import com.valvilio.ecma.openapi.fashion.models.FashionItemRanking3
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4CurationPartsInfoDataCurationParts
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4NewOpenInfoDataContents
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4ShopLogoInfo
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4brandBannerDataContents
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio
import com.valvilio.ecma.openapi.fashion.models.HomeScreenV4ResponseBody
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendInfoListV1
import com.valvilio.ecma.openapi.fashion.models.RfItemRecommendInfoV1
import com.valvilio.ecma.openapi.fashion.models.SearchListv4

import jp.co.valvilio.fashionAndroid.models.datas.CuratedCategory
import jp.co.valvilio.fashionAndroid.models.datas.HomeCurationItems
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem
import jp.co.valvilio.fashionAndroid.models.datas.HomeRecommendedItems
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory
import jp.co.valvilio.fashionAndroid.models.datas.NewOpen
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.EvleRa
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.models.datas.MimeTro
import jp.co.valvilio.fashionAndroid.widget.slider.PriceLabelFormatter
import app.base.BaseViewModel
import app.base.TrackingAction
import app.common.RecommendItemMapper
import app.constants.ColorDisplayMode
import app.constants.GenderTab
import app.constants.CouponFilter
import app.constants.InventoryFilter
import app.constants.SaleFilter
import app.constants.SearchScope
import app.constants.SortOrder
import app.constants.SuperDealFilter
import app.remoteconfig.RemoteConfigHolder
import app.remoteconfig3.RemoteConfigListener
import app.event.Event2
import ui.webview.base.RakutenUrls
import timber.log.Timber

/**
 * The Application is kept to look up strings when building item rows and to format price labels in
 * createCurationSearchFilter.
 */
class HomeViewModel(private val application: Application) : BaseViewModel(application) {

    /**
     * The raw home response. The split in init never observes it directly; it only reads it when
     * isLoggedIn fires. A new response with login already true therefore fills no section until
     * isLoggedIn is set again. favoriteIds and memberPointInfo do react to it directly.
     */
    val homeScreenResponse = MutableLiveData<HomeScreenV4ResponseBody>()
    /** The member's points of each home contents loaded while logged in. */
    val memberPointInfo = homeScreenResponse.switchMap { liveData { emitMemberPointInfo(this@HomeViewModel) } }

    /**
     * Set only when the response carries banner info, so a response without it leaves the previous
     * value in place.
     */
    val bannerInfo = MutableLiveData<FashionBannerInfo3>()
    /**
     * Holds success with at most three entries whose description, image path and url are all
     * non-empty, and error with null data otherwise.
     */
    val luxDesValnevioItems = MutableLiveData<Resource<List<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>>>()
    /**
     * Holds success with the brand title and the banners that have both an image path and a url,
     * and error when the brand data or its contents are missing.
     */
    val brandBannerTopic = MutableLiveData<Resource<MimeTro>>()
    /**
     * Browsing history rows, or null when there are fewer than six, so the row can be hidden.
     */
    val homeItems = MutableLiveData<List<HomeItem>?>()

    /** Home recommended items by search scope */
    val recommendationsByType = MutableLiveData<HashMap<SearchScope, List<HomeRecommendedItems>>>()
    /**
     * Raw search result pages. Each one is mirrored into the merged list with the same letter
     * through toHomeItems.
     */
    val searchListA = MutableLiveData<List<SearchListv4>>()
    val searchListB = MutableLiveData<List<SearchListv4>>()
    val searchListC = MutableLiveData<List<SearchListv4>>()

    /**
     * Success with every new-open entry, none filtered out, or error when the data or its contents
     * are missing.
     */
    val newOpenSource = MutableLiveData<Resource<NewOpen>>()
    /**
     * Success with the media title and every article, or error when the data or its articles are
     * missing.
     */
    val evleRaSource = MutableLiveData<Resource<EvleRa>>()
    /**
     * Only written when the response has shop logo info; otherwise the old logo stays.
     */
    val shopLogoInfo = MutableLiveData<FashionhomeScreenV4ShopLogoInfo>()
    /**
     * The section split never writes this; the per-part results go to curationMerged.
     */
    val curationItems = MutableLiveData<List<HomeCurationItems>>()
    /**
     * Written only when present, like rankingInfo below. Whether the section shows is decided by
     * hasRecommendationsLive.
     */
    val categoryListInfo = MutableLiveData<FashionCategoryListAll3>()
    /**
     * Holds success with the title and only the contents that have a non-empty image path, and
     * error when the data or its contents are missing.
     */
    val curatedCategory = MutableLiveData<Resource<CuratedCategory>>()
    val rankingInfo = MutableLiveData<FashionItemRanking3>()
    /**
     * Starts as an empty set. Whenever it emits, favoriteIds is replaced with this set as a whole,
     * unlike response favorites, which are added to the current set.
     */
    val favoriteItemIds = MutableLiveData<Set<String?>>(setOf())
    /**
     * Its value is never set; it only hosts sources. Because a MediatorLiveData observes its
     * sources only while it has an active observer, the section split and the favorite refresh run
     * only while something observes resultsMerger.
     */
    val resultsMerger = MediatorLiveData<Boolean>()

    /**
     * Read-only views of the mutable holders above, for observers that must not write.
     */
    val luxDesValnevio_: LiveData<Resource<List<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>>> = luxDesValnevioItems
    val brandBanner_: LiveData<Resource<MimeTro>> = brandBannerTopic
    val homeItems_: LiveData<List<HomeItem>?> = homeItems
    /**
     * Recomputed when its search list changes or when favoriteIds changes, so the favorite flags
     * follow the current set.
     */
    val mergedListA = MediatorLiveData<List<HomeItem>?>()
    val mergedListB: MediatorLiveData<List<HomeItem>?> = MediatorLiveData()
    val mergedListC: MediatorLiveData<List<HomeItem>?> = MediatorLiveData()

    /**
     * Read-only views of the section holders.
     */
    val newOpenAlias: LiveData<Resource<NewOpen>> = newOpenSource
    val evleRaAlias: LiveData<Resource<EvleRa>> = evleRaSource
    val mergedMutable_ = MutableLiveData<Unit>()
    val shopLogoAlias: LiveData<FashionhomeScreenV4ShopLogoInfo> = shopLogoInfo
    val curationAliasFlow: LiveData<List<HomeCurationItems>> = curationItems
    val categoryListAlias: LiveData<FashionCategoryListAll3> = categoryListInfo
    val curatedAlias: LiveData<Resource<CuratedCategory>> = curatedCategory
    val rankingAlias: LiveData<FashionItemRanking3> = rankingInfo
    /**
     * Its value starts as null. Response favorites are added to the current set, and
     * favoriteItemIds replaces it. Each change reruns the merged lists, the curation parts, the
     * browsing history and the recommendations.
     */
    val favoriteIds: MediatorLiveData<Set<String?>?> = MediatorLiveData()
    /**
     * Receives the token failure from refresh. Search and recommendation failures are only logged.
     */
    val errorLive = MutableLiveData<Throwable?>(null)

    /**
     * Null until known. Only true triggers the section split and forwards recommendations; false
     * or null leave every section with its previous value.
     */
    val isLoggedIn = MutableLiveData<Boolean?>(null)

    /** Whether the home-bottom Evneren banner has unread content (EvnerenStateHandler). */
    val evnerenUnread = MutableLiveData(false)

    /** Whether both the category list and the item ranking have entries */
    val hasRecommendationsLive = MutableLiveData(false)
    /** Merged recommendations (forwarded only while logged in) */
    val recommendationsMerged = MediatorLiveData<HashMap<SearchScope, List<HomeRecommendedItems>>?>(null)
    val keywordLive = MutableLiveData<Event2<String>?>(null)
    /** Each login or logout once, as an event: LoginResultObserver does after a login what a visitor asked for. */
    val loginResult = loginSDKManager.loginStatus.map(::Event2)
    /** The model code of an item whose restock request followed a login (DualValueObserver, LoginResultObserver). */
    val restockTrigger = MutableLiveData<Event2<String?>?>(null)

    /** Banner carousel images */
    val carouselBanners = MutableLiveData<List<FashionBannerCarouselInfo>?>(null)
    /** Carousel position and whether it was moved by the user */
    val carouselPositionLive = MutableLiveData<Pair<Int, Boolean>?>(null)
    /** Whether the carousel banner is visible */
    val isCarouselVisible = MutableLiveData(true)
    /** Autoplay control, mirrors the visibility unless suppressed */
    val isCarouselAutoplay = MutableLiveData<Boolean?>(null)
    /** Alert messages */
    val alertMessages = MutableLiveData<List<FashionBannerAlertMessage>?>(null)
    /** Campaign banners */
    val campaignBanners = MutableLiveData<List<FashionBannerCampaignInfoV4>?>(null)

    val selectedBrandsMap = LinkedHashMap<Int, Int>()
    val pendingJobs2 = ArrayList<Any>()

    /** Currently applied search filter (null = no active filter) */
    val searchFilterLive = MutableLiveData<SearchFilter?>(null)
    /** Cached keyword search history */
    var keywordHistory: List<KeywordSearchHistory> = emptyList()

    val recommendationsLive = MutableLiveData<List<HomeItem>?>()

    val recommendations_: LiveData<List<HomeItem>?> = recommendationsLive

    val curationMerged = MediatorLiveData<List<HomeCurationItems>>()

    /** Flag delivered by remote config updates */
    val isSaleEnabled = MutableLiveData<Boolean?>()
    /**
     * Read-only view of the remote config flag.
     */
    val sale_: LiveData<Boolean?> = isSaleEnabled
    /**
     * Each new isLoggedIn value switches to a fresh liveData builder that runs LoginLiveDataBlock
     * with this view model.
     */
    val newOpenMaybe: LiveData<Any?> = isLoggedIn.switchMap {
        liveData<Any?>(block = LoginLiveDataBlock(this))
    }

    /**
     * Assigned once in init and released in onCleared, so the listener lives exactly as long as
     * the view model.
     */
    val configRegistration: ConfigUpdateListenerRegistration

    var nextPageToken = 0

    var savedPosition = 0

    var savedOffset = 0

    /** The curation section's last laid-out height, kept while the gender stays the same. */
    var curationHeight = 0

    var hasMoreSearchPages = false

    /**
     * Scope and recommendation info to turn into rows. loadRecommendations clears it, and while it
     * is null, updateRecommendations does nothing.
     */
    var recommendationPair: Pair<SearchScope, RfItemRecommendInfoV1?>? = null

    /**
     * The three loading flags are split by job. reloadSearch clears the one that matches its
     * TrackingAction before searching again.
     */
    var isFirstPageLoading = false

    var isSecondPageLoading = false

    var isOtherPageLoading = false

    /** When true the carousel visibility is not copied into the autoplay flag */
    var isBannerAutoSuppressed: Boolean = false

    /** Brand codes applied by [createBrandSearchFilter] */
    var brandCodes: ArrayList<String>? = null

    /**
     * Zero means the carousel position has not been set yet. initCarouselPosition sets it once
     * from the banner count, and moveCarousel steps from it.
     */
    var carouselCount = 0

    /** The gender the feed shows: the saved one, null before any is chosen. */
    fun currentGender(): GenderTab? = loadSavedGender()

    /**
     * The wiring order matters. The curation mediators of the previous run must be detached before
     * new ones attach. The favorite sources are added to favoriteIds after resultsMerger and the
     * merged lists subscribe to it, and they only deliver once favoriteIds becomes active.
     */
    init {
        // Kept across runs of the split so the previous response's curation part mediators can be
        // detached from curationMerged.
        val curationPartSources = ArrayList<MediatorLiveData<HomeCurationItems>>()
        // Runs the whole section split each time isLoggedIn emits, and does work only for true.
        resultsMerger.addSource(isLoggedIn) {
            if (isLoggedIn.value == true) {
                val response = homeScreenResponse.value
                // A missing response or missing banner info skips the banner block but still lets
                // the visibility below be recomputed.
                val bannerInfoData = if (response != null) response.bannerInfo else null
                val autoplayFlag = isCarouselAutoplay
                val visibilityFlag = isCarouselVisible
                // Copies the carousel, alert and campaign lists, then derives visibility from
                // whether any carousel banner exists.
                if (bannerInfoData != null) {
                    bannerInfo.value = bannerInfoData

                    val bannerBody = bannerInfoData.data
                    if (bannerBody != null) {
                        carouselBanners.value = bannerBody.carouselBannerInfo
                        alertMessages.value = bannerBody.alertMessageInfo
                        campaignBanners.value = bannerBody.campaignBannerInfo
                        val carouselInfo = bannerBody.carouselBannerInfo
                        // Visible only with a non-empty carousel list. For example, an empty list
                        // gives false and autoplay follows unless it is suppressed.
                        visibilityFlag.value = !(carouselInfo == null || carouselInfo.isEmpty())

                        // While suppressed, autoplay keeps whatever value it had and only the
                        // visibility changes.
                        if (!isBannerAutoSuppressed) {
                            autoplayFlag.value = visibilityFlag.value
                        }
                    }
                }

                // Computed whether banner info exists or not, so a response without carousel
                // banners hides the carousel and, unless suppressed, stops autoplay.
                val hasCarouselData = !bannerInfoData?.data?.carouselBannerInfo.isNullOrEmpty()
                visibilityFlag.value = hasCarouselData
                if (!isBannerAutoSuppressed) {
                    autoplayFlag.value = visibilityFlag.value
                }

                // Luxury entries are kept only when complete, and their image paths are rebuilt on
                // the image host by the URL helper.
                val luxInfo = response?.luxDesValnevioInfo
                val luxData = if (luxInfo != null) luxInfo.data else null
                val luxList = if (luxData != null) luxData.luxDesValnevio else null
                val luxResource = luxDesValnevioItems
                if (luxList != null) {
                    val filteredLux = ArrayList<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>()
                    for (item in luxList) {
                        // Drops any entry missing a description, an image path or a url; such
                        // entries are never shown half-filled.
                        if (item.description.isNullOrEmpty() || item.imagePath.isNullOrEmpty() || item.url.isNullOrEmpty()) {
                            continue
                        }
                        // Builds a new entry with the converted image path, copying the url and
                        // description unchanged.
                        filteredLux.add(
                            FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio(
                                imagePath = RakutenUrls.toBrandavenueImageUrl(item.imagePath),
                                url = item.url,
                                description = item.description
                            )
                        )
                    }
                    // Keeps the first three valid entries. For example, five valid entries show
                    // the first three, and zero valid entries give the same error as missing data.
                    if (filteredLux.isNotEmpty()) {
                        luxResource.value = Resource.success(filteredLux.take(3))
                    } else {
                        luxResource.value = Resource.error(null, null)
                    }
                } else {
                    luxResource.value = Resource.error(null, null)
                }

                // The brand banner needs both the data and its contents list; otherwise it is an
                // error.
                val brandInfo = response?.brandBannerInfo
                val brandData = if (brandInfo != null) brandInfo.data else null
                val brandList = if (brandData != null) brandData.contents else null
                val brandResource = brandBannerTopic
                // This is still success when no banner passes the image and url check, giving a
                // MimeTro with the title and an empty list.
                if (brandData != null && brandList != null) {
                    // The title is the value of the first title entry, or null when the title list
                    // is missing or empty.
                    val brandTitle = brandData.title?.firstOrNull()?.value
                    val brandContents = brandData.contents
                    val brandItems = ArrayList<FashionhomeScreenV4brandBannerDataContents>()
                    if (brandContents != null) {
                        for (banner in brandContents) {
                            // Banners without an image path or url are skipped. The description
                            // may be null.
                            if (!banner.imagePath.isNullOrEmpty() && !banner.url.isNullOrEmpty()) {
                                brandItems.add(
                                    FashionhomeScreenV4brandBannerDataContents(
                                        imagePath = RakutenUrls.toBrandavenueImageUrl(banner.imagePath),
                                        url = banner.url,
                                        description = banner.description
                                    )
                                )
                            }
                        }
                    }
                    brandResource.value = Resource.success(MimeTro(brandTitle, brandItems))
                } else {
                    brandResource.value = Resource.error(null, null)
                }

                // The browsing history rows are rebuilt from the response here and again on every
                // favorite change.
                val browsingInfo = response?.browsingHistoryInfo
                val browsingData = if (browsingInfo != null) browsingInfo.data else null
                val browsingItems = if (browsingData != null) browsingData.items else null
                updateBrowsingHistory(browsingItems)

                // Unlike the luxury and brand rows, new-open entries are all kept, with only their
                // image paths converted.
                val newOpenInfo = response?.newOpenInfo
                val newOpenData = if (newOpenInfo != null) newOpenInfo.data else null
                val newOpenContents = if (newOpenData != null) newOpenData.contents else null
                val newOpenResource = newOpenSource
                if (newOpenData != null && newOpenContents != null) {
                    val newOpenTitle = newOpenData.title?.firstOrNull()?.value
                    val newOpenItems = ArrayList<FashionhomeScreenV4NewOpenInfoDataContents>()
                    val contents = newOpenData.contents
                    if (contents != null) {
                        for (content in contents) {
                            newOpenItems.add(
                                FashionhomeScreenV4NewOpenInfoDataContents(
                                    description = content.description,
                                    imagePath = RakutenUrls.toBrandavenueImageUrl(content.imagePath),
                                    url = content.url
                                )
                            )
                        }
                    }
                    newOpenResource.value = Resource.success(NewOpen(newOpenTitle, newOpenItems))
                } else {
                    newOpenResource.value = Resource.error(null, null)
                }

                // The article title comes from the first media entry, not from a title list.
                val evleRaInfo = response?.evleRaInfo
                val evleRaData = if (evleRaInfo != null) evleRaInfo.data else null
                val evleRaArticles = evleRaData?.articles
                val evleRaResource = evleRaSource
                // This is success even with an empty articles list. Each article keeps its path
                // and gets a converted image path.
                if (evleRaData != null && evleRaArticles != null) {
                    val evleRaTitle = evleRaData.media?.firstOrNull()?.value
                    val evleRaItems = ArrayList<FashionhomeScreenV4EvleRaInfoDataArticles>()
                    val articles = evleRaData.articles
                    if (articles != null) {
                        for (article in articles) {
                            evleRaItems.add(
                                FashionhomeScreenV4EvleRaInfoDataArticles(
                                    imagePath = RakutenUrls.toBrandavenueImageUrl(article.imagePath),
                                    articlePath = article.articlePath
                                )
                            )
                        }
                    }
                    evleRaResource.value = Resource.success(EvleRa(evleRaTitle, evleRaItems))
                } else {
                    evleRaResource.value = Resource.error(null, null)
                }

                // A missing shop logo keeps the previous one instead of clearing it.
                val shopLogo = response?.shopLogoInfo
                if (shopLogo != null) {
                    shopLogoInfo.value = shopLogo
                }

                // Each curation part gets its own mediator, search request and trackers. All of
                // them feed curationMerged through a shared accumulator.
                val curationInfo = response?.curationPartsInfo
                val curationData = if (curationInfo != null) curationInfo.data else null
                val curationParts = if (curationData != null) curationData.curationParts else null

                // A fresh accumulator for each run, shared by every part's listCollector in this
                // run, so results from an older response never mix in.
                val curationAccumulator = ArrayList<HomeCurationItems>()
                // Detaching the old part mediators leaves them without observers, so they stop
                // listening to their own sources and no longer write into curationMerged.
                curationPartSources.forEach { oldPart -> curationMerged.removeSource(oldPart) }
                curationPartSources.clear()
                // The index travels with each part to the loader, the updater and the collector,
                // so results can be placed by position.
                curationParts?.forEachIndexed { index, partInfo ->
                    val partName = partInfo.title ?: ""
                    // The tracking action is named by the part's title, or by an empty name when
                    // the title is missing.
                    val tracker = TrackingAction.CurationParts(partName)
                    // The part's mediator combines that part's search results, through
                    // partsLoader, with favorite changes, through itemsUpdater.
                    val partLiveData = MediatorLiveData<HomeCurationItems>()
                    val partSourceLive = MutableLiveData<List<SearchListv4>>()
                    val partsLoader = CurationPartsLoader(this, partLiveData, partInfo, index)
                    partLiveData.addSource(partSourceLive) { result -> partsLoader(result) }
                    val itemsUpdater = CurationItemsUpdater(this, partLiveData, partInfo, index)
                    partLiveData.addSource(favoriteIds) { ids -> itemsUpdater(ids) }
                    // One token request per part. CurationRequestCallback receives partSourceLive,
                    // the holder that partsLoader listens to, and token errors go to ErrorLogger.
                    tokenManager.requestAccessToken(
                        loginSDKManager.authSession.isLoggedIn(),
                        CurationRequestCallback(this, tracker, partInfo, partSourceLive),
                        ErrorLogger
                    )
                    // Each collector gets the shared accumulator and the full parts list, so it
                    // can combine its part with the others.
                    val listCollector = CurationListCollector(curationAccumulator, curationParts, this)
                    curationMerged.addSource(partLiveData) { part -> listCollector(part) }
                    // Remembered so the next run can detach it.
                    curationPartSources.add(partLiveData)
                }

                // Category and ranking are written only when present. The flag below, however, is
                // recomputed from the current response every time.
                val categoryInfo = response?.categoryListInfo
                val rankingInfoResponse = response?.itemRankingInfo
                if (categoryInfo != null) categoryListInfo.value = categoryInfo
                if (rankingInfoResponse != null) rankingInfo.value = rankingInfoResponse

                // True only when both the category list and the ranking list are non-empty. A
                // missing or empty side gives false.
                hasRecommendationsLive.value =
                    !categoryInfo?.data?.categoryList.isNullOrEmpty() &&
                        !rankingInfoResponse?.data?.rankingList.isNullOrEmpty()

                val curatedInfo = response?.curatedCategoriesInfo
                val curatedData = if (curatedInfo != null) curatedInfo.data else null
                val curatedList = curatedData?.contents
                val curatedResource = curatedCategory
                // This is success even when the image filter removes every entry, giving a
                // CuratedCategory with an empty list.
                if (curatedData != null && curatedList != null) {
                    val curatedTitle = curatedData.title?.firstOrNull()?.value
                    val curatedItemsList = ArrayList<CuratedCategoriesResponseInfoDataContents>()
                    // Contents with an empty image path are dropped.
                    val curatedContents = curatedData.contents
                        ?.filter { content -> content.imagePath.isNotEmpty() }
                        ?: emptyList()
                    curatedItemsList.addAll(curatedContents)
                    curatedResource.value = Resource.success(CuratedCategory(curatedTitle, curatedItemsList))
                } else {
                    curatedResource.value = Resource.error(null, null)
                }
            }
        }

        // Recommendation maps pass through only while logged in. While logged out, the latest map
        // waits in recommendationsByType.
        recommendationsMerged.addSource(recommendationsByType) {
            if (isLoggedIn.value == true) {
                recommendationsMerged.value = recommendationsByType.value
            }
        }
        // On login, the waiting map is pushed if it differs from the one already shown.
        recommendationsMerged.addSource(isLoggedIn) {
            if (isLoggedIn.value == true) {
                // HashMap equality compares contents, so an unchanged map does not notify
                // observers again.
                if (recommendationsMerged.value != recommendationsByType.value) {
                    recommendationsMerged.value = recommendationsByType.value
                }
            }
        }

        // A favorite change rebuilds the browsing history and recommendation rows, so their
        // favorite flags match the new set. This only happens while logged in.
        resultsMerger.addSource(favoriteIds) {
            if (isLoggedIn.value == true) {
                val response = homeScreenResponse.value
                updateBrowsingHistory(response?.browsingHistoryInfo?.data?.items)
                updateRecommendations()
            }
        }

        // Response favorites are added to the current set, never replacing it. For example, a
        // current set of A and a response listing B give A and B. A response without a favorite
        // list changes nothing.
        favoriteIds.addSource(homeScreenResponse) { response ->
            val favoriteList = response?.favoriteItemsInfo?.data?.favoriteList
            if (favoriteList != null) {
                // Model codes may be null, so the set holds nullable strings.
                val newFavorites = favoriteList.map { favorite -> favorite.modelCd }.toSet()
                if (favoriteIds.value == null) {
                    favoriteIds.value = newFavorites
                } else {
                    val current = favoriteIds.value
                    favoriteIds.value = current?.toMutableSet()?.apply { addAll(newFavorites) }
                }
            }
        }
        // Replaces the set with favoriteItemIds' value, so ids that came only from the response
        // are dropped at that point.
        favoriteIds.addSource(favoriteItemIds) { ids -> favoriteIds.value = ids }

        // For each letter, a new page and a favorite change both run toHomeItems on the current
        // page.
        mergedListA.addSource(searchListA) { searchList -> mergedListA.value = toHomeItems(searchList) }
        mergedListA.addSource(favoriteIds) { mergedListA.value = toHomeItems(searchListA.value) }
        mergedListB.addSource(searchListB) { searchList -> mergedListB.value = toHomeItems(searchList) }
        mergedListB.addSource(favoriteIds) { mergedListB.value = toHomeItems(searchListB.value) }
        mergedListC.addSource(searchListC) { searchList -> mergedListC.value = toHomeItems(searchList) }
        mergedListC.addSource(favoriteIds) { mergedListC.value = toHomeItems(searchListC.value) }


        // Remote config updates deliver the flag exposed through sale_
        configRegistration = RemoteConfigHolder.remoteConfig.addOnConfigUpdateListener(
            RemoteConfigListener({ enabled: Boolean -> isSaleEnabled.value = enabled }, null)
        )
    }

    /**
     * Returns null for a null page and an empty list for an empty page. Favorites and the image
     * setting are read at call time.
     */
    fun toHomeItems(list: List<SearchListv4>?): List<HomeItem>? {
        var homeItemList: List<HomeItem>? = null
        if (list != null) {
            val favorites = favoriteIds.value
            val highResolution = settingRepository.isStagingImageUrlEnabled()
            val context: Context = application
            val items = ArrayList<HomeItem>()
            for (searchItem in list) {
                // Discounted only when the flag is "1" and the rate is not "0". For example, flag
                // "1" with rate "20" uses the real selling price and the text "20", while flag "1"
                // with rate "0" uses the tax-included fixed price and an empty rate.
                val isDiscount = searchItem.discountFlg == "1" && searchItem.discountRate != "0"
                val price = if (isDiscount) searchItem.realSellingPrice else searchItem.fixedPriceAddTax
                val modelCd = searchItem.modelCd
                val brandName = searchItem.brandName
                val discountRate = if (isDiscount) searchItem.discountRate.toString() else ""
                // The price text is the price followed by a suffix string, and null when the
                // chosen price is missing.
                val priceText = if (price != null) {
                    // R.string.membership_yen
                    val yen = context.getString(2132017407)
                    price + yen
                } else {
                    null
                }
                val pointsDescription = searchItem.pointsDescription
                // One of two color resources, chosen by whether the item is discounted.
                val priceColor = if (isDiscount) 2131100346 else 2131100329
                // The image URL depends on the staging image setting read above.
                val imageUrl = RakutenUrls.buildTshopItemUrl(searchItem.modelCd, searchItem.mainImg, highResolution)
                // There is no item URL without a model code.
                val itemUrl = searchItem.modelCd?.let { RakutenUrls.buildItemUrl(it, null, null) }
                // Without a favorite set, the item counts as not a favorite.
                val isFavorite = favorites?.contains(searchItem.modelCd) ?: false
                items.add(
                    HomeItem(
                        modelCd, brandName, discountRate, priceText, priceColor, pointsDescription,
                        imageUrl, itemUrl, isDiscount, isFavorite
                    )
                )
            }
            // Returns a read-only copy of the built list.
            homeItemList = items.toList()
        }
        return homeItemList
    }

    /**
     * Rebuilds the browsing history row from the response items and the current favorites, and
     * publishes it to homeItems.
     */
    fun updateBrowsingHistory(items: List<FashionBrowsingHistoryInfoDataItems>?) {
        val favorites = favoriteIds.value
        val historyItems = ArrayList<HomeItem>()
        if (items != null) {
            for (historyItem in items) {
                val itemUrlFull = historyItem.itemUrlFull
                // The model code is the last path segment of the item URL, upper-cased, after
                // trailing slashes are trimmed. For example, shop/item/abc123/ gives ABC123.
                val modelCd = if (itemUrlFull != null) itemUrlFull.trimEnd('/').substringAfterLast('/').uppercase() else null
                val imageUrl = historyItem.imageUrl
                // Removes everything up to the mall marker and the folder after it, then prefixes
                // the store image host. A missing image URL gives an empty string.
                val imagePath = if (imageUrl != null) {
                    // Strip the mall prefix and rebuild the image url on the shop image host
                    val path = Regex("(.*?)@0_mall/(_brandavenue|_qa_brandavenue-rpay|stylife)/?").replace(imageUrl, "")
                    "https://image.shop.example/store/".plus(path)
                } else {
                    ""
                }
                // Only the model code, image, item URL and favorite flag are filled; the other
                // HomeItem fields keep their defaults.
                historyItems.add(
                    HomeItem(
                        modelCd,
                        imageUrl = imagePath,
                        itemUrl = historyItem.itemUrlFull,
                        isFavorite = favorites?.contains(modelCd) ?: false
                    )
                )
            }
        }
        // Fewer than six entries publish null, which hides the row. For example, five entries give
        // null and six give the list.
        homeItems.value = if (historyItems.size < 6) null else historyItems
    }

    /**
     * Changes the given items in place. Without a favorite set, isFavorite becomes null rather
     * than false.
     */
    fun markFavorites(items: List<HomeItem>) {
        for (item in items) {
            val favorites = favoriteIds.value
            item.isFavorite = if (favorites != null) favorites.contains(item.modelCd) else null
        }
    }

    /**
     * Builds the scope-to-rows map from recommendationPair. SALE rows are added for every scope,
     * and each list is capped at 30 items.
     */
    fun updateRecommendations() {
        // Returns early while the pair is null, for example while loadRecommendations is running.
        val pair = recommendationPair ?: return
        val scope = pair.first
        val info = pair.second
        val recommendations = HashMap<SearchScope, List<HomeRecommendedItems>>()
        var filtered: List<RfItemRecommendInfoListV1> = emptyList()
        // The CATEGORY scope keeps titled lists with at least six items, excluding the sale title.
        if (scope == SearchScope.CATEGORY) {
            val infoList = info?.data?.itemRecommendInfoList
            if (infoList != null) {
                filtered = infoList.filter { recommendation ->
                    hasEnoughRecommendations(recommendation) &&
                        !recommendation.title.isNullOrEmpty() &&
                        recommendation.title != "top_discount_android"
                }
            }
            // With no usable category list, recommendations load again as a non-refresh and
            // nothing is published this time. That reload clears the pair, so this method stops
            // until new info arrives.
            if (filtered.isEmpty()) {
                loadRecommendations(false)
                return
            }
            // Each kept list becomes a row with its title, its first 30 items mapped with the
            // favorite flags, and its sid.
            recommendations[SearchScope.CATEGORY] = filtered.map { recommendation ->
                HomeRecommendedItems(
                    recommendation.title,
                    RecommendItemMapper.map(
                        recommendation.reco?.take(30),
                        favoriteIds.value,
                        settingRepository.isStagingImageUrlEnabled()
                    ),
                    recommendation.sid
                )
            }
        } else {
            // Other scopes keep only untitled lists with at least six items, filed under COMMON.
            // If none qualify, COMMON is left out and no reload starts.
            val infoList = info?.data?.itemRecommendInfoList
            if (infoList != null) {
                filtered = infoList.filter { recommendation ->
                    hasEnoughRecommendations(recommendation) && recommendation.title.isNullOrEmpty()
                }
            }
            if (filtered.isNotEmpty()) {
                recommendations[SearchScope.COMMON] = filtered.map { recommendation ->
                    HomeRecommendedItems(
                        recommendation.title,
                        RecommendItemMapper.map(
                            recommendation.reco?.take(30),
                            favoriteIds.value,
                            settingRepository.isStagingImageUrlEnabled()
                        ),
                        recommendation.sid
                    )
                }
            }
        }
        // Sale lists are picked by title for every scope. Only the first one's count is checked,
        // and then every sale list is mapped under SALE.
        val infoList = info?.data?.itemRecommendInfoList
        if (infoList != null) {
            val saleList = infoList.filter { recommendation -> recommendation.title == "top_discount_android" }
            if (saleList.isNotEmpty() && hasEnoughRecommendations(saleList.getOrNull(0))) {
                recommendations[SearchScope.SALE] = saleList.map { recommendation ->
                    HomeRecommendedItems(
                        recommendation.title,
                        RecommendItemMapper.map(
                            recommendation.reco?.take(30),
                            favoriteIds.value,
                            settingRepository.isStagingImageUrlEnabled()
                        ),
                        recommendation.sid
                    )
                }
            }
        }
        // Replaces the whole map. recommendationsMerged forwards it while logged in.
        recommendationsByType.value = recommendations
    }

    /**
     * The filter for the saved gender with the coupon-available flag; all other fields keep their
     * defaults.
     */
    fun createCouponSearchFilter(): SearchFilter {
        val filter = SearchFilter()
        val coupon = CouponFilter.AVAILABLE.coupon
        return filter.copy(gender = currentGender(), couponFlg = coupon)
    }

    /**
     * Turns a curation part's stored conditions into a search filter for the saved gender.
     */
    fun createCurationSearchFilter(curation: FashionhomeScreenV4CurationPartsInfoDataCurationParts): SearchFilter {
        val filter = SearchFilter()
        val freeWord = curation.freeWord
        val categoryLCd = curation.categoryLCd
        val categoryMCd = curation.categoryMCd
        val categoryLName = curation.categoryLName
        val categoryMName = curation.categoryMName
        val brandName = curation.brandName
        // A brand code becomes a one-element list of its string form, and a missing code gives
        // null.
        val brandCd = if (curation.brandCd == null) null else listOf(curation.brandCd.toString())
        val fixedPriceLower = curation.fixedPriceLower?.toIntOrNull()
        val fixedPriceUpper = curation.fixedPriceUpper?.toIntOrNull()
        // priceRange returns two values, used here as the lower and upper price. Bounds that are
        // not numbers reach it as null.
        val priceLower = PriceLabelFormatter.priceRange(application, fixedPriceLower, fixedPriceUpper)[0]
        val priceUpper = PriceLabelFormatter.priceRange(
            application,
            curation.fixedPriceLower?.toIntOrNull(),
            curation.fixedPriceUpper?.toIntOrNull()
        )[1]
        val discountRateLower = curation.discountRateLower?.toIntOrNull()
        val discountRateUpper = curation.discountRateUpper?.toIntOrNull()
        // Each lookup turns the raw curation string into the matching enum value's request form.
        val sort = SortOrder.findBySort(curation.sort).sort
        val sale = SaleFilter.findBySale(curation.sale).sale
        val inventory = InventoryFilter.findByInventory(curation.inventoryFlg.toString()).inventory
        val eventType = SuperDealFilter.findByEventType(curation.eventType).eventType
        val coupon = CouponFilter.findByCoupon(curation.couponFlg).coupon
        return filter.copy(
            gender = currentGender(),
            freeWord = freeWord,
            categoryLCd = categoryLCd,
            categoryMCd = categoryMCd,
            categoryLName = categoryLName,
            categoryMName = categoryMName,
            // The brand codes go out as the request's brand list (SearchBrand.brandName).
            brandNameList = brandCd?.map { SearchBrand(title = brandName, brandName = it) },
            fixedPriceLower = priceLower,
            fixedPriceUpper = priceUpper,
            discountRateLower = discountRateLower,
            discountRateUpper = discountRateUpper,
            sort = sort,
            sale = sale,
            inventoryFlg = inventory,
            eventType = eventType,
            couponFlg = coupon
        )
    }

    /**
     * Replaces the brand list with brandCodes, and a null brandCodes clears it. The colour display
     * is set to the main colour, and everything else is copied from the given filter.
     */
    fun createBrandSearchFilter(filter: SearchFilter): SearchFilter {
        return filter.copy(brandNameList = brandCodes?.map { SearchBrand(brandName = it) }, switchDisp = ColorDisplayMode.COLOR_MAIN.switchDisplay)
    }

    /**
     * Default filter for the saved gender with the new-arrivals sort.
     */
    fun createNewArrivalsSearchFilter(): SearchFilter {
        val filter = SearchFilter()
        val sort = SortOrder.NEW_ARRIVALS.sort
        return filter.copy(gender = currentGender(), sort = sort)
    }

    /**
     * Default filter for the saved gender with the super deal event type.
     */
    fun createSuperDealSearchFilter(): SearchFilter {
        val filter = SearchFilter()
        val eventType = SuperDealFilter.SUPER_DEAL.eventType
        return filter.copy(gender = currentGender(), eventType = eventType)
    }

    /**
     * The token is requested with the current login state. When the token fails, only the message
     * is logged and no search starts.
     */
    fun searchItems(searchFilter: SearchFilter, isReload: Boolean, asyncJob: TrackingAction) {
        // Results go to SearchResultCallback with the filter and the reload flag, and failed
        // responses go to ResponseErrorLogger.
        tokenManager.requestAccessToken(
            loginSDKManager.authSession.isLoggedIn(),
            { token ->
                launchAsyncJob(
                    asyncJob,
                    { homeItemCoroutine(this@HomeViewModel, token, searchFilter, asyncJob)!! },
                    SearchResultCallback(this, asyncJob, searchFilter, isReload),
                    ResponseErrorLogger()
                )
            },
            { e: Throwable -> Timber.e(e.localizedMessage) }
        )
    }

    /**
     * Drops the brand filter and resets the loading flag that matches asyncJob before searching as
     * a reload. NewArrival resets the first page, CouponItem the second, anything else the
     * other flag.
     */
    fun reloadSearch(searchFilter: SearchFilter, asyncJob: TrackingAction) {
        // Only the brand list is cleared; every other condition of the filter is kept.
        val filter = searchFilter.copy(brandNameList = null)
        if (asyncJob == TrackingAction.NewArrival) {
            isFirstPageLoading = false
        } else if (asyncJob == TrackingAction.CouponItem) {
            isSecondPageLoading = false
        } else {
            isOtherPageLoading = false
        }
        searchItems(filter, true, asyncJob)
    }

    /**
     * Loads the home contents for the saved gender (women when none is saved), with the member's
     * rows (member points, browsing history) while logged in, and a member's recommended items;
     * forceRefresh asks for the recommendations by category first.
     */
    fun refresh(forceRefresh: Boolean) {
        // The login state is read once and used for both the token request and the choice to load
        // recommendations.
        val isLogin = loginSDKManager.authSession.isLoggedIn()
        tokenManager.requestAccessToken(
            isLogin,
            ScreenLoadLauncher(this, loadSavedGender() ?: GenderTab.WOMEN, isLogin),
            { e: Throwable -> errorLive.value = e }
        )
        // Recommendations are requested alongside the screen load, not after it.
        if (isLogin) loadRecommendations(forceRefresh)
    }

    fun loadRecommendations(isRefresh: Boolean) {
        // The old pair is cleared first, so updateRecommendations does nothing until the new info
        // arrives.
        recommendationPair = null
        // The token is always requested as logged in, since recommendations are for members only.
        tokenManager.requestAccessToken(
            true,
            { token ->
                launchAsyncJob(
                    TrackingAction.RecommendedItems,
                    { recommendedItemsCoroutine(this@HomeViewModel, token, isRefresh) },
                    RecommendInfoHandler(this, isRefresh),
                    LoadErrorHandler(this, isRefresh)
                )
            },
            { e: Throwable -> Timber.e(e.localizedMessage) }
        )
    }

    /**
     * Runs only while carouselCount is zero. For example, with four banners the position becomes
     * (4, false) and carouselCount becomes 4. An empty or missing list leaves the count at zero,
     * so a later call tries again.
     */
    fun initCarouselPosition() {
        if (carouselCount == 0) {
            val list = carouselBanners.value
            val size = list?.size ?: 0
            carouselCount = size
            carouselPositionLive.value = Pair(size, false)
        }
    }

    /**
     * Does nothing without banners. For example, with carouselCount 4, forward posts (5, true) and
     * back posts (3, true); carouselCount itself is not changed.
     */
    fun moveCarousel(forward: Boolean) {
        val list = carouselBanners.value
        if (list != null && list.size > 0) {
            val step = if (forward) 1 else -1
            carouselPositionLive.value = Pair(carouselCount + step, true)
        }
    }

    /**
     * Removes the remote config listener registered in init.
     */
    public override fun onCleared() {
        configRegistration.remove()
    }

    /**
     * Searches for a saved keyword with the history's own gender, falling back to the saved
     * gender. RppResultMapper receives the given items and the refresh flag.
     */
    fun searchKeywordHistory(history: KeywordSearchHistory, refresh: Boolean, items: List<HomeItem>) {
        val gender = history.gender ?: currentGender()
        // The RPP search narrows by the gender's code; no gender gives 0.
        val categoryId = gender?.code?.toIntOrNull() ?: 0
        // Token failures are only logged, and no search starts.
        tokenManager.requestAccessToken(
            loginSDKManager.authSession.isLoggedIn(),
            { token ->
                launchAsyncJob(
                    TrackingAction.RppItem,
                    { fetchRppFreeWord(this@HomeViewModel, token, history, categoryId) },
                    RppResultMapper(this, items, refresh),
                    FailureHandler(this)
                )
            },
            { e: Throwable -> Timber.e(e.localizedMessage) }
        )
    }

    companion object {
        @JvmStatic
        fun createSearchFilterForMainColor(filter: SearchFilter): SearchFilter {
            return filter.copy(switchDisp = ColorDisplayMode.COLOR_MAIN.switchDisplay)
        }

        /** A recommendation list is shown only with at least six items */
        @JvmStatic
        fun hasEnoughRecommendations(info: RfItemRecommendInfoListV1?): Boolean {
            // A missing info or recoCount counts as too few. For example, 5 gives false and 6
            // gives true.
            if (info != null) {
                val recoCount = info.recoCount
                if (recoCount != null && recoCount >= 6) {
                    return true
                }
            }
            return false
        }
    }
}
