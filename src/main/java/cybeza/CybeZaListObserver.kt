/*
 * Hands each new list of shop rows to the adapter, then shows main navigation.
 */
package cybeza

class CybeZaListObserver(private val fragment: CybeZaFragment2) : (List<CybeZaItemUiState>) -> Unit {
    override fun invoke(list: List<CybeZaItemUiState>) {
        fragment.favShopAdapter.submitList(list)
        fragment.showMainNav()
    }
}
