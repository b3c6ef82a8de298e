package app.license

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/** The copyright screen's state: the licence page's HTML (null when the asset can't be read). */
class EpsilonTwoModule(val app: Application) : BaseViewModel(app) {
    val licenseLiveData = MutableLiveData<String?>()
}
