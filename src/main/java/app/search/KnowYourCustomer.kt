package app.search

/** Marks that the last keyword suggestion request failed (set by SearchViewModel). */
object KnowYourCustomer {
    @JvmField
    var isError: Boolean = false
}
