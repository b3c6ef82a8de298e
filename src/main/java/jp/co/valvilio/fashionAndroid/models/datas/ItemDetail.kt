package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class ItemDetail : Parcelable {
    /**
     * @brief Data class representing the header section of item
     * @param numberOfItems number of items
     * @param productColorName product color name
     * @param productImgPath product image path
     */
    @Parcelize
    data class ItemHeader(
        val numberOfItems: Int? = null,
        val productColorName: String? = null,
        val productImgPath: String? = null
    ) : ItemDetail()

    /**
     * @brief Data class representing item
     * @param rmsItemId RMS item id
     * @param variantId variation id
     * @param productColorId product color id
     * @param productSizeName product size name
     * @param inventoryStatusMessage inventory status message
     * @param inventoryStatusFlg inventory status flag
     * @param isUserFavorite indicates item is favorite item or not
     * @param modelCd model code
     * @param productColorCd product color code
     * @param siteCd site code
     * @param happyBagFlag happy bag flag
     * @param secretCd secret code
     * @param arrivalMailFlg arrival mail flag
     * @param isLastPositionOfGroup indicates item is the last in its group or not
     * @param periodFlg period flag
     * @param inventoryExistFlg indicates item has inventory or not
     */
    @Parcelize
    data class Item(
        val rmsItemId: String? = null,
        val variantId: String? = null,
        val productColorId: String? = null,
        val productSizeName: String? = null,
        val inventoryStatusMessage: String? = null,
        val inventoryStatusFlg: String? = null,
        var isUserFavorite: Boolean = false,
        val modelCd: String? = null,
        val productColorCd: String? = null,
        val siteCd: String? = null,
        val happyBagFlag: Int? = null,
        val secretCd: String? = null,
        val arrivalMailFlg: Int? = null,
        val isLastPositionOfGroup: Boolean? = false,
        val periodFlg: String?,
        val inventoryExistFlg: Int?
    ) : ItemDetail()
}
