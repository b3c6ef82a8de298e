/*
 * Stand-in for the fashion backend the app calls: the BFF (item search, sponsored (RPP) items of a keyword, item details, home screen
 * (with a member's rows and favourite items for a token the sign-in stand-in gave a member), recommended items,
 * brand, shop and category lists, favourite shops, the outfit screen and outfit recommendations,
 * my page's contents),
 * the static JSON files (common setting, open-browser list, hot keywords,
 * keyword-to-category map), the autocomplete suggest service and the privacy-policy date text.
 * Every answer is computed from the request over FashionCatalog. It runs on okhttp's
 * MockWebServer under the app's own host names (see FashionServer).
 */
package stubs.fashion

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import stubs.fashion.FashionCatalog.Companion.list
import stubs.fashion.FashionCatalog.Companion.num
import stubs.fashion.FashionCatalog.Companion.str
import stubs.signin.SignInServer

/**
 * A MockWebServer Dispatcher: dispatch() picks a handler by host name, and every BFF handler
 * returns a map that bff() wraps as {"status":"SUCCESS","body":...}. Failures go through error(),
 * which sends {"status":"ERROR"} with the matching HTTP code. favoriteShops, failing and
 * homeFeaturesAsked are the only state shared between requests. The parsed JSON is cast to typed
 * maps and lists throughout, hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
class FashionBackend(private val catalog: FashionCatalog = FashionCatalog.load()) : Dispatcher() {

    /** Favourite shops per session, the session being the request's Authorization token. */
    val favoriteShops = HashMap<String, LinkedHashSet<String>>()

    /** BFF endpoints (such as "coordinateRecommend/get") that answer a server error while listed here: an outage a test sets. */
    val failing: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** The features (those given) that each home screen request asked for, in the order they came. */
    val homeFeaturesAsked: MutableList<Set<String>> = java.util.concurrent.CopyOnWriteArrayList()

    /** The member calls: basket, favourite items, SKU details, my page. */
    val member = MemberCalls(catalog)

    /**
     * Reads and writes untyped JSON objects. With serializeNulls, a null value in an answer map is
     * written as JSON null instead of being left out. Moshi's Object adapter reads every JSON
     * number as a Double.
     */
    private val json = Moshi.Builder().build()
        .adapter<Any>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
        .serializeNulls()

    /**
     * Routing order matters. A host ending in api.shop-gateway.example goes to the BFF with the
     * path after "/fashion-bff/", minus a leading "perf/"; for example,
     * "/fashion-bff/perf/itemSearch/get/v1" becomes "itemSearch/get/v1". "/json/test/" paths are
     * served as their "/json/" files. The privacy date only answers its exact path. Everything
     * else gets a JSON 404.
     */
    override fun dispatch(request: RecordedRequest): MockResponse {
        // The HTTP/2 ":authority" pseudo-header is tried before Host, and the port is cut off.
        // With neither header the host is empty, and the request falls through to the 404.
        val host = (request.getHeader(":authority") ?: request.getHeader("Host") ?: "").substringBefore(':')
        val url = request.requestUrl!!
        return when {
            host.endsWith("api.shop-gateway.example") -> bff(url.encodedPath.substringAfter("/fashion-bff/").removePrefix("perf/"), request)
            host == "static.shop.example" -> staticJson(url.encodedPath.replace("/json/test/", "/json/"))
            host.startsWith("suggest") -> suggest(url.queryParameter("q").orEmpty())
            host == "policy.shop.example" && url.encodedPath == "/date/generic.txt" ->
                MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(catalog.root["privacyPolicyDate"] as String)
            else -> error(404, "no such resource: ${url.encodedPath}")
        }
    }

    // ---- BFF --------------------------------------------------------------------------------

    private fun bff(endpoint: String, request: RecordedRequest): MockResponse {
        // A missing header also fails here, because a null compares unequal to true.
        if (request.getHeader("Authorization")?.startsWith("OAuth2") != true) return error(401, "Authorization required")
        // The version suffix is cut at the last "/v", so "coordinateRecommend/get/v2" matches the
        // entry "coordinateRecommend/get" in failing. The 503 has an empty body and is sent before
        // the request body is read.
        if (endpoint.substringBeforeLast("/v") in failing) return MockResponse().setResponseCode(503)
        // A blank body counts as an empty object, so every feature's params and the common params
        // come out empty.
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { json.fromJson(it) as Map<String, Any?> } ?: emptyMap()
        val features = body["features"] as Map<String, Any?>? ?: emptyMap()
        val common = (body["common"] as Map<String, Any?>?)?.get("params") as Map<String, Any?>? ?: emptyMap()
        // Each feature in the body is an object holding a "params" object. A feature that is
        // absent, or sent as null, gives empty params.
        fun params(feature: String) = (features[feature] as Map<String, Any?>?)?.get("params") as Map<String, Any?>? ?: emptyMap()
        // Inside this when, "return error(...)" leaves bff() itself. A bad search page therefore
        // answers 400 with the error envelope, not a SUCCESS body.
        val answer: Map<String, Any?> = when (endpoint.substringBeforeLast("/v")) {
            "itemSearch/get" -> mapOf("itemSearchInfo" to (itemSearch(params("itemSearchInfo")) ?: return error(400, "offset and hits out of range")))
            "homeScreen/get" -> {
                // Only features with non-null values are recorded. A feature sent as null still
                // counts as present for home()'s "in features" checks.
                homeFeaturesAsked += features.filterValues { it != null }.keys
                // The session stays the full header, "OAuth2 " prefix included, while
                // SignInServer.memberOf is given the token without it.
                val session = request.getHeader("Authorization")!!
                val isMember = SignInServer.memberOf(session.removePrefix("OAuth2 ")) != null
                // The maps are joined with plus, so on a duplicate key the later map's value wins.
                // homeFeatures is given the whole common object, because it reads common.exclude
                // rather than common.params. The !! relies on MemberCalls answering
                // "favoriteItems/get".
                home(features, common) + homeFeatures(features, body["common"] as Map<String, Any?>?, str(common["sex"]), isMember) +
                    // a member's favourite items, as favoriteItems/get lists the session's
                    (if ("favoriteItemsInfo" in features && isMember) member.answer("favoriteItems/get", session, ::params)!! else emptyMap())
            }
            "itemRecommend/get" -> mapOf("itemRecommendInfo" to data(recommendItems(common)))
            "brandList/get" -> mapOf("makerListInfo" to data(makers(params("makerListInfo"))))
            "shopList/get" -> mapOf("brandListInfo" to data(shops(params("brandListInfo"))))
            "categoryListAll/get" -> mapOf("categoryListInfo" to data(categories(params("categoryListInfo"))))
            "coordinateCategoryList/get" -> mapOf("coordinateCategoryInfo" to data(categories(params("coordinateCategoryInfo"))))
            "sizeList/get" -> mapOf("sizeListInfo" to data(sizes(params("sizeListInfo"))))
            "coordinateScreen/get" -> coordinateScreen(features, str(common["sex"]), (body["common"] as Map<String, Any?>?)?.get("include") as List<*>?)
            "coordinateRecommend/get" -> mapOf("coordinateRecommendInfo" to data(recommend(str(common["sex"]), null)))
            "prItemSearch/get" -> params("prItemSearchInfo").let { p -> catalog.search(p).take(num(p["rppRows"] ?: 30)) }.let { found ->
                mapOf("prItemSearchInfo" to data(mapOf("success" to true, "totalHit" to found.size,
                    "rppList" to found.map { item(it) + ("adUrl" to "https://shop.example/item/${it["modelCd"]}/") }))) }
            "coordinateBrandList/get" -> mapOf("coordinateBrandInfo" to data(mapOf("makerListWithIndex" to catalog.coordinates
                .flatMap { catalog.itemsOf(it) }.map { it["brand"] as String }.distinct().sorted()
                .groupBy { it.first().uppercaseChar().toString() }.map { (index, names) -> mapOf("index" to index, "makers" to names) })))
            "itemDetails/get" -> mapOf("itemDetailsInfo" to data(itemDetails(params("itemDetailsInfo"))))
            "myPageScreenLoggedOut/get" -> mapOf("myPageScreenLoggedOutInfo" to data(mapOf("contents" to
                (catalog.root["myPageContents"] as Map<String, Any?>).map { (name, content) -> mapOf("contentName" to name, "content" to content) })))
            "favoriteShop/add", "favoriteShop/update", "favoriteShop/get", "favoriteShopScreen/get" -> synchronized(favoriteShops) {
                // Favourites are keyed by the whole Authorization header, so any token, member or
                // not, gets its own set, created on first use. All four endpoints read and write
                // under the favoriteShops lock, so calls served on different threads do not
                // interleave. The LinkedHashSet keeps the order shops were added in and ignores
                // duplicates.
                val shops = favoriteShops.getOrPut(request.getHeader("Authorization")!!) { LinkedHashSet() }
                // The else branch is "favoriteShop/get".
                when (endpoint.substringBeforeLast("/v")) {
                    "favoriteShop/add" -> {
                        // Only codes that catalog.shop finds are stored. For example, a set {A}
                        // given [A, B, X], where X is unknown, becomes {A, B}, and count is 2.
                        list2(params("registerCybeZaInfo")["brandFavoriteList"]).mapNotNull { str(it["brandCd"]) }
                            .filter { catalog.shop(it) != null }.forEach { shops += it }
                        mapOf("registerCybeZaInfo" to data(mapOf("success" to true, "count" to shops.size)))
                    }
                    "favoriteShop/update" -> {
                        // Codes not in the set are ignored, and count is the size left after
                        // removal.
                        shops.removeAll(list(params("unregisterCybeZaInfo")["brandCd"]).toSet())
                        mapOf("unregisterCybeZaInfo" to data(mapOf("success" to true, "count" to shops.size)))
                    }
                    "favoriteShopScreen/get" -> mapOf("cybeZaScreenInfo" to data(favorites(shops.toList(), params("cybeZaScreenInfo"))))
                    else -> mapOf("cybeZaInfo" to data(favorites(shops.toList(), params("cybeZaInfo"))))
                }
            }
            else -> member.answer(endpoint.substringBeforeLast("/v"), request.getHeader("Authorization")!!, ::params) ?: return error(404, "unknown endpoint $endpoint")
        }
        // Only the success path gets this envelope, because error answers returned earlier.
        return ok(mapOf("status" to "SUCCESS", "body" to answer))
    }

    private fun data(value: Any?) = mapOf("data" to value)

    /** One page of the items matching the filters, in the requested order; null for a bad page. */
    private fun itemSearch(p: Map<String, Any?>): Map<String, Any?>? {
        // Page size is taken from "hits", then "rows", then 30. An explicit "offset" wins over
        // "page", which defaults to 1. For example, page 3 with hits 20 gives offset 40.
        val hits = num(p["hits"] ?: p["rows"] ?: 30)
        val offset = if (p.containsKey("offset")) num(p["offset"]) else (num(p["page"] ?: 1) - 1) * hits
        // A size outside 1..100 gives null, which bff() turns into a 400. So does page 0, since it
        // makes the offset -hits.
        if (hits !in 1..100 || offset < 0) return null
        val found = catalog.sort(catalog.search(p), str(p["sort"]), str(p["freeWord"]))
        // An offset past the end gives an empty page, while totalHit still counts every match.
        val page = found.drop(offset).take(hits)
        // totalPage rounds up and currentPage rounds down. For example, 45 matches with hits 20
        // gives 3 pages, and offset 30 gives currentPage 2.
        return data(mapOf(
            "totalHit" to found.size,
            "hit" to page.size,
            "totalPage" to (found.size + hits - 1) / hits,
            "currentPage" to offset / hits + 1,
            "searchList" to page.map(::item),
            "variation" to "A"
        ))
    }

    /**
     * Prices and flags go out as strings here, unlike recommendItems, which sends numbers. Both
     * discountFlg and saleFlg follow the discount rate alone. The first colour is taken, so each
     * item needs at least one colour.
     */
    private fun item(i: Map<String, Any?>): Map<String, Any?> {
        val rate = catalog.discountRate(i)
        return mapOf(
            "siteCd" to catalog.siteCode, "itemId" to i["itemId"], "modelCd" to i["modelCd"],
            "productName" to i["name"], "brandCd" to i["brandCd"], "brandName" to i["brand"], "makerName" to i["brand"],
            "mainImg" to "https://img.shop.example/item/${i["modelCd"]}.jpg",
            "mainImgColorCd" to (i["colors"] as List<*>).first(),
            "realSellingPrice" to str(i["price"]), "fixedPriceAddTax" to str(i["fixedPrice"]),
            "discountRate" to rate.toString(), "discountFlg" to if (rate > 0) "1" else "0", "saleFlg" to if (rate > 0) "1" else "0",
            "inventoryExistFlg" to if (i["stock"] == true) "1" else "0", "couponFlg" to if (i["coupon"] == true) "1" else "0",
            "sex" to i["sex"], "categoryMname" to catalog.categoryName(i["cm"]), "productColorName" to i["colorName"]
        )
    }

    /** The home sections the request asks for, for the gender of its common params. */
    private fun home(features: Map<String, Any?>, common: Map<String, Any?>): Map<String, Any?> {
        // The common sex applies to every section, but the sections' own "sex" params override it
        // for categories, banners and shop logos.
        val sex = str(common["sex"])
        val answer = LinkedHashMap<String, Any?>()
        fun params(feature: String) = (features[feature] as Map<String, Any?>?)?.get("params") as Map<String, Any?>? ?: emptyMap()
        // This asks categories() for large categories only, then keeps just its categoryList.
        if ("categoryListInfo" in features) answer["categoryListInfo"] = data(mapOf("categoryList" to
            categories(params("categoryListInfo") + ("gender" to (params("categoryListInfo")["sex"] ?: sex)) + ("largeCategoryOnly" to true))["categoryList"]))
        if ("bannerInfo" in features) {
            // Every banner shown goes into the carousel. Only those with a non-empty campaignDays
            // list also become campaign banners.
            val shown = catalog.banners.filter { catalog.matchesGender(it["sex"], str(params("bannerInfo")["sex"]) ?: sex) }
            answer["bannerInfo"] = data(mapOf(
                "carouselBannerInfo" to shown.map { mapOf("imagePath" to it["imagePath"], "alt" to it["alt"], "url" to it["url"]) },
                "campaignBannerInfo" to shown.filter { (it["campaignDays"] as List<*>).isNotEmpty() }
                    .map { mapOf("imagePath" to it["imagePath"], "alt" to it["alt"], "url" to it["url"], "campaignDays" to it["campaignDays"]) },
                "alertMessageInfo" to alertMessages(str(params("bannerInfo")["sex"]) ?: sex)))
        }
        if ("shopLogoInfo" in features) answer["shopLogoInfo"] = data(mapOf(
            "title" to listOf(mapOf("value" to "Shops")),
            "contents" to catalog.shops.filter { catalog.matchesGender(it["sex"], str(params("shopLogoInfo")["sex"]) ?: sex) }.map {
                // The shop's sex is a bit set: 1 women, 2 men, 4 kids. For example, 3 gives women
                // and men but not kids.
                val bits = num(it["sex"])
                mapOf("imagePath" to it["logo"], "alt" to it["name"], "url" to "https://shop.example/shop/${it["url"]}/",
                    "gender" to mapOf("women" to (bits and 1 != 0), "men" to (bits and 2 != 0), "kids" to (bits and 4 != 0)))
            }))
        // Each entry of itemSearchList runs its own search. The entry's keys override the common
        // sex, because the right side of plus wins. A bad page yields null in the list instead of
        // failing the whole request.
        if ("itemSearchInfo" in features) answer["itemSearchInfo"] = data(mapOf("itemSearchList" to
            list2(params("itemSearchInfo")["itemSearchList"]).map { p -> itemSearch(mapOf("sex" to sex) + p)?.get("data") }))
        if ("itemRankingInfo" in features) {
            val p = params("itemRankingInfo")
            // The ranking uses catalog.sort's code "2" and keeps "rows" items, 10 by default.
            val ranked = catalog.sort(catalog.search(mapOf("sex" to sex) + p), "2", null).take(num(p["rows"] ?: 10))
            answer["itemRankingInfo"] = data(mapOf("hit" to ranked.size, "rankingList" to ranked.map(::item)))
        }
        // A LinkedHashMap keeps the sections in the order they were added.
        return answer
    }

    // ---- the home screen's widget rows ------------------------------------------------------

    /**
     * The home rows besides those of home(), for the gender: a feature is answered when the
     * request names it, or when its common part lists the features left out (exclude) and this
     * one is not among them. A row with nothing for the gender is left out.
     */
    private fun homeFeatures(features: Map<String, Any?>, common: Map<String, Any?>?, sex: String?, isMember: Boolean): Map<String, Any?> {
        // Without an exclude list, only the features the request names are answered.
        val exclude = common?.get("exclude") as List<*>?
        fun asked(feature: String) = feature in features || (exclude != null && feature !in exclude)
        // The rows that are read this way must be lists of objects that carry a "sex".
        fun forGender(rows: Any?) = (rows as List<Map<String, Any?>>).filter { catalog.matchesGender(it["sex"], sex) }
        fun title(value: String) = listOf(mapOf("value" to value))
        val answer = LinkedHashMap<String, Any?>()
        // Each curation part is sent without its sex code, but with the site code and its gender
        // flags added.
        val parts = forGender(catalog.root["curationParts"])
        if (asked("curationPartsInfo") && parts.isNotEmpty()) answer["curationPartsInfo"] = data(mapOf("curationParts" to parts.map { part ->
            (part - "sex") + mapOf("siteCd" to catalog.siteCode, "gender" to genderFlags(part["sex"]))
        }))
        val items = catalog.search(mapOf("sex" to sex))
        // Each (large, middle) category pair is listed only when some item of the gender sits in
        // that middle category.
        val categories = catalog.categories.flatMap { l -> (l["children"] as List<Map<String, Any?>>).map { m -> l to m } }
            .filter { (_, m) -> items.any { it["cm"] == m["cd"] } }
        if (asked("curatedCategoriesInfo") && categories.isNotEmpty()) answer["curatedCategoriesInfo"] = data(mapOf("title" to title("Categories"),
            "contents" to categories.map { (l, m) -> mapOf("imagePath" to "https://img.shop.example/category/${m["cd"]}.png",
                "categoryLName" to l["name"], "categoryLCd" to l["cd"], "categoryMName" to m["name"], "categoryMCd" to m["cd"], "alt" to m["name"]) }))
        val newShops = catalog.shops.filter { it["newOpen"] == true && catalog.matchesGender(it["sex"], sex) }
        if (asked("newOpenInfo") && newShops.isNotEmpty()) answer["newOpenInfo"] = data(mapOf("title" to title("New shops"),
            "contents" to newShops.map { mapOf("description" to it["name"], "imagePath" to it["logo"], "alt" to it["name"],
                "url" to "https://shop.example/shop/${it["url"]}/", "gender" to genderFlags(it["sex"])) }))
        // the topic brands are the brands of the gender's items
        val brands = items.distinctBy { it["brandCd"] }.sortedBy { it["brand"] as String }
        // Brands are one per brandCd and sorted by brand name.
        if (asked("brandBannerInfo") && brands.isNotEmpty()) answer["brandBannerInfo"] = data(mapOf("title" to title("Topic brands"),
            "contents" to brands.map { mapOf("imagePath" to "https://img.shop.example/brand/${it["brandCd"]}.png", "alt" to it["brand"],
                "url" to "https://shop.example/brand/${it["brandCd"]}/", "description" to it["brand"]) }))
        val articles = forGender(catalog.root["articles"])
        // articlePath is magazineUrl followed by the slug and a slash.
        if (asked("evleRaInfo") && articles.isNotEmpty()) answer["evleRaInfo"] = data(mapOf("media" to title("Magazine"),
            "articles" to articles.map { mapOf("title" to it["title"], "publicDate" to it["publicDate"], "isPr" to it["isPr"],
                "imagePath" to "https://img.shop.example/mag/${it["slug"]}.jpg", "articlePath" to "${catalog.root["magazineUrl"]}${it["slug"]}/",
                "gender" to genderFlags(it["sex"])) }))
        val shortcuts = forGender(catalog.root["luxuryShortcuts"])
        if (asked("luxDesValnevioInfo") && shortcuts.isNotEmpty()) answer["luxDesValnevioInfo"] = data(mapOf("title" to title("Luxury & cosme"),
            "luxDesValnevio" to shortcuts.map { mapOf("imagePath" to "https://img.shop.example/lux/${it["slug"]}.png", "alt" to it["description"],
                "url" to it["url"], "description" to it["description"], "gender" to genderFlags(it["sex"])) }))
        // the member's name and points and the items the member last opened, newest first (the catalog's member), for a member's token
        val member = catalog.root["member"] as Map<String, Any?>
        // Any member token gets the catalog's one member's name and points. The row is sent only
        // when named and the token is a member's; exclude has no effect on it.
        if ("memberPointInfo" in features && isMember) answer["memberPointInfo"] = data(mapOf("basicInfo" to member["basicInfo"], "pointInfo" to member["pointInfo"]))
        // This runs on every home request, asked or not. So every code in the member's
        // browsingHistory must be some catalog item's modelCd, or first() throws.
        val opened = list(member["browsingHistory"]).map { cd -> catalog.items.first { it["modelCd"] == cd } }
        if ("browsingHistoryInfo" in features && isMember) answer["browsingHistoryInfo"] = data(mapOf("num" to opened.size, "items" to opened.map {
            mapOf("imageUrl" to "https://img.shop.example/@0_mall/_brandavenue/item/${it["modelCd"]}.jpg", "itemUrlFull" to "https://shop.example/item/${it["modelCd"]}/")
        }))
        return answer
    }

    /**
     * Recommended items for the gender the request names (its sex): the gender's items in stock, the most
     * popular first, in one untitled list, or one list per category (titled with its name) for a category
     * request; a sale request adds the discounted ones under the sale title the app looks for.
     */
    private fun recommendItems(common: Map<String, Any?>): Map<String, Any?> {
        // Only items flagged in stock are kept, for the common sex, sorted by catalog.sort's code
        // "2".
        val found = catalog.sort(catalog.search(mapOf("sex" to str(common["sex"]), "inventoryFlg" to "1")), "2", null)
        // forCategory splits the items by large category, titled with its name and in first-seen
        // order. Otherwise there is one untitled list.
        val lists = if (common["forCategory"] == true) found.groupBy { it["cl"] }.map { (cl, items) -> catalog.categoryName(cl) to items }
            else listOf(null to found)
        // The sale list, keyed by the title the app looks for, holds only items with a positive
        // discount rate.
        val sale = if (common["forSale"] == true) listOf("top_discount_android" to found.filter { catalog.discountRate(it) > 0 }) else emptyList()
        // Empty lists are dropped. For example, forSale with no discounted item adds no sale list.
        return mapOf("itemRecommendInfoList" to (lists + sale).filter { it.second.isNotEmpty() }.map { (title, items) ->
            mapOf("title" to title, "recoCount" to items.size, "sid" to items.map { it["modelCd"] }, "reco" to items.mapIndexed { rank, i ->
                val rate = catalog.discountRate(i)
                // The numeric item id comes from the id after "i-"; for example, "i-1234" becomes
                // 1234. The rank tags run r1, r2, and so on within each list.
                mapOf("modelCd" to i["modelCd"], "itemId" to num(str(i["itemId"])!!.removePrefix("i-")), "productName" to i["name"], "brandName" to i["brand"],
                    "categoryLCd" to i["cl"], "categoryLName" to catalog.categoryName(i["cl"]), "categoryMCd" to i["cm"], "categoryMName" to catalog.categoryName(i["cm"]),
                    "fixedPriceTax" to num(i["fixedPrice"]), "sellingPriceTax" to num(i["price"]), "discountRate" to rate,
                    "couponFlg" to if (i["coupon"] == true) 1 else 0, "rtg" to "r${rank + 1}",
                    "productImgInfo" to listOf(mapOf("productImgPath" to "https://img.shop.example/item/${i["modelCd"]}.jpg")))
            })
        })
    }

    /** The home banner's alert messages for the gender. */
    private fun alertMessages(sex: String?) = (catalog.root["alerts"] as List<Map<String, Any?>>).filter { catalog.matchesGender(it["sex"], sex) }
        .map { mapOf("type" to it["type"], "message" to it["message"], "url" to it["url"]) }

    /**
     * Bit 1 is women, 2 is men and 4 is kids. For example, 5 gives women and kids.
     */
    private fun genderFlags(sex: Any?) = num(sex).let { mapOf("women" to (it and 1 != 0), "men" to (it and 2 != 0), "kids" to (it and 4 != 0)) }

    // ---- outfits ----------------------------------------------------------------------------

    /** The outfit screen's features the request names (all but those left out of its include list). */
    private fun coordinateScreen(features: Map<String, Any?>, sex: String?, include: List<*>?): Map<String, Any?> {
        fun params(feature: String) = (features[feature] as Map<String, Any?>?)?.get("params") as Map<String, Any?>? ?: emptyMap()
        // With no include list, every named feature is answered. For example, features
        // {coordinateListInfo, coordinateRecommendInfo} with include ["coordinateListInfo"]
        // answers only the list.
        val wanted = features.keys.filter { include == null || it in include }
        val answer = LinkedHashMap<String, Any?>()
        if ("coordinateListInfo" in wanted) {
            val p = params("coordinateListInfo")
            // Unlike itemSearch, out-of-range values are clamped, not rejected: cnt 0 becomes 1,
            // 500 becomes 100, and page 0 becomes 1.
            val cnt = num(p["cnt"] ?: 30).coerceIn(1, 100)
            val page = num(p["page"] ?: 1).coerceAtLeast(1)
            val found = catalog.coordinateSearch(sex, p)
            // A page past the end gives no rows, while totalHit still counts all matches.
            val rows = found.drop((page - 1) * cnt).take(cnt)
            answer["coordinateListInfo"] = data(mapOf("totalHit" to found.size, "hit" to rows.size, "itemPerPage" to cnt,
                "totalPage" to (found.size + cnt - 1) / cnt, "currentPage" to page, "coordiList" to rows.map(::coordinate)))
        }
        // This row sends the first rows outfits, 10 by default. coordinateRecommend/get passes
        // null and gets all of them.
        if ("coordinateRecommendInfo" in wanted) answer["coordinateRecommendInfo"] = data(recommend(sex, num(params("coordinateRecommendInfo")["rows"] ?: 10)))
        // A tag matches an outfit when any worn item's space-separated words contain the tag
        // exactly. Tags with no outfit are dropped.
        if ("coordinateRecommendHashTagInfo" in wanted) {
            // a hashtag gathers the gender's outfits with an item tagged with its word
            val tagged = (catalog.root["coordinateTags"] as List<String>).map { tag ->
                tag to catalog.coordinateSearch(sex, emptyMap()).filter { c -> catalog.itemsOf(c).any { tag in (it["words"] as String).split(" ") } }
            }.filter { it.second.isNotEmpty() }
            // title and nestedContents list the same tags in the same order. brandName is the
            // first worn item's brand, so each tagged outfit needs at least one item.
            answer["coordinateRecommendHashTagInfo"] = data(mapOf(
                "title" to tagged.map { mapOf("contentsname" to it.first, "description" to "#${it.first}") },
                "nestedContents" to tagged.map { (tag, found) -> mapOf("key" to tag, "contents" to found.map { c ->
                    val bits = num(c["sex"])
                    mapOf("imagePath" to coordinateImage(c), "url" to "https://fashion.example/coordinate/${num(c["id"])}", "height" to "${num(c["height"])}cm",
                        "brandName" to catalog.itemsOf(c).first()["brand"],
                        "gender" to mapOf("women" to (bits and 1 != 0), "men" to (bits and 2 != 0), "kids" to (bits and 4 != 0)))
                }) }))
        }
        return answer
    }

    /**
     * The image URL is built from the outfit id alone, so every part that shows an outfit points
     * at the same image.
     */
    private fun coordinateImage(c: Map<String, Any?>) = "https://img.shop.example/coordinate/${num(c["id"])}.jpg"

    /**
     * itemNewest is the largest arrival value compared as strings, and maxOf needs at least one
     * worn item. siteCd is sent as a number here, unlike the string elsewhere.
     */
    private fun coordinate(c: Map<String, Any?>): Map<String, Any?> {
        val worn = catalog.itemsOf(c)
        return mapOf("coordiId" to num(c["id"]), "userName" to c["user"], "userGroupName" to c["group"], "coordiImageUrl" to coordinateImage(c),
            "sex" to num(c["sex"]), "height" to num(c["height"]), "age" to num(c["age"]), "releaseDate" to c["released"], "releaseFlg" to 1,
            "itemPopularity" to num(c["popularity"]), "itemNewest" to worn.maxOf { it["arrival"] as String },
            "itemCategoryCds" to worn.map { it["cm"] }.distinct(),
            "coordiItemInfo" to worn.map { mapOf("modelCd" to it["modelCd"], "siteCd" to num(catalog.siteCode), "categoryCd" to it["cm"],
                "categoryName" to catalog.categoryName(it["cm"]), "brandCd" to it["brandCd"], "brandName" to it["brand"],
                "brandNameKana" to it["brandKana"], "makerName" to it["brand"], "colorName" to it["colorName"]) })
    }

    /** The gender's most popular outfits (the first rows, or all), ranked. */
    private fun recommend(sex: String?, rows: Int?): Map<String, Any?> {
        // recoCount is the full match count even when reco is cut to the first rows. A score is
        // popularity divided by 100; for example, 87 gives 0.87.
        val found = catalog.coordinateSearch(sex, mapOf("sort" to "2"))
        val reco = if (rows == null) found else found.take(rows)
        return mapOf("recoCount" to found.size, "trackingTag" to "popular", "title" to "Recommended outfits",
            "sid" to reco.map { str(it["id"]) },
            "reco" to reco.mapIndexed { rank, c -> mapOf("coordiId" to num(c["id"]), "coordiImageUrl" to coordinateImage(c), "id" to "reco-${num(c["id"])}",
                "releaseDate" to c["released"], "releaseFlg" to 1, "score" to num(c["popularity"]) / 100.0, "sex" to num(c["sex"]),
                "userName" to c["user"], "hideFlg" to 0, "height" to num(c["height"]), "rtg" to "p${rank + 1}") })
    }

    /**
     * A missing list gives an empty one. Each element is cast to an object map.
     */
    private fun list2(v: Any?): List<Map<String, Any?>> = (v as List<Map<String, Any?>>?).orEmpty()

    /** Brands (makers) of the items that match the filters, grouped by initial, with item counts. */
    private fun makers(p: Map<String, Any?>): Map<String, Any?> {
        // Brand filters are removed before searching, so choosing a brand does not narrow the list
        // to that one brand.
        val initial = str(p["index"] ?: p["initial"])
        val counts = catalog.search(p - "brandName" - "makerName").groupBy { it["brand"] as String }
        // Sorting is case-sensitive, and grouping uses the uppercased first letter. For example,
        // "Alpha", "beta" and "Bravo" give A:[Alpha] and B:[Bravo, beta].
        val groups = counts.keys.sorted()
            .filter { initial.isNullOrEmpty() || it.startsWith(initial, ignoreCase = true) }
            .groupBy { it.first().uppercaseChar().toString() }
        return mapOf("makerListWithIndex" to groups.map { (index, names) ->
            mapOf("index" to index, "makers" to names.map { name ->
                mapOf("makerName" to name, "makerNameKana" to counts[name]!!.first()["brandKana"], "count" to counts[name]!!.size.toString())
            })
        })
    }

    /** Shops for the requested genders, indexed by their alphabet and kana initials. */
    private fun shops(p: Map<String, Any?>): Map<String, Any?> {
        // A shop is kept when its gender code equals one of the listed codes; this is not a bit
        // test. No codes keeps all shops.
        val sexes = list(p["sex"])
        // the request lists every gender code that includes the chosen gender's bit
        val shown = catalog.shops.filter { s -> sexes.isEmpty() || s["sex"] in sexes }
            .filter { s -> str(p["index"]).isNullOrEmpty() || (s["name"] as String).startsWith(str(p["index"])!!, ignoreCase = true) }
        fun entry(s: Map<String, Any?>) = mapOf("siteCd" to catalog.siteCode, "brandCd" to s["cd"], "brandName" to s["name"],
            "brandNameUpper" to (s["name"] as String).uppercase(), "brandNameKana" to s["nameKana"], "brandUrl" to s["url"], "newOpen" to s["newOpen"])
        // The same shops are indexed twice, by name and by kana name. Each index is sorted by its
        // own key and grouped by that key's uppercased first character.
        fun indexed(key: (Map<String, Any?>) -> String) = shown.sortedBy { key(it) }.groupBy { key(it).first().uppercaseChar().toString() }
            .map { (index, group) -> mapOf("index" to index, "brandList" to group.map(::entry)) }
        return mapOf("brandList" to listOf(mapOf("siteCd" to catalog.siteCode,
            "brandListAlphabetIndex" to indexed { it["name"] as String },
            "brandListKanaIndex" to indexed { it["nameKana"] as String })))
    }

    /** Categories that hold items for the gender and brands (in stock only when asked), with their M level. */
    private fun categories(p: Map<String, Any?>): Map<String, Any?> {
        // Gender is taken from "gender", then "sex". Stock and maker filters pass through as
        // given, even when null.
        val items = catalog.search(mapOf("gender" to (p["gender"] ?: p["sex"]), "inventoryFlg" to p["inventoryFlg"], "makerName" to p["makerName"]))
        val code = str(p["categoryCode"] ?: p["categoryId"])
        return mapOf("categoryList" to catalog.categories
            .filter { l -> code.isNullOrEmpty() || l["cd"] == code }
            .filter { l -> items.any { it["cl"] == l["cd"] } }
            .map { l ->
                val categoryL = mapOf("categoryName" to l["name"], "categoryCd" to l["cd"], "inventoryExistFlg" to "1", "categorySort" to l["sort"])
                // With largeCategoryOnly, only the large level is sent. Otherwise each large
                // category also lists the middle categories that hold one of the items.
                if (p["largeCategoryOnly"] == true) mapOf("categoryL" to categoryL)
                else mapOf("categoryL" to categoryL, "categoryM" to (l["children"] as List<Map<String, Any?>>)
                    .filter { m -> items.any { it["cm"] == m["cd"] } }
                    .map { m -> mapOf("categoryName" to m["name"], "categoryCd" to m["cd"], "inventoryExistFlg" to "1") })
            })
    }

    /**
     * Size tags of the items that match the filters other than size: letter sizes and number
     * sizes, each marked whether such an item comes in it (the search takes any of the requested
     * sizes, so each listed size can be added to them).
     */
    private fun sizes(p: Map<String, Any?>): Map<String, Any?> {
        // The search leaves out the size filter, so every size under the other filters is listed.
        val all = catalog.search(p - "sizeTagId")
        val wanted = list(p["sizeTagId"])
        // Tags sort by their number after "s-", with letter sizes counting as 0, then by text. For
        // example, s-m, s-38, s-l, s-36 become s-l, s-m, s-36, s-38.
        val tags = all.flatMap { it["sizes"] as List<String> }.distinct().sortedWith(compareBy({ it.removePrefix("s-").toIntOrNull() ?: 0 }, { it }))
        // A tag is a number size when the part after "s-" parses as an integer.
        fun group(numbers: Boolean) = tags.filter { (it.removePrefix("s-").toIntOrNull() != null) == numbers }
        // "s-m" is shown as "M". Each id passed here comes from tags, so itemExistFlg comes out 1.
        fun info(ids: List<String>, numbers: Boolean) = mapOf(
            "sizeTagGroup" to mapOf("sizeTagGroupId" to if (numbers) "g-number" else "g-letter", "sizeTagGroupName" to if (numbers) "Number sizes" else "Letter sizes"),
            "sizeTag" to ids.map { id -> mapOf("sizeTagId" to listOf(id), "sizeTagName" to listOf(id.removePrefix("s-").uppercase()),
                "sizeTagDisplayName" to id.removePrefix("s-").uppercase(),
                "itemExistFlg" to if (all.any { id in (it["sizes"] as List<*>) }) 1 else 0) })
        // The letter group comes before the number group, and an empty group is left out.
        // mergedAndSorted and withoutSizeFilters hold the same list. withSizeFilters keeps only
        // the requested tags that exist.
        val groups = listOf(false, true).filter { group(it).isNotEmpty() }.map { info(group(it), it) }
        return mapOf("mergedAndSorted" to groups, "withoutSizeFilters" to groups,
            "withSizeFilters" to listOf(false, true).map { n -> group(n).filter { it in wanted } to n }.filter { it.first.isNotEmpty() }.map { info(it.first, it.second) })
    }

    /**
     * The models asked for, each with one SKU a size in its main colour (the one its colour name
     * names); the SKUs of an item out of stock are sold out.
     */
    private fun itemDetails(p: Map<String, Any?>): Map<String, Any?> {
        // Models come back in the order requested. Unknown codes are dropped, and a code asked
        // twice appears twice.
        val found = list(p["modelCd"]).mapNotNull { cd -> catalog.items.firstOrNull { it["modelCd"] == cd } }
        return mapOf("success" to true, "totalHit" to found.size, "hit" to found.size, "itemDetailModel" to found.map { i ->
            val color = str((i["colors"] as List<*>).first())
            // Both the image and the SKU ids use the first colour only.
            val image = "https://img.shop.example/item/${i["modelCd"]}_$color.jpg"
            mapOf("modelCd" to i["modelCd"], "data" to mapOf(
                "modelCd" to i["modelCd"], "brandCd" to i["brandCd"], "brandName" to i["brand"], "productName" to i["name"],
                "siteCd" to catalog.siteCode, "productColorCd" to color, "productColorName" to i["colorName"], "productImgPath" to image,
                "inventoryExistFlg" to if (i["stock"] == true) 1 else 0, "sellingPrice" to str(i["price"]), "fixedPrice" to str(i["fixedPrice"]),
                "productSkuImgPath" to listOf(mapOf("imgColor" to i["colorName"], "imgFile" to image)),
                "rmsInfo" to mapOf("rmsItemId" to str(i["itemId"])!!.removePrefix("i-")),
                "productSku" to (i["sizes"] as List<String>).map { size ->
                    val name = size.removePrefix("s-").uppercase()
                    // There is one SKU per size. For example, model "m1", colour "01" and size
                    // "s-m" give variantId "m1-01-M". Stock is the item's one flag, so either
                    // every SKU is available or none is.
                    mapOf("productColorId" to color, "productColorCd" to color, "productColorName" to i["colorName"], "productSizeName" to name,
                        "productImgPath" to image, "inventoryStatusFlg" to if (i["stock"] == true) "1" else "0",
                        "inventoryInfo" to mapOf("size" to name, "colorName" to i["colorName"], "variantId" to "${i["modelCd"]}-$color-$name"))
                }))
        })
    }

    /** One page of a session's favourite shops, in the order they were added. */
    private fun favorites(cds: List<String>, p: Map<String, Any?>): Map<String, Any?> {
        // rows (30 by default) and page (1 by default) are raised to at least 1. A page past the
        // end gives an empty list.
        val rows = num(p["rows"] ?: 30).coerceAtLeast(1)
        val page = num(p["page"] ?: 1).coerceAtLeast(1)
        // totalHit and validBrandCount count every favourite, not just the page. The !! relies on
        // favoriteShop/add storing only codes that catalog.shop finds.
        return mapOf("success" to true, "totalHit" to cds.size, "currentPage" to page, "validBrandCount" to cds.size,
            "brandFavoriteList" to cds.drop((page - 1) * rows).take(rows).map { cd -> catalog.shop(cd)!!.let { s ->
                mapOf("brandCd" to cd, "siteCd" to catalog.siteCode, "brandName" to s["name"], "brandNameKana" to s["nameKana"],
                    "brandUrl" to s["url"], "closeBrandFlg" to "0", "mailmagFlg" to "0") } })
    }

    // ---- static JSON, suggest ---------------------------------------------------------------

    private fun staticJson(path: String): MockResponse = when (path) {
        "/json/common/setting.json" -> ok(mapOf(
            "setting" to listOf(mapOf("magazine_url" to catalog.root["magazineUrl"], "magazine02_url" to listOf(catalog.root["magazineUrl"]),
                "luxury_url" to catalog.root["luxuryUrl"], "site_code" to catalog.siteCode)),
            "shops" to catalog.shops.map { s -> mapOf("shopCd" to s["cd"], "shop_top" to "https://shop.example/shop/${s["url"]}/",
                "shop_image_url" to s["logo"], "brands" to catalog.items.filter { it["shop"] == s["cd"] }.map { it["brand"] }.distinct().map { mapOf("name" to it) }) }))
        "/json/common/openbrowser.json" -> ok(mapOf("list" to (catalog.root["openBrowser"] as List<*>).map { mapOf("url" to it) }))
        "/json/search/hotkeyword.json" -> ok(mapOf("hotkeyword" to (catalog.root["hotKeywords"] as List<*>).map { word ->
            // a keyword shows under each gender that an item found by it has
            val found = catalog.items.filter { (it["words"] as String).split(" ").contains(word) }
            // A keyword is flagged for each gender that has at least one item whose words contain
            // it exactly.
            mapOf("text" to word, "freeWord" to word, "gender" to listOf("women", "men", "kids").associateWith { g -> found.any { catalog.matchesGender(it["sex"], g) } })
        }))
        "/json/search/category_filter.json" -> ok(mapOf("category_filter" to catalog.categories.flatMap { l ->
            (l["children"] as List<Map<String, Any?>>).map { m ->
                val inM = catalog.items.filter { it["cm"] == m["cd"] }
                // Each middle category's search keywords are the sorted, distinct words of its
                // items.
                mapOf("categoryLCd" to l["cd"], "categoryMCd" to m["cd"], "categoryLName" to l["name"], "categoryMName" to m["name"],
                    "search_keyword" to inM.flatMap { (it["words"] as String).split(" ") }.distinct().sorted())
            }
        }))
        else -> error(404, "no such file: $path")
    }

    /** Completions of the typed text among the catalog's words and brand names, with their categories and those categories' names (cm). */
    private fun suggest(q: String): MockResponse {
        // Blank input gives no suggestions and an empty cm. Words are matched by prefix as stored,
        // brands after lowercasing. For example, "Sh" finds "shirt".
        val typed = q.trim().lowercase()
        val terms = if (typed.isEmpty()) emptyMap() else catalog.items
            .flatMap { item -> ((item["words"] as String).split(" ") + (item["brand"] as String).lowercase()).map { it to item["cl"] as String } }
            .filter { it.first.startsWith(typed) }
            .groupBy({ it.first }, { it.second })
        // Each suggestion's cid lists the large category codes of the items it came from. cm names
        // every such code. query echoes q untrimmed.
        return ok(mapOf("status" to "OK", "query" to q,
            "suggestions" to terms.keys.sorted().map { mapOf("terms" to it, "cid" to terms[it]!!.distinct().sorted()) },
            "cm" to terms.values.flatten().distinct().associateWith { catalog.categoryName(it) }))
            .setHeader("X-Variation", "A")
    }

    // ---- answers ----------------------------------------------------------------------------

    private fun ok(body: Map<String, Any?>) =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body))

    /**
     * The error envelope is sent with its code as the HTTP status as well. For example, error(404,
     * ...) answers HTTP 404 with {"status":"ERROR","errors":{"code":404,...}}.
     */
    private fun error(code: Int, message: String) = ok(mapOf("status" to "ERROR", "errors" to mapOf("code" to code, "message" to message)))
        .setResponseCode(code)
}
