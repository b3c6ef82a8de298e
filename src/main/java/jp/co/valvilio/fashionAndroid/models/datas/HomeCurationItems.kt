package jp.co.valvilio.fashionAndroid.models.datas

/*== data class ===================================================================================*/
data class HomeCurationItems(
    val searchFilter: SearchFilter,
    val title : String?,
    val catchPhrase : String?,
    val items: List<HomeItem>,
    val trackPosition: Int = 1,
)
