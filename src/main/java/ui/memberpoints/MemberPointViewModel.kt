/*
 * Holds the member point card's state as LiveData of a Resource wrapping MemberPointDataModel,
 * which MemberPointView observes.
 */
package ui.memberpoints

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class MemberPointViewModel(app: Application) : BaseViewModel(app) {
    val memberPointData = MutableLiveData<Resource<MemberPointDataModel>>()
}
