package analytics2

import android.net.Uri
import evneren.util.BaseFeatureFetcher
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valvilio.tech.mobile.analytics.Event
import experiment.ExperimentManager
import experiment.ExperimentRegistry
import app.logging.AppLogger
import org.json.JSONObject
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter

class RatTracker {

    /**
     * Each entry carries the pgt, ssc and pgn page parameters, and also the ssc:pgn pair used as
     * "ref" by the next event. Entries that override ssc or pgn work out their value on every
     * read.
     */
    enum class PageType(val pgt: String, open val ssc: String, open val pgn: String) {
        SIGN_IN("", "rba_member-service", "sign-in"),
        GENDER_SELECT("", "rba_personal", "gender"),
        NOTIFICATION("info", "rba_info", "info"),
        MY_PAGE("", "rba_mypage", "mypage"),
        MY_PAGE_SPU("", "rba_mypage", "spu"),
        MY_PAGE_PUSH_PERMISSION("", "rba_mypage", "permission"),
        /**
         * Getters run on each access, so the experiment variant in effect at tracking time is
         * used. With variant v the page sends ssc "rba_top"+v and pgn "app-top"+v.
         */
        HOME_TOP("top", "rba_top", "app-top") {
            override val pgn: String
                get() = super.pgn + ExperimentManager.getExperiment().variant
            override val ssc: String
                get() = super.ssc + ExperimentManager.getExperiment().variant
        },
        RANKING_PAGE("ranking", "rba_ranking", "ranking_btm"),
        FAVORITE_ITEM("favorite", "rba_favorite", "favorite_item"),
        FAVORITE_SHOP("favorite", "rba_favorite", "favorite_shop"),
        FAVORITE_CATEGORY_LIST("favorite", "rba_favorite", "favorite_category"),
        ADD_MORE_FAVORITE_SHOP_LIST("favorite", "rba_favorite", "favorite_shoplist"),
        CART_PAGE("cart", "rba_cart", "cart_btm"),
        /**
         * Entries with an empty pgn give a ref that ends in a bare colon, e.g. "evneren_banner:".
         */
        LUX_DES_VALNEVIO("", "subbanner_banner", ""),
        EVNEREN_BANNER("", "evneren_banner", ""),
        TOPIC_BRAND("", "mimetro_banner", ""),
        BROWSING_HISTORY("", "browsinghistory_item", ""),
        NEW_ARRIVAL("", "favnew_item", ""),
        COUPON("", "favcoupon_item", ""),
        CATEGORY_SEARCH_TITLE_MORE("", "category_titlemore.tap", ""),
        CATEGORY_BANNER_SEARCH("", "category_banner", "category_banner"),
        SUPER_DEAL("", "favdeal_item", ""),
        NEW_OPEN("", "newopen_banner", ""),
        RF_MAG("", "evlera_banner", ""),
        SHOP_LOGO("", "majorshoplogo_banner", ""),
        CURATION("", "curation_item", ""),
        RANKING("", "ranking_item", ""),
        /**
         * The recommend entries share HOME_TOP's strings but never get the variant suffix.
         */
        RECOMMEND("top", "rba_top", "app-top"),
        RECOMMEND_SALE("top", "rba_top", "app-top"),
        RECOMMEND_CATEGORY_1("top", "rba_top", "app-top"),
        RECOMMEND_CATEGORY_2("top", "rba_top", "app-top"),
        RPP("", "pr_item", ""),
        MAGAZINE("top", "rba_contents", "magazine"),
        MAINTENANCE("", "rba_maintenance", "maintenance"),
        COORDINATE_LIST("top", "rba_coordinate", "coordinatelist"),
        COORDINATE_STYLING_MORE("", "rba_coordinate", "styling_more"),
        COORDINATE_FILTER_CATEGORY_L("", "rba_coordinate", "styling_category_1st"),
        COORDINATE_FILTER_CATEGORY_M("", "rba_coordinate", "styling_category_2nd"),
        COORDINATE_FILTER_HEIGHT("", "rba_coordinate", "styling_height"),
        COORDINATE_FILTER_COLOR("", "rba_coordinate", "styling_color"),
        COORDINATE_FILTER_BRAND("", "rba_coordinate", "styling_brand"),
        COORDINATE_FILTER_SORT("", "rba_coordinate", "styling_sort"),
        FAVORITE_HOME_TOP("top", "rba_top", "favorite-selection"),
        FAVORITE_SEARCH_RESULT("search", "rba_search", "favorite-selection"),
        SEARCH_TOP("search", "rba_search", "search-top"),
        SEARCH_KEYWORDS("", "rba_search", "keywords"),
        SEARCH_CAROUSEL_BANNER_SCREEN("search", "rba_search", "carousel_banner"),
        SEARCH_TOPIC_BANNER_SCREEN("search", "rba_search", "mimetro_banner"),
        SEARCH_CATEGORY_L("search", "rba_search", "category_1st"),
        SEARCH_CATEGORY_M("search", "rba_search", "category_2nd"),
        SEARCH_FAVORITE_SHOP("search", "rba_search", "favshop"),
        SEARCH_SHOP("search", "rba_search", "shop"),
        SEARCH_BRAND("search", "rba_search", "brand"),
        /**
         * The suffix comes from the "search_based_on_variant" experiment, not from
         * ExperimentManager as with HOME_TOP.
         */
        SEARCH_RESULTS("search", "rba_search", "search-results") {
            override val pgn: String
                get() = super.pgn + ExperimentRegistry.getExperiment("search_based_on_variant").variant
            override val ssc: String
                get() = super.ssc + ExperimentRegistry.getExperiment("search_based_on_variant").variant
        },
        SEARCH_RESULTS_EMPTY("search", "rba_search", "search-results_no-results") {
            override val pgn: String
                get() = super.pgn + ExperimentRegistry.getExperiment("search_based_on_variant").variant
            override val ssc: String
                get() = super.ssc + ExperimentRegistry.getExperiment("search_based_on_variant").variant
        },
        SEARCH_FILTER_TOP("search", "rba_search", "filter-top"),
        SEARCH_FILTER_CATEGORY_L("search", "rba_search", "category_1st"),
        SEARCH_FILTER_CATEGORY_M("search", "rba_search", "category_2nd"),
        SEARCH_FILTER_SIZE("search", "rba_search", "size"),
        SEARCH_FILTER_COLOR("search", "rba_search", "color"),
        SEARCH_FILTER_SALE("search", "rba_search", "salestatus"),
        SEARCH_FILTER_SORT("search", "rba_search", "sort"),
        SEARCH_FILTER_GENDER("search", "rba_search", "gender-quick"),
        SEARCH_FILTER_PRICE("search", "rba_search", "price"),
        /**
         * The ssc is taken from SourceSection, so the page value and the click value stay the same
         * string.
         */
        SPECIAL_AD_UNIVERSAL("", SourceSection.RBA_SPECIALAD_UNI.value, "specialad_uni"),
        SPECIAL_AD_DEFERRED("", SourceSection.RBA_SPECIALAD_DEFERRED.value, "specialad_deferred"),
    }

