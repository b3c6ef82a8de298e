/*
 * Stand-in for the fashion backend's member calls (part of FashionBackend): the basket
 * (basketWrapper), favourite items (add, remove, list, the favourites screen, their categories),
 * SKU details, and my page for the logged-in member. Carts are kept per cart session key,
 * favourite items per session (the request's Authorization token), as the favourite shops are;
 * every answer is computed from the request over FashionCatalog and the member of catalog.json.
 */
package stubs.fashion

import stubs.fashion.FashionCatalog.Companion.list
import stubs.fashion.FashionCatalog.Companion.num
import stubs.fashion.FashionCatalog.Companion.str
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class MemberCalls(private val catalog: FashionCatalog) {

    /** Cart session key -> the variant ids added, with their units. */
    val carts = HashMap<String, LinkedHashMap<String, Int>>()

    /** Session -> favourite items as model code to colour code, in the order they were added. */
    val favoriteItems = HashMap<String, LinkedHashMap<String, String>>()

    /** The answer's body for a member endpoint, or null when the endpoint is not one of these. */
    fun answer(endpoint: String, session: String, params: (String) -> Map<String, Any?>): Map<String, Any?>? = synchronized(this) {
        val favorites = favoriteItems.getOrPut(session) { LinkedHashMap() }
        when (endpoint) {
            "basketWrapper/add" -> mapOf("basketWrapperInfo" to data(basket(params("basketWrapperInfo"))))
            "favoriteItems/add" -> {
                val added = entries(params("registerFavoriteItemInfo")).filter { (model, _) -> catalog.items.any { it["modelCd"] == model } }
                added.forEach { (model, color) -> favorites[model] = color }
                mapOf("registerFavoriteItemInfo" to data(mapOf("success" to true, "registCnt" to added.size, "failedCnt" to 0)))
            }
            "favoriteItems/update" -> {
                val removed = entries(params("unregisterFavoriteItemInfo")).count { (model, _) -> favorites.remove(model) != null }
                mapOf("unregisterFavoriteItemInfo" to data(mapOf("success" to true, "deleteCnt" to removed)))
            }
            "favoriteItems/get" -> mapOf("favoriteItemsInfo" to data(favoriteList(favorites, params("favoriteItemsInfo"), "")))
            "favoriteItemScreen/get" -> {
                val p = params("favoriteItemScreenInfo")
                val found = favoriteList(favorites, p, "favoriteItemList")
                mapOf("favoriteItemScreenInfo" to data(mapOf("favoriteItemListInfo" to found, "itemInfoListInfo" to mapOf("searchResModel" to
                    (found["favoriteList"] as List<Map<String, Any?>>).take(num(p["itemInfoListCount"] ?: 30)).map { searchResModel(it["modelCd"]) }))))
            }
            "skuDetails/get" -> mapOf("itemListInfo" to data(mapOf("searchResModel" to
                (params("itemListInfo")["modelInfo"] as List<Map<String, Any?>>?).orEmpty().map { searchResModel(it["modelCode"]) })))
            "favoriteCategoryList/get" -> {
                val items = catalog.items.filter { it["modelCd"] in favorites.keys }
                mapOf("favoriteCategoryListInfo" to data(mapOf("success" to true, "favoriteCategoryList" to catalog.categories
                    .filter { l -> items.any { it["cl"] == l["cd"] } }
                    .map { l -> mapOf("categoryL" to mapOf("categoryName" to l["name"], "categoryCode" to l["cd"]),
                        "categoryMList" to (l["children"] as List<Map<String, Any?>>).filter { m -> items.any { it["cm"] == m["cd"] } }
                            .map { m -> mapOf("categoryName" to m["name"], "categoryCode" to m["cd"]) }) })))
            }
            "myPageScreen/get" -> myPage()
            else -> null
        }
    }

    private fun data(value: Any?) = mapOf("data" to value)

    private fun entries(p: Map<String, Any?>) = (p["favoriteList"] as List<Map<String, Any?>>?).orEmpty()
        .mapNotNull { e -> str(e["modelCd"])?.let { it to str(e["productColorCd"]).orEmpty() } }

    /**
     * Runs the basket actions in order: addItem puts the SKU (variantId "MODEL-COLOUR-SIZE" of an
     * item in stock) into the cart of the session key, createCartSessionKey makes a new cart.
     */
    private fun basket(p: Map<String, Any?>): Map<String, Any?> {
        val actions = (p["actions"] as List<Map<String, Any?>>?).orEmpty()
        var key = str(p["cartSessionKey"])?.takeIf { it in carts }
        val created = if (actions.any { it["service"] == "createCartSessionKey" } || key == null) UUID.randomUUID().toString() else null
        if (key == null) key = created!!
        val cart = carts.getOrPut(key) { LinkedHashMap() }
        return mapOf("actionResults" to actions.map { action ->
            val r = action["request"] as Map<String, Any?>? ?: emptyMap()
            when (action["service"]) {
                "addItem" -> {
                    val variant = str(r["variantId"]).orEmpty()
                    val item = catalog.items.firstOrNull { str(it["itemId"])!!.removePrefix("i-").toLongOrNull() == str(r["itemId"])?.toLongOrNull() }
                    val sku = item?.let { i -> (i["sizes"] as List<String>).map { "${i["modelCd"]}-${(i["colors"] as List<*>).first()}-${it.removePrefix("s-").uppercase()}" } }
                    if (item != null && item["stock"] == true && sku!!.contains(variant)) {
                        cart[variant] = (cart[variant] ?: 0) + num(r["units"] ?: 1)
                        mapOf("service" to "addItem", "response" to mapOf("resultCode" to "0", "resultMessage" to "${cart.values.sum()} items in cart"))
                    } else mapOf("service" to "addItem", "response" to mapOf("resultCode" to "1", "resultMessage" to "not available",
                        "errorList" to listOf(mapOf("itemId" to str(r["itemId"]), "shopId" to str(r["shopId"]), "resultCode" to "1", "resultMessage" to "not available"))))
                }
                "createCartSessionKey" -> mapOf("service" to "createCartSessionKey", "response" to mapOf("resultCode" to "0", "sessionKey" to key))
                else -> mapOf("service" to action["service"], "response" to mapOf("resultCode" to "1", "resultMessage" to "unknown service"))
            }
        })
    }

    /** One page of the session's favourite items that match the filters (names under [prefix], e.g. favoriteItemListPage). */
    private fun favoriteList(favorites: Map<String, String>, p: Map<String, Any?>, prefix: String): Map<String, Any?> {
        fun v(name: String) = p[if (prefix.isEmpty()) name else prefix + name.replaceFirstChar { it.uppercase() }]
        val filters = listOf("inventoryFlg", "sale", "couponFlg", "categoryLCd", "categoryMCd").associateWith { v(it) }.filterValues { it != null }
            .mapValues { (k, f) -> if (k == "sale" && f == "1") "2" else f } // the sale chip asks for discounted items (the catalog's "2")
        val matching = if (favorites.isEmpty()) emptySet() else catalog.search(filters + ("modelCd" to favorites.keys.toList())).map { it["modelCd"] }.toSet()
        val found = favorites.filterKeys { it in matching }.entries.reversed() // the newest first
        val rows = num(v("rows") ?: 30).coerceAtLeast(1)
        val page = num(v("page") ?: 1).coerceAtLeast(1)
        val shown = found.drop((page - 1) * rows).take(rows)
        return mapOf("success" to true, "totalHit" to found.size, "page" to page, "rows" to rows, "hitCnt" to shown.size,
            "favoriteList" to shown.map { (model, color) -> mapOf("modelCd" to model, "productColorCd" to color, "siteCd" to catalog.siteCode, "mainImgColorCd" to color) })
    }

    /** An item as the favourites and SKU lists show it: its model, price, stock and the SKUs of its main colour. */
    private fun searchResModel(modelCd: Any?): Map<String, Any?> {
        val i = catalog.items.first { it["modelCd"] == modelCd }
        val rate = catalog.discountRate(i)
        val color = str((i["colors"] as List<*>).first())
        val inventory = (i["sizes"] as List<String>).mapIndexed { n, s -> val size = s.removePrefix("s-").uppercase()
            mapOf("inventoryId" to "$n", "sortNo" to n, "size" to size, "colorName" to i["colorName"], "stock" to if (i["stock"] == true) 5 else 0,
                "variantId" to "${i["modelCd"]}-$color-$size") }
        return mapOf("searchParam" to i["modelCd"], "searchModel" to mapOf("siteCd" to catalog.siteCode, "brandCd" to i["brandCd"], "brandName" to i["brand"],
            "modelCd" to i["modelCd"], "productColorCd" to color, "productName" to i["name"], "mainImg" to "https://img.shop.example/item/${i["modelCd"]}.jpg",
            "mainImgColorCd" to color, "realSellingPrice" to str(i["price"]), "fixedPriceAddTax" to str(i["fixedPrice"]), "discountRate" to rate.toString(),
            "discountFlg" to if (rate > 0) "1" else "0", "saleFlg" to if (rate > 0) "1" else "0", "couponFlg" to if (i["coupon"] == true) "1" else "0",
            "inventoryExistFlg" to if (i["stock"] == true) "1" else "0", "makerName" to i["brand"], "categoryMName" to catalog.categoryName(i["cm"]),
            "productColorName" to i["colorName"], "itemId" to str(i["itemId"])!!.removePrefix("i-"), "sex" to i["sex"]),
            "rmsInfo" to mapOf("rmsItemId" to str(i["itemId"])!!.removePrefix("i-"), "sellingPrice" to str(i["price"]), "inventoryList" to inventory),
            "inventoryInfo" to inventory.first())
    }

    /** My page of the member: name and points, and the point-up sections with their campaigns, rates adding up. */
    private fun myPage(): Map<String, Any?> {
        val member = catalog.root["member"] as Map<String, Any?>
        val sections = (member["spuSections"] as List<Map<String, Any?>>).map { s ->
            val campaigns = s["campaigns"] as List<Map<String, Any?>>
            s + mapOf("rate" to campaigns.filter { it["qualified"] == true }.sumOf { (it["rate"] as Number).toDouble() },
                "maxRate" to campaigns.sumOf { (it["rate"] as Number).toDouble() })
        }
        return mapOf(
            "memberPointInfo" to data(mapOf("basicInfo" to member["basicInfo"], "pointInfo" to member["pointInfo"])),
            "benefitsStatusInfo" to data(mapOf(
                "rate" to sections.sumOf { it["rate"] as Double }, "maxRate" to sections.sumOf { it["maxRate"] as Double },
                "userRank" to (member["pointInfo"] as Map<String, Any?>)["rank"], "displaySections" to sections,
                "staticContent" to (catalog.root["myPageContents"] as Map<String, Any?>).map { (name, content) -> mapOf("contentName" to name, "content" to content) })))
    }
}
