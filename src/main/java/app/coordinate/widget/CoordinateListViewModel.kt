/*
 * Holds the load state and an optional error-message resource id for the status overlay. status is
 * the same object as statusLiveData, so a value set on either reaches its observers.
 */
package app.coordinate.widget

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.CoordinateWidget
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class CoordinateListViewModel(app: Application) : BaseViewModel(app) {

    lateinit var coordinateWidget: CoordinateWidget
    val statusLiveData = MutableLiveData<Resource<Void>>()

    val status: MutableLiveData<Resource<Void>> = statusLiveData
    /**
     * Read only when the state is ERROR, and null means no message is shown.
     */
    var errorMessageRes: Int? = null
}