    sealed class Campaign(campaign: String) {
        /**
         * Every campaign has the category "fashion". Only the campaign string differs.
         */
        val category = "fashion"
        val campaign = campaign

        class TopCampaign(campaign: String) : Campaign(campaign) {
            companion object {
                val instance = TopCampaign("top_android")
            }
        }

        class GenreCampaign(campaign: String) : Campaign(campaign) {
            companion object {
                val instance = GenreCampaign("top_genrebasedperso_android")
            }
        }

        class DiscountCampaign(campaign: String) : Campaign(campaign) {
            companion object {
                val instance = DiscountCampaign("top_discount_android")
            }
        }
    }

    class ZeroLimit : BaseFeatureFetcher() {
        override fun limit(): Int = 0
    }

    /**
     * Starts as SIGN_IN, so the first page view's ref is "rba_member-service:sign-in". Only
     * trackPageView changes it.
     */
    var currentPage: PageType = PageType.SIGN_IN
    var lastReferrer: String? = null

    /** The search filter the tracked search screens last applied; the filter reset clears it. */
    var searchFilter: SearchFilter? = null

    /** The target_ele of the last tap sent (trackTargetElement / trackElement), null before any. */
    var targetElement: String? = null

    /**
     * To track a page view with the selected gender as custom parameter.
     * The gender is only added as "cp" for [PageType.HOME_TOP], [PageType.MAGAZINE] and [PageType.COORDINATE_LIST].
     *
     * @param current  - latest page tapped/visited.
     * @param gender   - selected gender, sent as "rba_gender".
     * @param referrer - deeplink referrer.
     */
    fun trackPageWithGender(current: PageType, gender: String? = null, referrer: String? = null) {
        // Must read currentPage before trackPageView replaces it, so that ref names the previous
        // page.
        var customTrackingData = buildPageParams(this.currentPage, current, null)
        when(current) {
            // Only these pages get "cp". org.json drops a key put with a null value, so a null
            // gender sends an empty object.
            PageType.HOME_TOP, PageType.MAGAZINE, PageType.COORDINATE_LIST ->
                customTrackingData["cp"] = JSONObject().put("rba_gender", gender)
            else -> {}
        }
        trackPageView(customTrackingData, current, referrer)
    }

