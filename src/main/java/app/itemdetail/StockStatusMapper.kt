package app.itemdetail

import app.favorite.item.StockStatus
import com.valvilio.ecma.openapi.fashion.models.ItemListDataSearchResModel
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

    /** The status a favourite item's row shows, from its search model's flags. */
    fun toStockStatus(result: ItemListDataSearchResModel): StockStatus = when {
        // no inventory left for sale at all
        result.searchModel?.inventoryExistFlg == "0" -> StockStatus.SALE_ENDED
        result.searchModel?.inventoryStatusFlg == "0" -> StockStatus.OUT_OF_STOCK
        else -> StockStatus.STOCKED
    }

    fun isInStock(result: ItemListDataSearchResModel): Boolean = toStockStatus(result) == StockStatus.STOCKED
}
