/*
 * Exposes the widget title and its coordinates as LiveData for CoordinateListWidgetFragment. The
 * title and coordinates properties are the same objects as their backing fields.
 */
package app.coordinate.widget

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget

/**
 * View model for Coordinate List Widget
 */
class CoordinateListWidgetViewModel(app: Application) : BaseViewModel(app) {

    val titleLiveData = MutableLiveData<String>()
    val coordinatesLiveData = MutableLiveData<List<Coordinate>>()
    /**
     * Must be assigned before it is read, or the lateinit access throws.
     */
    lateinit var coordinateWidget: CoordinateWidget

    val title: MutableLiveData<String> = titleLiveData
    val coordinates: MutableLiveData<List<Coordinate>> = coordinatesLiveData

}
