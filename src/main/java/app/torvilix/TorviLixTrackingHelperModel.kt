package app.torvilix

import jp.co.valvilio.fashionAndroid.models.datas.Coordinate

/** This is the data model used for recommended related tracking. */
data class TorviLixTrackingHelperModel(

    val sid: List<String>?,
    val homeGenderCode: String,
    val coordinateList: List<Coordinate>?
)
