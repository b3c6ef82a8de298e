/*
 * Holds the SPU detail screen's state: two campaign lists, the chosen campaign and a min and max
 * price, all null until something sets them.
 */
package jp.co.valvilio.fashionAndroid.ui.mypage.spu.detail

import android.app.Application
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign

class SpuDetailViewModel(app: Application) : BaseViewModel(app) {

    var campaigns: ArrayList<SpuCampaign>? = null

    var campaignList: List<SpuCampaign>? = null

    var selectedCampaign: SpuCampaign? = null

    var minPrice: Double? = null

    var maxPrice: Double? = null

    companion object {
        /**
         * Calls copy() on the receiver, sets spuDetailUiType to Other on the result, and returns
         * that result.
         */
        fun SpuCampaign.withDetailUiType() = copy().also { campaign ->
            campaign.spuDetailUiType = SpuDetailAdapter.UiType.Other
        }
    }
}
