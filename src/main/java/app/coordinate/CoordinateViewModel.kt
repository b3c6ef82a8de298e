/*
 * Plain holder for a coordinate, its index and a selection callback that takes the coordinate and
 * two ints; all start null.
 */
package app.coordinate

import android.app.Application
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate

class CoordinateViewModel(app: Application): BaseViewModel(app) {

    var coordinateIndex: Int? = null
    var coordinate: Coordinate? = null
    var onCoordinateSelected: ((Coordinate, Int, Int) -> Unit)? = null

}
