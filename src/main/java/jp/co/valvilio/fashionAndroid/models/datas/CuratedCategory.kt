package jp.co.valvilio.fashionAndroid.models.datas

import com.valvilio.ecma.openapi.fashion.models.CuratedCategoriesResponseInfoDataContents

/*== data class ===================================================================================*/
data class CuratedCategory(
    val title: String? = null,
    val list: List<CuratedCategoriesResponseInfoDataContents>? = null
)
