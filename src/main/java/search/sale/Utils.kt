package search.sale

/**
 * The sale-status choice made on the sale filter screen, kept for the search results: a tap on the
 * selected row marks that a sale choice was made and keeps its display name.
 */
object Utils {
    var isSearchResultFlag: Boolean = false
        private set
    var searchResultParam: String? = null
        private set

    fun setSearchResultFlag() {
        isSearchResultFlag = true
    }

    fun setSearchResultParam(displayName: String) {
        searchResultParam = displayName
    }
}
