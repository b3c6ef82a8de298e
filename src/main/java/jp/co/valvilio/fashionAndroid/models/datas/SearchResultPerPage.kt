package jp.co.valvilio.fashionAndroid.models.datas

/**
 * Holds hit counts, a request id and per-item lists for one result page; isTrack is its only
 * mutable field.
 */
data class SearchResultPerPage(
    val searchResultHits: Int,
    val rppResultHits: Int,
    val gspReqId: String?,
    var isTrack: Boolean = false,
    val totalHit: Int? = null,
    val variation: String? = null,
    val itemIds: List<String>? = null,
    val price: List<Double>? = null,
    val searchEntity: List<Int>? = null,
)
