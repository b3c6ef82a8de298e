/*
 * View model that holds one denied flag per push category, a loading flag and the latest error,
 * all as LiveData that the mappers and error handlers post into.
 */
package notification.permission

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class NotificationSettingViewModel(app: Application) : BaseViewModel(app) {
    val marketingPushDenied: MutableLiveData<Boolean> = MutableLiveData()
    val restockPushDenied: MutableLiveData<Boolean> = MutableLiveData()
    val itemPushDenied: MutableLiveData<Boolean> = MutableLiveData()
    val shopPushDenied: MutableLiveData<Boolean> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val error: MutableLiveData<Exception> = MutableLiveData()
}
