/*
 * Stand-in for the fashion backend's data: a small catalog (items, shops, categories, banners,
 * outfits made of the items) read from stubs/resources/fashion/catalog.json, and the search rules the backend applies to it.
 */
package stubs.fashion

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST")
class FashionCatalog(val root: Map<String, Any?>) {

    val items: List<Map<String, Any?>> = root["items"] as List<Map<String, Any?>>
    val shops: List<Map<String, Any?>> = root["shops"] as List<Map<String, Any?>>
    val categories: List<Map<String, Any?>> = root["categories"] as List<Map<String, Any?>>
    val banners: List<Map<String, Any?>> = root["banners"] as List<Map<String, Any?>>
    val siteCode: String = root["siteCode"] as String
    val coordinates: List<Map<String, Any?>> = root["coordinates"] as List<Map<String, Any?>>

    fun item(id: Any?): Map<String, Any?> = items.first { it["itemId"] == id }

    /** The items an outfit is made of. */
    fun itemsOf(coordinate: Map<String, Any?>): List<Map<String, Any?>> = (coordinate["items"] as List<*>).map(::item)

    fun shop(cd: Any?): Map<String, Any?>? = shops.firstOrNull { it["cd"] == cd }

    fun categoryName(cd: Any?): String? =
        categories.firstOrNull { it["cd"] == cd }?.get("name") as String?
            ?: categories.flatMap { it["children"] as List<Map<String, Any?>> }.firstOrNull { it["cd"] == cd }?.get("name") as String?

    /** The words an item is found by: its name, brand, shop, category names, colour and tags. */
    fun text(item: Map<String, Any?>): String = listOf(
        item["name"], item["brand"], shop(item["shop"])?.get("name"), categoryName(item["cl"]),
        categoryName(item["cm"]), item["colorName"], item["words"]
    ).joinToString(" ").lowercase()

    /** Gender codes are bit sets (1 women, 2 men, 4 kids): an item shows under every bit it has. */
    fun matchesGender(sex: Any?, gender: String?): Boolean {
        // the home screen's requests name the gender tab ("women", "men", "kids") where the others send its code
        val wanted = gender?.toIntOrNull() ?: listOf("women", "men", "kids").indexOf(gender).takeIf { it >= 0 }?.let { 1 shl it } ?: return true
        return ((sex as String).toInt() and wanted) != 0
    }

    fun discountRate(item: Map<String, Any?>): Int {
        val price = num(item["price"]); val fixed = num(item["fixedPrice"])
        return if (fixed <= 0) 0 else ((fixed - price) * 100 / fixed)
    }

    /**
     * Applies a search request's filters. Parameter names of every request version are read:
     * v4 (gender, lCategoryId, priceFrom, color, ...) and the older ones (sex, categoryLCd,
     * fixedPriceLower, colId, ...). Colours are the app's colour ids (an item's colId), not its
     * product colour codes (colors).
     */
    fun search(p: Map<String, Any?>): List<Map<String, Any?>> {
        val words = str(p["freeWord"])?.lowercase()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
        val gender = str(p["gender"] ?: p["sex"])
        val lCat = str(p["lCategoryId"] ?: p["categoryLCd"])
        val mCat = str(p["mCategoryId"] ?: p["categoryMCd"])
        val priceFrom = str(p["priceFrom"] ?: p["fixedPriceLower"])?.toIntOrNull()
        val priceTo = str(p["priceTo"] ?: p["fixedPriceUpper"])?.toIntOrNull()
        val rateFrom = str(p["discountRateFrom"] ?: p["discountRateLower"])?.toIntOrNull()
        val rateTo = str(p["discountRateTo"] ?: p["discountRateUpper"])?.toIntOrNull()
        val colors = list(p["color"] ?: p["colId"])
        val brands = list(p["brandList"] ?: p["makerName"]) + list(p["brandName"])
        val brandCds = list(p["brandCd"])
        val shopCds = list(p["shopCdList"])
        val shopUrl = str(p["safeBrandUrl"] ?: p["brandUrl"])
        val sizes = list(p["sizeTagId"])
        val models = list(p["modelCd"])
        val sale = str(p["sale"])
        val inventory = str(p["inventoryFlg"])
        val coupon = str(p["couponFlg"])
        return items.filter { item ->
            val text = text(item)
            words.all { text.contains(it) } &&
                matchesGender(item["sex"], gender) &&
                (lCat.isNullOrEmpty() || item["cl"] == lCat) &&
                (mCat.isNullOrEmpty() || item["cm"] == mCat) &&
                (priceFrom == null || num(item["price"]) >= priceFrom) &&
                (priceTo == null || num(item["price"]) <= priceTo) &&
                (rateFrom == null || discountRate(item) >= rateFrom) &&
                (rateTo == null || discountRate(item) <= rateTo) &&
                (colors.isEmpty() || (item["colId"] as List<*>).any { it in colors }) &&
                (brands.isEmpty() || item["brand"] in brands) &&
                (brandCds.isEmpty() || item["brandCd"] in brandCds) &&
                (shopCds.isEmpty() || item["shop"] in shopCds) &&
                (shopUrl.isNullOrEmpty() || shop(item["shop"])?.get("url") == shopUrl) &&
                (sizes.isEmpty() || (item["sizes"] as List<*>).any { it in sizes }) &&
                (models.isEmpty() || item["modelCd"] in models) &&
                (inventory != "1" || item["stock"] == true) &&
                (coupon != "1" || item["coupon"] == true) &&
                when (sale) {
                    "2" -> discountRate(item) > 0
                    "1" -> discountRate(item) == 0
                    else -> true
                }
        }
    }