    /**
     * To build the event parameters.
     *
     * @param targetEle: Target element tapped/seen
     * @param pgnEnum  : Page view identification
     * @param sscEnum  : Page view identification
     * @param itemParam: Item related parameters, added as "cp"
     * @param pageParam: Parameters added directly to the event
     */
    private fun buildParams(targetEle: String,
                            pgnEnum: SiteSection,
                            sscEnum: SourceSection,
                            itemParam: Map<ItemParam, Any>?,
                            pageParam: Map<PageParam, Any>?): HashMap<String, Any> =
            HashMap<String, Any>().apply {
                // ref falls back to the current page only when both enums are EMPTY. If only one
                // is EMPTY, that side is blank, e.g. "rba_search:" plus nothing.
                put("ref", if (pgnEnum == SiteSection.EMPTY && sscEnum == SourceSection.EMPTY)
                            buildRef(currentPage, null) else buildRefValue(sscEnum, pgnEnum))
                put("target_ele", targetEle)
                // An empty or null map adds no "cp". Char, Boolean, String and Number values
                // become JSON primitives, and any other type is turned into a tree by Gson.
                itemParam?.takeIf {it.isNotEmpty()}?.let {
                    put("cp", JsonObject().apply {
                        it.forEach {
                            it.value.run {
                                when (this) {
                                    is Char -> addProperty(it.key.param, this)
                                    is Boolean -> addProperty(it.key.param, this)
                                    is String -> addProperty(it.key.param, this)
                                    is Number -> addProperty(it.key.param, this)
                                    else -> add(it.key.param, Gson().toJsonTree(this))
                                }
                            }
                        }
                    })
                }
                // Written after ref and target_ele, so a PageParam whose param is "ref" or
                // "target_ele" replaces those values.
                pageParam?.takeIf {it.isNotEmpty()}?.let {
                    it.forEach { this[it.key.param] = it.value }
                }
            }

    /**
     * Track tap events with additional parameters.
     * Item params are converted by Gson to suit each type.
     *
     * @param targetElement: Target element tapped
     * @param pgnEnum: To take pgn from Sitesection enum. Can be an empty Enum
     * @param sscEnum: To take ssc from Sourcesection enum. Can be an empty Enum
     * @param itemParams: Params passed on to cp as a map and is parsed appropriately
     * @param pageParams: Params passed on directly to the new event
     */
    fun trackTargetElement(targetElement: TrackingTarget,
                           pgnEnum: SiteSection = SiteSection.EMPTY,
                           sscEnum: SourceSection = SourceSection.EMPTY,
                           itemParams: Map<ItemParam, Any>? = null,
                           pageParams: Map<PageParam, Any>? = null) =
            buildParams(targetElement.targetEle, pgnEnum, sscEnum, itemParams, pageParams).run {
                this@RatTracker.targetElement = targetElement.targetEle
                trackClick(this)
            }

