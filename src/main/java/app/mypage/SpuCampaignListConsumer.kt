/*
 * Copies a disclaimer list into the SPU widget's spuList; a null list is ignored, leaving the
 * previous value in place.
 */
package app.mypage

import jp.co.valvilio.fashionAndroid.models.datas.SpuDisclaimer
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

class SpuCampaignListConsumer(val fragment: MyPageFragment) :
    Function1<List<SpuDisclaimer>?, Unit> {
    override fun invoke(p0: List<SpuDisclaimer>?) {
        if (p0 == null) {
            return
        }
        fragment.spuWidget.viewModel.spuList.value = p0
    }

}