    /**
     * Sort codes: 8 relevance (keyword hits in the name first), 2 popularity, 1 newest arrival,
     * 3 highest discount, 5 lowest price, 6 highest price. Ties keep the item id order.
     */
    fun sort(found: List<Map<String, Any?>>, sort: String?, freeWord: String?): List<Map<String, Any?>> {
        val byId = found.sortedBy { it["itemId"] as String }
        val words = freeWord?.lowercase()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
        return when (sort) {
            "8" -> byId.sortedWith(compareByDescending<Map<String, Any?>> { item -> words.count { (item["name"] as String).lowercase().contains(it) } }
                .thenByDescending { num(it["popularity"]) })
            "1" -> byId.sortedByDescending { it["arrival"] as String }
            "3" -> byId.sortedByDescending { discountRate(it) }
            "5" -> byId.sortedBy { num(it["price"]) }
            "6" -> byId.sortedByDescending { num(it["price"]) }
            else -> byId.sortedByDescending { num(it["popularity"]) }
        }
    }

    /**
     * Outfits of the gender (a code, as sex) whose items match the filters: category "L" or "L-M",
     * maker names, colours, and the wearer's height between heightLower and heightUpper (an empty
     * or 0 bound is none). Sort codes: 1 newest outfit, 3 newest item, else (2) the most popular.
     */
    fun coordinateSearch(sex: String?, p: Map<String, Any?>): List<Map<String, Any?>> {
        val category = str(p["categoryCd"])?.split("-")
        val makers = list(p["makerName"])
        val colors = list(p["colId"])
        val lower = str(p["heightLower"])?.toIntOrNull()?.takeIf { it > 0 }
        val upper = str(p["heightUpper"])?.toIntOrNull()?.takeIf { it > 0 }
        val found = coordinates.filter { c ->
            val worn = itemsOf(c)
            matchesGender(c["sex"], sex) &&
                (category == null || worn.any { it["cl"] == category[0] && (category.size < 2 || it["cm"] == category[1]) }) &&
                (makers.isEmpty() || worn.any { it["brand"] in makers }) &&
                (colors.isEmpty() || worn.any { i -> (i["colId"] as List<*>).any { it in colors } }) &&
                (lower == null || num(c["height"]) >= lower) && (upper == null || num(c["height"]) <= upper)
        }.sortedBy { num(it["id"]) }
        return when (str(p["sort"])) {
            "1" -> found.sortedByDescending { it["released"] as String }
            "3" -> found.sortedByDescending { c -> itemsOf(c).maxOf { it["arrival"] as String } }
            else -> found.sortedByDescending { num(it["popularity"]) }
        }
    }

    companion object {
        fun load(resource: String = "fashion/catalog.json"): FashionCatalog {
            val text = FashionCatalog::class.java.classLoader!!.getResourceAsStream(resource)!!
                .use { it.readBytes().toString(Charsets.UTF_8) }
            val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            return FashionCatalog(Moshi.Builder().build().adapter<Map<String, Any?>>(type).fromJson(text)!!)
        }

        fun num(v: Any?): Int = when (v) {
            is Number -> v.toInt()
            is String -> v.toIntOrNull() ?: 0
            else -> 0
        }

        fun str(v: Any?): String? = when (v) {
            null -> null
            is Number -> if (v.toDouble() == Math.floor(v.toDouble())) v.toLong().toString() else v.toString()
            is List<*> -> v.firstOrNull()?.let { str(it) }
            else -> v.toString()
        }

        fun list(v: Any?): List<String> = when (v) {
            null -> emptyList()
            is List<*> -> v.mapNotNull { str(it) }.filter { it.isNotEmpty() }
            else -> str(v)?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
        }
    }
}
