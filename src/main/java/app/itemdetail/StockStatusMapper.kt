package app.itemdetail

import app.favorite.item.StockStatus
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail

/**
 * The stock status a SKU row of the model sheet shows.
 */
object StockStatusMapper {
    fun toStockStatus(item: ItemDetail.Item): StockStatus = when {
        // inventory flag "0" is sold out (InventoryStatus.INVENTORY_STATUS_ZERO)
        item.inventoryStatusFlg == "0" -> StockStatus.OUT_OF_STOCK
        item.happyBagFlag == 1 -> StockStatus.FUKUBUKURO
        else -> StockStatus.STOCKED
    }
}
