/*
 * Handles clicks for an item-detail favorite row, a sort-filter choice and a maintenance-screen
 * button through one listener class. onClick casts owner and payload to the types its
 * discriminator expects, so a mismatched construction fails with ClassCastException only when the
 * view is clicked.
 */
package app.ui.clicks

import android.view.View
import app.bindingadapter.ResultUtils
import app.factory.launchViewIntent
import app.itemdetail.FavoriteAdapter
import app.itemdetail.StockStatusMapper
import analytics2.PageParam
import analytics2.TrackingTarget
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail
import jp.co.valvilio.fashionAndroid.models.datas.SortFilter
import jp.co.valvilio.fashionAndroid.ui.maintenance.MaintenanceActivity
import sortfilter.dialog.SortFilterAdapter

// Shared click listener; discriminator selects which action runs.
class ItemDetailClickListener(owner: Any?, discriminator: Int, payload: Any?) :
    View.OnClickListener {
    val payload: Any? = payload
    val owner: Any?
    val discriminator: Int

    init {
        this.owner = owner
        this.discriminator = discriminator
    }

    override fun onClick(view: View) {
        // Values other than 1 and 2, including 0, take the else branch.
        when (discriminator) {
            // 0: a Braze card view's merged click lambda, left to the Braze library
            1 -> {
                // Here payload is the adapter and owner is the item, the reverse of the other
                // branches.
                val favoriteAdapter: FavoriteAdapter = payload as FavoriteAdapter
                val item: ItemDetail.Item = owner as ItemDetail.Item
                // Branches on the ordinal of the item's stock status.
                when (StockStatusMapper.toStockStatus(item).ordinal) {
                    0 -> favoriteAdapter.host.openItemDetail(
                        item.modelCd,
                        item.rmsItemId,
                        item.variantId
                    )
                    1 -> favoriteAdapter.host.openColorDetail(
                        item.modelCd,
                        item.productColorCd
                    )
                    // The alert's last flag is true when the item's secretCd is not blank.
                    4 -> favoriteAdapter.host.openStockAlert(
                        item.modelCd,
                        item.productColorCd,
                        true,
                        !ResultUtils.isSecretCdBlank(item.secretCd)
                    )
                    else -> {}
                }
                return
            }

            2 -> {
                (owner as SortFilterAdapter).onSortSelected.invoke(
                    (payload as SortFilter).sort
                )
                return
            }

            else -> {
                val maintenanceActivity: MaintenanceActivity = owner as MaintenanceActivity
                val str: String = payload as String
                // The view intent is launched first, then the tap is tracked with the same URL as
                // its page parameter.
                maintenanceActivity.launchViewIntent(str)
                maintenanceActivity.ratSDKManager.trackElementClick(
                    TrackingTarget.MAINTENANCE_BUTTON_TAP,
                    pageParams = mapOf(PageParam.URL to str)
                )
                return
            }
        }
    }
}