    /** [trackTargetElement] under the name most screens call it by. */
    fun trackElementClick(trackingTarget: TrackingTarget,
                          siteSection: SiteSection = SiteSection.EMPTY,
                          sourceSection: SourceSection = SourceSection.EMPTY,
                          itemParams: Map<ItemParam, Any>? = null,
                          pageParams: Map<PageParam, Any>? = null) =
            trackTargetElement(trackingTarget, siteSection, sourceSection, itemParams, pageParams)

    /**
     * Track tap events with additional parameters
     * @param targetElement: Raw string for special cases
     * @param pgnEnum: To take pgn from Sitesection enum. Can be an empty Enum
     * @param sscEnum: To take ssc from Sourcesection enum. Can be an empty Enum
     * @param itemParams: Custom ItemParam for cp
     * @param pageParams: Custom PageParams that will end up as first level values of new event
     */
    fun trackElement(targetElement: String,
                     pgnEnum: SiteSection,
                     sscEnum: SourceSection,
                     itemParams: Map<ItemParam, Any>? = null,
                     pageParams: Map<PageParam, Any>? = null) =
            buildParams(targetElement, pgnEnum, sscEnum, itemParams, pageParams).run {
                this@RatTracker.targetElement = targetElement
                trackClick(this)
            }

    /**
     * Page parameters of [current], referred from [refPage]. A non-null [suffix] is appended to ssc, pgn and ref.
     */
    private fun buildPageParams(refPage: PageType, current: PageType, suffix: String?): HashMap<String, Any> =
            if (suffix == null) {
                buildDefaultParams(refPage, current)
            } else {
                HashMap<String, Any>().apply {
                    put("pgt", current.pgt)
                    put("ssc", current.ssc + suffix)
                    put("pgn", current.pgn + suffix)
                    // The suffix goes on both halves, e.g. suffix "_x" gives
                    // "rba_top_x:app-top_x".
                    put("ref", buildRef(refPage, suffix))
                }
            }

    fun buildDefaultParams(refPage: PageType, current: PageType): HashMap<String, Any> =
            HashMap<String, Any>().apply {
                put("pgt", current.pgt)
                put("ssc", current.ssc)
                put("pgn", current.pgn)
                put("ref", buildRef(refPage, null))
            }

    /**
     * To track a page view.
     *
     * @param customTrackingData - tracking data of the page.
     * @param currentPage        - latest page tapped/visited, remembered as referring page of the next events.
     * @param referrer this is a deeplink referrer
     */
    fun trackPageView(customTrackingData: HashMap<String, Any>, currentPage: PageType, referrer: String?) {
        // With no referrer the page params are sent unchanged.
        referrer?.run {
            Uri.parse(this)?.also {
                // For an http(s) link the whole link goes into "url", "ref" comes only from its
                // ul_ref parameter, and target_ele marks the event as a deeplink. Without ul_ref
                // the ref of the previous page is kept.
                if (it.scheme == "http" || it.scheme == "https") {
                    customTrackingData["url"] = this
                    it.getQueryParameter("ul_ref")?.run {
                        customTrackingData["ref"] = with(Uri.parse(this)?.run {
                            when {
                                // A link without scheme but with a host gets the https scheme
                                scheme == null -> host?.takeIf { it.isNotEmpty() }?.let { "https:$this" } ?: toString()
                                else -> toString()
                            }
                        }) {
                            // An unparsable ul_ref is sent as an empty ref rather than leaving the
                            // key out.
                            this ?: ""
                        }
                    }
                    customTrackingData["target_ele"] = TrackingTarget.HTTPS_DEEPLINK_TARGET_ELEMENT.targetEle
                } else {
                    // For any other scheme the referrer string itself replaces the previous page's
                    // ref.
                    customTrackingData["ref"] = this
                }
                // These campaign parameters are copied whatever the scheme is, when the link is
                // hierarchical.
                if (it.isHierarchical) {
                    it.getQueryParameter("scid")?.let { customTrackingData["scid"] = it }
                    it.getQueryParameter("l-id")?.let { customTrackingData["l-id"] = it }
                    it.getQueryParameter("s-id")?.let { customTrackingData["s-id"] = it }
                }
            }
        }
        // The event name is "rat." followed by the page-view type.
        EventType.PAGE_VIEW.type.run { Event("rat." + this, customTrackingData) }.track().also {
            AppLogger.d("Rat Tracking Event: %s,  tracking data is: %s", "pv", customTrackingData.toString())
        }

        // Updated only after the event is sent. From here on, this page is the ref of the next
        // page views and of clicks that pass no sections.
        this.currentPage = currentPage
    }

