package app.mypage

import jp.co.valvilio.fashionAndroid.models.datas.SpuCampaign
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

class SpuCampaignListConsumer(val fragment: MyPageFragment) :
    Function1<List<SpuCampaign>?, Unit> {
    override fun invoke(p0: List<SpuCampaign>?) {
        // A null list keeps the current spuList, but an empty list replaces it.
        if (p0 == null) {
            return
        }
        fragment.spuWidget.viewModel.spuList.value = p0
    }

}
