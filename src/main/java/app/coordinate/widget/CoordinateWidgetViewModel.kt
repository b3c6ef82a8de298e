/*
 * Holds the title, the coordinates and the see-more flag for CoordinateWidgetFragment. Each public
 * property is the same LiveData as its backing field.
 */
package app.coordinate.widget

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget

class CoordinateWidgetViewModel(app: Application) : BaseViewModel(app) {
    val titleLiveData = MutableLiveData<String>()
    val coordinatesLiveData = MutableLiveData<List<Coordinate>>()
    val seeMoreLiveData = MutableLiveData<Boolean>()
    lateinit var coordinateWidget: CoordinateWidget

    val title: MutableLiveData<String> = titleLiveData
    val coordinates: MutableLiveData<List<Coordinate>> = coordinatesLiveData
    /**
     * true shows the see-more controls, false hides them, and null changes nothing.
     */
    val seeMore: MutableLiveData<Boolean> = seeMoreLiveData
}
