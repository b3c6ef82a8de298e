package searchresult

/** The results screen's observer of SearchResultViewModel.showSaleColorOnly: nothing sets that flag, and this does nothing with it. */
object SaleColorObserver : (Boolean?) -> Unit {
    override fun invoke(showSaleColorOnly: Boolean?) {}
}
