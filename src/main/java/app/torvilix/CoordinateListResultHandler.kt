/*
 * Success callback for the coordinate recommendation request. It maps each recommended entry to a
 * Coordinate, tagging every one with the response's tracking tag and sid, and then publishes the
 * list.
 */
package app.torvilix

import com.valvilio.ecma.openapi.fashion.models.CoordinateRecommendV3InfoList
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.toCoordinate
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate

class CoordinateListResultHandler(private val viewModel: TorviLixViewModel) : (CoordinateRecommendV3InfoList?) -> Unit {
    override fun invoke(response: CoordinateRecommendV3InfoList?) {
        val list: List<Coordinate>? = response
            ?.data
            ?.reco
            ?.let { recoList ->
                recoList.map { basic ->
                    basic.toCoordinate(response.data?.trackingTag, response.data?.sid)
                }
            }

        // A null response, missing data or reco, or an empty list all publish Resource.empty()
        // rather than an error, so observers can tell "nothing found" apart from a failure.
        if (list?.isNotEmpty() == true) {
            viewModel.mutableCoordinates.value = Resource.success(list)
        } else {
            viewModel.mutableCoordinates.value = Resource.empty()
        }
    }
}
