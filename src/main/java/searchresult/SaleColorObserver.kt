package searchresult

/** Keeps the sale-colour flag observed while the results show; the flag itself is read by the item views. */
object SaleColorObserver : (Boolean?) -> Unit {
    override fun invoke(showSaleColorOnly: Boolean?) {}
}
