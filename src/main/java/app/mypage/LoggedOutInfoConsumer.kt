/*
 * Sets the SPU widget's max point text from logged-out content; null data or an empty content map
 * leave the text unchanged.
 */
package app.mypage

import app.factory.toLoggedOutContentMap
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenLoggedOutInfoData
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SpuStaticContent
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

class LoggedOutInfoConsumer(val fragment: MyPageFragment) :
    Function1<MyPageScreenLoggedOutInfoData?, Unit> {
    override fun invoke(p0: MyPageScreenLoggedOutInfoData?) {
        if (p0 != null) {
            with(fragment.spuWidget.viewModel) {
                // A non-empty map lacking MAX_POINT_RATE still sets the text, formatted with an
                // empty string, since orEmpty makes maxPoint non-null.
                p0.toLoggedOutContentMap()
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        SpuStaticContent(
                            maxPoint = it["MAX_POINT_RATE"].orEmpty(),
                            bannerImageUrl = it["SPU_BANNER_IMAGE_URL"].orEmpty()
                        )
                    }
                    ?.maxPoint
                    ?.let {
                        maxPointText.value = context.getString(R.string.mypage_point_up_rate, it)
                    }
            }
        }
    }
}
