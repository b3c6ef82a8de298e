/*
 * Sets the combined flag to whether the current shop list contains the shop named by the filter's
 * first shop code or its shop name. It reads the LiveData values directly and ignores its
 * argument.
 */
package app.search.result

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop

class ShopMatchChecker(
    private val combinedResult: MediatorLiveData<Boolean>,
    private val shopListLiveData: LiveData<out List<SearchShop>?>,
    private val filterLiveData: LiveData<out SearchFilter?>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val result = combinedResult.value
        val shpList = shopListLiveData.value
        val filter = filterLiveData.value
        val shopCd = filter?.shopCdList?.firstOrNull()
        val shopName = filter?.shopName
        // Without a shop code or a shop name there is nothing to match, and the result is false.
        val filterCriteriaApplied = (!shopCd.isNullOrEmpty() || !shopName.isNullOrEmpty())

        val matchingShop = if (shpList.isNullOrEmpty().not() && filterCriteriaApplied) {
            // A shop matches on either field. Example: first shop code "S1" matches a shop whose
            // shopCd is "S1" whatever its name.
            shpList?.any { shop ->
                shop.shopCd == shopCd || shop.shopName == shopName
            } ?: false
        } else {
            false
        }
        combinedResult.value = matchingShop
    }
}
