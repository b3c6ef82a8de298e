package app.itemdetail

import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail

/**
 * What the model sheet's rows ask of the sheet (FavoriteAdapter.host).
 */
interface FavoriteItemListener {
    /** The heart of a SKU row was tapped. */
    fun onFavoriteItemClick(item: ItemDetail.Item, position: Int)

    /** A stocked SKU's action: put it in the cart. */
    fun openItemDetail(modelCd: String?, rmsItemId: String?, variantId: String?)

    /** A sold-out SKU's action: open the item's page in that colour. */
    fun openColorDetail(modelCd: String?, productColorCd: String?)

    /** A lucky bag's action: open the restock request page. */
    fun openStockAlert(modelCd: String?, productColorCd: String?, isRestock: Boolean, hasSecretCode: Boolean)
}
