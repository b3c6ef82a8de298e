package app.search

/** Screen types sent as the "it" value of the search tracking events. */
enum class ScreenType(val value: String) {
    SEARCH_SUGGEST("search_suggest")
}
