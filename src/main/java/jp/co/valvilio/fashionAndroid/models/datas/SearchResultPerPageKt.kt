/*
 * Reads and sets isTrack on an entry of an Int-keyed map; an absent key reads as false, and
 * setting it changes nothing.
 */
@file:JvmName("SearchResultPerPageKt")

package jp.co.valvilio.fashionAndroid.models.datas

fun isPageAlreadyTracked(
    searchResults: MutableMap<Int, SearchResultPerPage>,
    key: Int
) = searchResults[key]?.isTrack ?: false

fun setPageAlreadyTracked(
    searchResults: MutableMap<Int, SearchResultPerPage>,
    key: Int,
    isTracked: Boolean
) {
    searchResults[key]?.isTrack = isTracked
}