    /** Sends an appear event (the companion's trackAppear, for callers holding the tracker). */
    fun trackAppear(trackingData: Map<String, Any?>) = Companion.trackAppear(trackingData)

    fun trackFilterTap(current: PageType, isUnsetPressed: Boolean, referrer: String?) {
        val customTrackingData = buildDefaultParams(currentPage, current)
        // Only the two shop-list pages use the shop key. Every other page is counted as a brand
        // list.
        val currentPgn = if(current == PageType.SEARCH_SHOP || current == PageType.ADD_MORE_FAVORITE_SHOP_LIST) "shop_list_filter" else "brand_list_filter"
        // "2" marks the unset button and "1" any other filter tap.
        val currentPress = if (isUnsetPressed) "2" else "1"
        customTrackingData["cp"] = JsonObject().apply { addProperty(currentPgn, currentPress) }
        trackPageView(customTrackingData, current, referrer)
    }

    companion object {

        /**
         * Joins [value] and [suffix] with [separator] when both are set.
         * An empty [value] gives null, an empty [suffix] leaves [value] as it is.
         */
        fun joinIfNotEmpty(value: String?, suffix: String?, separator: String): String? =
                if (!value.isNullOrEmpty() && !suffix.isNullOrEmpty()) {
                    // For example, ("a", "b", "_") gives "a_b".
                    value + separator + suffix
                } else if (value.isNullOrEmpty()) {
                    null
                } else {
                    value
                }

        /** The non-blank [values] joined with [spliter]; null when none is left. */
        fun joinOrNull(vararg values: String?, spliter: String): String? =
                values.filterNot { it.isNullOrBlank() }.takeIf { it.isNotEmpty() }?.joinToString(spliter)

        /** The "ssc:pgn" reference of [page], both parts followed by [suffix] when given. */
        private fun buildRef(page: PageType?, suffix: String?): String =
                if (suffix == null) {
                    "${page?.ssc}:${page?.pgn}"
                } else {
                    "${page?.ssc}$suffix:${page?.pgn}$suffix"
                }

        /**
         * Only the two AB-test constants get the variant. With variant v, RBA_TOP_WITH_AB_TEST
         * plus APP_TOP_WITH_AB_TEST gives "rba_top"+v+":"+the pgn value+v, which matches the ssc
         * of HOME_TOP.
         */
        private fun buildRefValue(sscEnum: SourceSection, pgnEnum: SiteSection): String =
                (if (sscEnum == SourceSection.RBA_TOP_WITH_AB_TEST) sscEnum.value + ExperimentManager.getExperiment().variant else sscEnum.value) +
                        ":" +
                        (if (pgnEnum == SiteSection.APP_TOP_WITH_AB_TEST) pgnEnum.value + ExperimentManager.getExperiment().variant else pgnEnum.value)

        fun trackAppear(trackingData: Map<String, Any?>) {
            EventType.APPEAR.type.run { Event("rat." + this, trackingData) }.track()
            AppLogger.d("Rat Tracking Event: %s,  tracking data is: %s", "appear", trackingData.toString())
        }

        /**
         * Every click event, from both public click methods, is sent and logged here.
         */
        fun trackClick(trackingData: Map<String, Any?>) {
            EventType.CLICK.type.run { Event("rat." + this, trackingData) }.track()
            AppLogger.d("Rat Tracking Event: %s,  tracking data is: %s", "click", trackingData.toString())
        }
    }

}
